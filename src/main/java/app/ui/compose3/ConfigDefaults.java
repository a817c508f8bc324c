/*
 * Exposes one shared UpdateUserAddressContinuation, built once at class load from fixed defaults.
 * getDefaults returns that same instance.
 */
package app.ui.compose3;

public abstract class ConfigDefaults {
    public static final UpdateUserAddressContinuation defaults = new UpdateUserAddressContinuation(null, null, null, false, null, 126);

    public static final UpdateUserAddressContinuation getDefaults() {
        return defaults;
    }
}
