/*
 * A Preference whose storage key is chosen by the type given at construction. Type 1 selects
 * ENABLE_NOTIFICATION_DISCOUNT_INFO_SHOWED, and any other value falls back to RATE_APP_TIME.
 */
package app.data;

public final class PreferenceKeyEntry extends Preference {
    public final int type;
    public final String key;

    public PreferenceKeyEntry(PreferencesRepository preferencesRepository, int i) {
        super(preferencesRepository, 0);
        this.type = i;
        // The type selects which stored preference this entry stands for
        switch (i) {
            case 1:
                this.key = "ENABLE_NOTIFICATION_DISCOUNT_INFO_SHOWED";
                break;
            default:
                this.key = "RATE_APP_TIME";
                break;
        }
    }

    @Override
    public final String getKey() {
        // Returns the key fixed in the constructor; for example type 0 or 2 gives RATE_APP_TIME.
        return this.key;
    }
}
