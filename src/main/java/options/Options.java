/*
 * Maps Option keys to chosen values, answers lookups with the stored value or the option's
 * default, and feeds every entry into a MessageDigest in the map's index order using each option's
 * own encoder.
 */
package options;

import arraymap.IndexedArrayMap;

import java.security.MessageDigest;

import maps.OptionArrayMap;

public final class Options implements KeyDigest {
    public final OptionArrayMap entries = new OptionArrayMap(0);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int index = 0;
        while (true) {
            IndexedArrayMap map = this.entries;
            if (index < map.size) {
                Option option = (Option) map.keyAt(index);
                Object entryValue = this.entries.valueAt(index);
                OptionEncoder optionEncoder = option.encoder;
                // The key bytes are encoded once with KeyDigest.CHARSET and kept on the Option;
                // concurrent calls may each encode them, and either array is stored.
                byte[] keyBytes = option.cachedKeyBytes;
                if (keyBytes == null) {
                    keyBytes = option.key.getBytes(KeyDigest.CHARSET);
                    option.cachedKeyBytes = keyBytes;
                }
                optionEncoder.update(keyBytes, entryValue, messageDigest);
                index++;
            } else {
                return;
            }
        }
    }

    public final Object getValue(Option option) {
        IndexedArrayMap map = this.entries;
        // containsKey is checked first so an entry stored as null comes back as null instead of
        // being replaced by the option's default.
        if (map.containsKey(option)) {
            return map.get(option);
        }
        return option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.entries.equals(((Options) obj).entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.entries + "}";
    }
}
