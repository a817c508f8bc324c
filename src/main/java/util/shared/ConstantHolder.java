/*
 * INSTANCE is created once at class initialization and has no fields.
 */
package util.shared;

public final class ConstantHolder {

    public static final ConstantHolder INSTANCE = new ConstantHolder();

}
