/*
 * Final class with no state, exposing one eagerly created shared instance as INSTANCE.
 */
package app.di.modules2;

public final class ModuleHolder {

    public static final ModuleHolder INSTANCE = new ModuleHolder();
}
