/*
 * Exposes one shared instance; the class declares nothing beyond what its interface supplies.
 */
package app.serialization.factory;

public final class ObjectFactory implements contracts.AddGiftCardContinuation {
    public static final ObjectFactory INSTANCE = new ObjectFactory();
}
