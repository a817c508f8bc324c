/*
 * Gives out one shared instance with no state, created eagerly, through INSTANCE.
 */
package util.holder;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

}
