/*
 * Carries a single required account action type in a string-keyed map and converts it to and from
 * an Android Bundle. The nested Builder rejects a null type and fills the map, and build copies
 * that map into a new instance. toBundle writes the type as Parcelable or Serializable, and
 * fromBundle reads it back, throwing when it is missing or null. equals, hashCode and toString all
 * go through getSimpleActionType.
 */
package pl.valvotra.mobile.ui.profile.help.account.extend;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.utils.simplelist.AccountSimpleActionType;

public class AccountExtendFragmentArgs {
    public final HashMap arguments;

    public AccountExtendFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Shallow copy of the passed map: the instance owns its map, but the action type object is
     * shared.
     */
    public AccountExtendFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    public static AccountExtendFragmentArgs fromBundle(Bundle bundle) {
        AccountExtendFragmentArgs accountExtendFragmentArgs = new AccountExtendFragmentArgs();
        // Setting the class loader first lets bundle.get unmarshal the app's action type class.
        bundle.setClassLoader(AccountExtendFragmentArgs.class.getClassLoader());
        // A missing key, a type that is neither Parcelable nor Serializable, and a null value each
        // throw; only a non-null value yields an instance.
        if (!bundle.containsKey("simpleActionType")) {
            throw new IllegalArgumentException("Required argument \"simpleActionType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AccountSimpleActionType.class) || Serializable.class.isAssignableFrom(AccountSimpleActionType.class)) {
            AccountSimpleActionType accountSimpleActionType = (AccountSimpleActionType) bundle.get("simpleActionType");
            if (accountSimpleActionType != null) {
                accountExtendFragmentArgs.arguments.put("simpleActionType", accountSimpleActionType);
                return accountExtendFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"simpleActionType\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(AccountSimpleActionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Returns null when the key is absent, as on an instance from the no-argument constructor.
     */
    public AccountSimpleActionType getSimpleActionType() {
        return (AccountSimpleActionType) this.arguments.get("simpleActionType");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountExtendFragmentArgs accountExtendFragmentArgs = (AccountExtendFragmentArgs) obj;
        // Key presence is compared first so that an absent key and a key mapped to null are not
        // treated as equal.
        if (this.arguments.containsKey("simpleActionType") != accountExtendFragmentArgs.arguments.containsKey("simpleActionType")) {
            return false;
        }
        if (getSimpleActionType() == null ? accountExtendFragmentArgs.getSimpleActionType() != null : !getSimpleActionType().equals(accountExtendFragmentArgs.getSimpleActionType())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Seeded with 31 as in the multi-field pattern: a type hash of 7 gives 38, and an absent
        // or null type gives 31.
        return 31 + (getSimpleActionType() != null ? getSimpleActionType().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "AccountExtendFragmentArgs{simpleActionType=" + getSimpleActionType() + "}";
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("simpleActionType")) {
            AccountSimpleActionType accountSimpleActionType = (AccountSimpleActionType) this.arguments.get("simpleActionType");
            // A Parcelable type or a null value is written with putParcelable, and a non-null
            // value of a type that is only Serializable is written with putSerializable. An enum
            // that is not also Parcelable takes the Serializable path, because enums implement
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(AccountSimpleActionType.class) && accountSimpleActionType != null) {
                if (Serializable.class.isAssignableFrom(AccountSimpleActionType.class)) {
                    bundle.putSerializable("simpleActionType", (Serializable) Serializable.class.cast(accountSimpleActionType));
                } else {
                    throw new UnsupportedOperationException(AccountSimpleActionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("simpleActionType", (Parcelable) Parcelable.class.cast(accountSimpleActionType));
            }
        }
        return bundle;
    }

    public static final class Builder {
        public final HashMap arguments;

        /**
         * Fails fast on null so that build never copies a map lacking the required key.
         */
        public Builder(AccountSimpleActionType accountSimpleActionType) {
            this.arguments = new HashMap();
            if (accountSimpleActionType != null) {
                this.arguments.put("simpleActionType", accountSimpleActionType);
                return;
            }
            throw new IllegalArgumentException("Argument \"simpleActionType\" is marked as non-null but was passed a null value.");
        }

        public AccountExtendFragmentArgs build() {
            return new AccountExtendFragmentArgs(this.arguments);
        }
    }
}
