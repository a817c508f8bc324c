/*
 * Extends RefinerSource and exposes the RefinerInstances singleton as DEFAULT.
 */
package quadalor;

public interface RefinerProvider extends RefinerSource {
    public static final RefinerInstances DEFAULT = RefinerInstances.INSTANCE;
}
