/*
 * INSTANCE is built eagerly when the class loads and holds no state.
 */
package util.shared;

public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();

}
