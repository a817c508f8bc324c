/*
 * Holds shared singletons: this class itself and a SetDeliveryPointContinuation.
 */
package quadalor;

public final class RefinerInstances {
    public static final RefinerInstances INSTANCE = new RefinerInstances();
    public static final SetDeliveryPointContinuation BASIC = new SetDeliveryPointContinuation();
}
