/*
 * Carries the three arguments of the add-address screen (a default setting type, a set-as-default
 * flag and an address model) in a string-keyed map, and converts them to and from an Android
 * Bundle. The nested Builder rejects a null setting type or a null address model and fills the
 * map, and build copies that map into a new instance. toBundle writes each present key into a
 * Bundle, and fromBundle reads them back, throwing if any key is missing or an object is null. The
 * getters cast values out of the map, and equals, hashCode and toString are built on those
 * getters.
 */
package pl.valvotra.mobile.ui.profile.addaddress;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class AddAddressFragmentArgs {
    /**
     * Keys are the argument names, and values are a DefaultSettingType, a Boolean and an
     * EditAddressModel. Both constructors create a fresh map, so every instance owns its map.
     */
    public final HashMap arguments;

    public AddAddressFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies entries shallowly: later changes to the passed map do not reach this instance, but
     * the value objects themselves are shared.
     */
    public AddAddressFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    public static AddAddressFragmentArgs fromBundle(Bundle bundle) {
        AddAddressFragmentArgs addAddressFragmentArgs = new AddAddressFragmentArgs();
        // The class loader must be set before bundle.get so the Bundle can unmarshal this app's
        // Parcelable or Serializable classes.
        bundle.setClassLoader(AddAddressFragmentArgs.class.getClassLoader());
        // Keys are read in the order defaultSettingType, setAsDefault, editAddressModel. The first
        // one that is missing or null aborts with an exception, so no partly filled instance is
        // ever returned.
        if (bundle.containsKey("defaultSettingType")) {
            // The type test runs at runtime, and an enum passes it because every enum implements
            // Serializable.
            if (Parcelable.class.isAssignableFrom(DefaultSettingType.class) || Serializable.class.isAssignableFrom(DefaultSettingType.class)) {
                DefaultSettingType defaultSettingType = (DefaultSettingType) bundle.get("defaultSettingType");
                if (defaultSettingType != null) {
                    addAddressFragmentArgs.arguments.put("defaultSettingType", defaultSettingType);
                } else {
                    throw new IllegalArgumentException("Argument \"defaultSettingType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(DefaultSettingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"defaultSettingType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("setAsDefault")) {
            addAddressFragmentArgs.arguments.put("setAsDefault", Boolean.valueOf(bundle.getBoolean("setAsDefault")));
        } else {
            throw new IllegalArgumentException("Required argument \"setAsDefault\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("editAddressModel")) {
            if (Parcelable.class.isAssignableFrom(EditAddressModel.class) || Serializable.class.isAssignableFrom(EditAddressModel.class)) {
                EditAddressModel editAddressModel = (EditAddressModel) bundle.get("editAddressModel");
                if (editAddressModel != null) {
                    addAddressFragmentArgs.arguments.put("editAddressModel", editAddressModel);
                } else {
                    throw new IllegalArgumentException("Argument \"editAddressModel\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(EditAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"editAddressModel\" is missing and does not have an android:defaultValue");
        }
        return addAddressFragmentArgs;
    }

    public DefaultSettingType getDefaultSettingType() {
        return (DefaultSettingType) this.arguments.get("defaultSettingType");
    }

    public EditAddressModel getEditAddressModel() {
        return (EditAddressModel) this.arguments.get("editAddressModel");
    }

    /**
     * The key must be present: on an instance from the no-argument constructor the lookup yields
     * null, and unboxing it throws NullPointerException.
     */
    public boolean getSetAsDefault() {
        return ((Boolean) this.arguments.get("setAsDefault")).booleanValue();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddAddressFragmentArgs addAddressFragmentArgs = (AddAddressFragmentArgs) obj;
        // Comparing key presence as well as values keeps an absent key distinct from a key mapped
        // to null, since the getter returns null for both.
        if (this.arguments.containsKey("defaultSettingType") != addAddressFragmentArgs.arguments.containsKey("defaultSettingType")) {
            return false;
        }
        if (getDefaultSettingType() == null ? addAddressFragmentArgs.getDefaultSettingType() != null : !getDefaultSettingType().equals(addAddressFragmentArgs.getDefaultSettingType())) {
            return false;
        }
        // Folds the setAsDefault presence and value tests and the editAddressModel presence test
        // into one condition; any mismatch returns false.
        if (this.arguments.containsKey("setAsDefault") != addAddressFragmentArgs.arguments.containsKey("setAsDefault") || getSetAsDefault() != addAddressFragmentArgs.getSetAsDefault() || this.arguments.containsKey("editAddressModel") != addAddressFragmentArgs.arguments.containsKey("editAddressModel")) {
            return false;
        }
        if (getEditAddressModel() == null ? addAddressFragmentArgs.getEditAddressModel() != null : !getEditAddressModel().equals(addAddressFragmentArgs.getEditAddressModel())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode;
        DefaultSettingType defaultSettingType = getDefaultSettingType();
        int i = 0;
        if (defaultSettingType != null) {
            hashCode = defaultSettingType.hashCode();
        } else {
            hashCode = 0;
        }
        // Uses the 31-multiplier combination seeded with 1. For a type hash of 2, a true flag and
        // a model hash of 5 the result is ((2 + 31) * 31 + 1) * 31 + 5 = 31749. Int overflow wraps
        // silently, and a null value contributes 0, which matches equals.
        int i2 = (((hashCode + 31) * 31) + (getSetAsDefault() ? 1 : 0)) * 31;
        if (getEditAddressModel() != null) {
            i = getEditAddressModel().hashCode();
        }
        return i2 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "AddAddressFragmentArgs{defaultSettingType=" + getDefaultSettingType() + ", setAsDefault=" + getSetAsDefault() + ", editAddressModel=" + getEditAddressModel() + "}";
    }

    /**
     * Writes only keys present in the map, so an instance from the no-argument constructor
     * produces an empty Bundle.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("defaultSettingType")) {
            DefaultSettingType defaultSettingType = (DefaultSettingType) this.arguments.get("defaultSettingType");
            // A null value or a Parcelable type goes through putParcelable. A non-null value of a
            // type that is only Serializable goes through putSerializable, and any other type
            // throws.
            if (!Parcelable.class.isAssignableFrom(DefaultSettingType.class) && defaultSettingType != null) {
                if (Serializable.class.isAssignableFrom(DefaultSettingType.class)) {
                    bundle.putSerializable("defaultSettingType", (Serializable) Serializable.class.cast(defaultSettingType));
                } else {
                    throw new UnsupportedOperationException(DefaultSettingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("defaultSettingType", (Parcelable) Parcelable.class.cast(defaultSettingType));
            }
        }
        if (this.arguments.containsKey("setAsDefault")) {
            bundle.putBoolean("setAsDefault", ((Boolean) this.arguments.get("setAsDefault")).booleanValue());
        }
        if (this.arguments.containsKey("editAddressModel")) {
            EditAddressModel editAddressModel = (EditAddressModel) this.arguments.get("editAddressModel");
            if (!Parcelable.class.isAssignableFrom(EditAddressModel.class) && editAddressModel != null) {
                if (Serializable.class.isAssignableFrom(EditAddressModel.class)) {
                    bundle.putSerializable("editAddressModel", (Serializable) Serializable.class.cast(editAddressModel));
                } else {
                    throw new UnsupportedOperationException(EditAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("editAddressModel", (Parcelable) Parcelable.class.cast(editAddressModel));
            }
        }
        return bundle;
    }

    public static final class Builder {
        /**
         * Filled once by the constructor. build copies it, so each call to build yields an
         * independent map holding the same value objects.
         */
        public final HashMap arguments;

        /**
         * Rejects a null defaultSettingType first, then stores the flag, then rejects a null
         * editAddressModel. Either exception means no Builder exists to build from.
         */
        public Builder(DefaultSettingType defaultSettingType, boolean z, EditAddressModel editAddressModel) {
            this.arguments = new HashMap();
            if (defaultSettingType != null) {
                this.arguments.put("defaultSettingType", defaultSettingType);
                this.arguments.put("setAsDefault", Boolean.valueOf(z));
                if (editAddressModel != null) {
                    this.arguments.put("editAddressModel", editAddressModel);
                    return;
                }
                throw new IllegalArgumentException("Argument \"editAddressModel\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"defaultSettingType\" is marked as non-null but was passed a null value.");
        }

        public AddAddressFragmentArgs build() {
            return new AddAddressFragmentArgs(this.arguments);
        }
    }
}
