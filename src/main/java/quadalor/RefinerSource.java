/*
 * Exposes RefinerInstances.BASIC to implementers as their default refiner constant.
 */
package quadalor;

public interface RefinerSource {
    public static final SetDeliveryPointContinuation DEFAULT_REFINER = RefinerInstances.BASIC;
}
