/*
 * Defines one shared CapabilityKey constant named KotlinQuadaLor.
 */
package quadalor;

import descriptors.CapabilityKey;

public abstract class QuadaLorConstants {
    public static final CapabilityKey TYPE_REFINER_NAME = new CapabilityKey("KotlinQuadaLor", 0);
}
