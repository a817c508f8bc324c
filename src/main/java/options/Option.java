/*
 * Names a setting by a non-empty string key together with a default value and an encoder;
 * equality, hashing and toString use only the key, and Options fills cachedKeyBytes when it builds
 * a digest.
 */
package options;

import android.text.TextUtils;

import app.auth.LoginProvider;

import unnamed.StringHelpers;

public final class Option {
    public static final LoginProvider DEFAULT_ENCODER = new LoginProvider(2);
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final Object value;
    public final OptionEncoder encoder;

    public Option(String key, Object value, OptionEncoder encoder) {
        // TextUtils.isEmpty rejects both null and an empty key; value and encoder are stored
        // without checks.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.value = value;
            this.encoder = encoder;
        } else {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }

    /**
     * Takes value before key, the reverse of the constructor, and supplies DEFAULT_ENCODER.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_ENCODER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            // Two options with the same key but different defaults or encoders compare equal.
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendTwoStrings(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
