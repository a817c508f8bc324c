/*
 * Holds the nine arguments of the brands-list screen in one name-keyed map: a screen type, three
 * id strings, the search text, a CurrentTopCategory and three boolean flags. fromBundle reads them
 * from a Bundle, validating and defaulting each; Builder takes the two required values, searchText
 * and topCategory, and lets the rest be set; toBundle writes the map back, filling defaults for
 * optional keys. Nullable strings are written even when null, so their keys survive a round trip,
 * while the two required values are written only when present.
 */
package pl.valvotra.mobile.ui.favourites.brandsList;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.ui.favourites.brandsList.BrandsListFragment.ScreenType;
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory;

public class BrandsListFragmentArgs {
    /**
     * Values keyed by argument name; fromBundle always stores all nine keys, some possibly with
     * null values.
     */
    public final HashMap arguments = new HashMap();

    public BrandsListFragmentArgs() {
    }

    public BrandsListFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the arguments in a fixed order and throws on the first problem, so a bundle missing
     * both searchText and topCategory reports searchText.
     */
    public static BrandsListFragmentArgs fromBundle(Bundle bundle) {
        BrandsListFragmentArgs brandsListFragmentArgs = new BrandsListFragmentArgs();
        // Lets the bundle unmarshal ScreenType and CurrentTopCategory values with this app's
        // classes before get is called.
        bundle.setClassLoader(BrandsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("screenType")) {
            // Runtime check of the declared type: the value is read only if ScreenType implements
            // Parcelable or Serializable; otherwise the mere presence of the key throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ScreenType.class) || Serializable.class.isAssignableFrom(ScreenType.class)) {
                // Bundle.get returns Object, so this cast throws ClassCastException if another
                // type was stored under the key.
                ScreenType screenType = (ScreenType) bundle.get("screenType");
                String str = "Argument \"screenType\" is marked as non-null but was passed a null value.";
                if (screenType != null) {
                    brandsListFragmentArgs.arguments.put("screenType", screenType);
                } else {
                    throw new IllegalArgumentException(str);
                }
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(ScreenType.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        } else {
            // An absent screenType defaults to VIEW_ONLY, whereas a present but null one is
            // rejected above.
            brandsListFragmentArgs.arguments.put("screenType", ScreenType.VIEW_ONLY);
        }
        // filterScopeId is nullable: a stored null and an absent key both end up as a null entry.
        if (bundle.containsKey("filterScopeId")) {
            brandsListFragmentArgs.arguments.put("filterScopeId", bundle.getString("filterScopeId"));
        } else {
            brandsListFragmentArgs.arguments.put("filterScopeId", null);
        }
        if (bundle.containsKey("categoryId")) {
            String string = bundle.getString("categoryId");
            String str2 = "Argument \"categoryId\" is marked as non-null but was passed a null value.";
            if (string != null) {
                brandsListFragmentArgs.arguments.put("categoryId", string);
            } else {
                throw new IllegalArgumentException(str2);
            }
        } else {
            // An absent categoryId defaults to the string "0", whereas a present null is rejected
            // above.
            brandsListFragmentArgs.arguments.put("categoryId", "0");
        }
        if (bundle.containsKey("searchText")) {
            String string2 = bundle.getString("searchText");
            String str3 = "Argument \"searchText\" is marked as non-null but was passed a null value.";
            if (string2 != null) {
                brandsListFragmentArgs.arguments.put("searchText", string2);
            } else {
                throw new IllegalArgumentException(str3);
            }
        } else {
            // searchText has no default, so its absence is an error.
            throw new IllegalArgumentException("Required argument \"searchText\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("topCategory")) {
            // Same type check and null rule as for screenType, but topCategory is required, so
            // there is no default branch.
            if (Parcelable.class.isAssignableFrom(CurrentTopCategory.class) || Serializable.class.isAssignableFrom(CurrentTopCategory.class)) {
                CurrentTopCategory currentTopCategory = (CurrentTopCategory) bundle.get("topCategory");
                String str4 = "Argument \"topCategory\" is marked as non-null but was passed a null value.";
                if (currentTopCategory != null) {
                    brandsListFragmentArgs.arguments.put("topCategory", currentTopCategory);
                } else {
                    throw new IllegalArgumentException(str4);
                }
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(CurrentTopCategory.class.getName());
                sb2.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb2.toString());
            }
        } else {
            throw new IllegalArgumentException("Required argument \"topCategory\" is missing and does not have an android:defaultValue");
        }
        // Each of the three flags defaults to false when absent.
        if (bundle.containsKey("showNavigationIcon")) {
            brandsListFragmentArgs.arguments.put("showNavigationIcon", Boolean.valueOf(bundle.getBoolean("showNavigationIcon")));
        } else {
            brandsListFragmentArgs.arguments.put("showNavigationIcon", Boolean.valueOf(false));
        }
        if (bundle.containsKey("isFromSearch")) {
            brandsListFragmentArgs.arguments.put("isFromSearch", Boolean.valueOf(bundle.getBoolean("isFromSearch")));
        } else {
            brandsListFragmentArgs.arguments.put("isFromSearch", Boolean.valueOf(false));
        }
        if (bundle.containsKey("useMainCategoryId")) {
            brandsListFragmentArgs.arguments.put("useMainCategoryId", Boolean.valueOf(bundle.getBoolean("useMainCategoryId")));
        } else {
            brandsListFragmentArgs.arguments.put("useMainCategoryId", Boolean.valueOf(false));
        }
        if (bundle.containsKey("topCategoryId")) {
            brandsListFragmentArgs.arguments.put("topCategoryId", bundle.getString("topCategoryId"));
        } else {
            // topCategoryId, like filterScopeId, is nullable and defaults to null.
            brandsListFragmentArgs.arguments.put("topCategoryId", null);
        }
        return brandsListFragmentArgs;
    }

    /**
     * Null when the map lacks the key, as for a Builder that never called setCategoryId;
     * fromBundle always stores a non-null value here.
     */
    public String getCategoryId() {
        return (String) this.arguments.get("categoryId");
    }

    public String getFilterScopeId() {
        return (String) this.arguments.get("filterScopeId");
    }

    /**
     * Unboxes the stored flag, so the key must be present, as fromBundle ensures; a Builder-made
     * instance has it only if the matching setter was called.
     */
    public boolean getIsFromSearch() {
        return ((Boolean) this.arguments.get("isFromSearch")).booleanValue();
    }

    public ScreenType getScreenType() {
        return (ScreenType) this.arguments.get("screenType");
    }

    /**
     * Compares the nine arguments in declaration order, first whether the key is present in both
     * or neither and then the value, with null equal to null, returning false at the first
     * difference. Flags go through the unboxing getters, so their keys must be present.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BrandsListFragmentArgs brandsListFragmentArgs = (BrandsListFragmentArgs) obj;
        // Presence is checked before value, so an absent key and a key holding null count as
        // different.
        if (this.arguments.containsKey("screenType") != brandsListFragmentArgs.arguments.containsKey("screenType")) {
            return false;
        }
        if (getScreenType() != null ? !getScreenType().equals(brandsListFragmentArgs.getScreenType()) : brandsListFragmentArgs.getScreenType() != null) {
            return false;
        }
        if (this.arguments.containsKey("filterScopeId") != brandsListFragmentArgs.arguments.containsKey("filterScopeId")) {
            return false;
        }
        if (getFilterScopeId() != null ? !getFilterScopeId().equals(brandsListFragmentArgs.getFilterScopeId()) : brandsListFragmentArgs.getFilterScopeId() != null) {
            return false;
        }
        if (this.arguments.containsKey("categoryId") != brandsListFragmentArgs.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != null ? !getCategoryId().equals(brandsListFragmentArgs.getCategoryId()) : brandsListFragmentArgs.getCategoryId() != null) {
            return false;
        }
        if (this.arguments.containsKey("searchText") != brandsListFragmentArgs.arguments.containsKey("searchText")) {
            return false;
        }
        if (getSearchText() != null ? !getSearchText().equals(brandsListFragmentArgs.getSearchText()) : brandsListFragmentArgs.getSearchText() != null) {
            return false;
        }
        if (this.arguments.containsKey("topCategory") != brandsListFragmentArgs.arguments.containsKey("topCategory")) {
            return false;
        }
        if (getTopCategory() != null ? !getTopCategory().equals(brandsListFragmentArgs.getTopCategory()) : brandsListFragmentArgs.getTopCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("showNavigationIcon") != brandsListFragmentArgs.arguments.containsKey("showNavigationIcon")) {
            return false;
        }
        if (getShowNavigationIcon() != brandsListFragmentArgs.getShowNavigationIcon()) {
            return false;
        }
        if (this.arguments.containsKey("isFromSearch") != brandsListFragmentArgs.arguments.containsKey("isFromSearch")) {
            return false;
        }
        if (getIsFromSearch() != brandsListFragmentArgs.getIsFromSearch()) {
            return false;
        }
        if (this.arguments.containsKey("useMainCategoryId") != brandsListFragmentArgs.arguments.containsKey("useMainCategoryId")) {
            return false;
        }
        if (getUseMainCategoryId() != brandsListFragmentArgs.getUseMainCategoryId()) {
            return false;
        }
        if (this.arguments.containsKey("topCategoryId") != brandsListFragmentArgs.arguments.containsKey("topCategoryId")) {
            return false;
        }
        return getTopCategoryId() != null ? getTopCategoryId().equals(brandsListFragmentArgs.getTopCategoryId()) : brandsListFragmentArgs.getTopCategoryId() == null;
    }

    public String getSearchText() {
        return (String) this.arguments.get("searchText");
    }

    public boolean getShowNavigationIcon() {
        return ((Boolean) this.arguments.get("showNavigationIcon")).booleanValue();
    }

    public CurrentTopCategory getTopCategory() {
        return (CurrentTopCategory) this.arguments.get("topCategory");
    }

    /**
     * Builds a 31-based polynomial over the nine values in the same order as equals, counting null
     * as 0 and each flag as 1 or 0; int arithmetic wraps on overflow. Key presence is left out,
     * which still keeps equal instances hashing alike; the flags are unboxed, so their keys must
     * be present.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = ((((((((((((((((1 * 31) + (getScreenType() != null ? getScreenType().hashCode() : 0)) * 31) + (getFilterScopeId() != null ? getFilterScopeId().hashCode() : 0)) * 31) + (getCategoryId() != null ? getCategoryId().hashCode() : 0)) * 31) + (getSearchText() != null ? getSearchText().hashCode() : 0)) * 31) + (getTopCategory() != null ? getTopCategory().hashCode() : 0)) * 31) + (getShowNavigationIcon() ? 1 : 0)) * 31) + (getIsFromSearch() ? 1 : 0)) * 31) + (getUseMainCategoryId() ? 1 : 0)) * 31;
        if (getTopCategoryId() != null) {
            i = getTopCategoryId().hashCode();
        }
        return hashCode + i;
    }

    public String getTopCategoryId() {
        return (String) this.arguments.get("topCategoryId");
    }

    public boolean getUseMainCategoryId() {
        return ((Boolean) this.arguments.get("useMainCategoryId")).booleanValue();
    }

    /**
     * Writes a bundle fromBundle can read back: optional arguments absent from the map get their
     * defaults, while searchText and topCategory are written only when present, since they have
     * none.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("screenType")) {
            ScreenType screenType = (ScreenType) this.arguments.get("screenType");
            // Picks the put method by the declared type: putParcelable when ScreenType implements
            // Parcelable or the value is null, otherwise putSerializable when it is Serializable,
            // otherwise it throws.
            if (Parcelable.class.isAssignableFrom(ScreenType.class) || screenType == null) {
                bundle.putParcelable("screenType", (Parcelable) Parcelable.class.cast(screenType));
            } else if (Serializable.class.isAssignableFrom(ScreenType.class)) {
                bundle.putSerializable("screenType", (Serializable) Serializable.class.cast(screenType));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(ScreenType.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        } else {
            // The default VIEW_ONLY goes through putSerializable directly, without the type check
            // applied to a stored value.
            bundle.putSerializable("screenType", ScreenType.VIEW_ONLY);
        }
        if (this.arguments.containsKey("filterScopeId")) {
            bundle.putString("filterScopeId", (String) this.arguments.get("filterScopeId"));
        } else {
            // A null is still stored under the key, so fromBundle finds the key and keeps null.
            bundle.putString("filterScopeId", null);
        }
        if (this.arguments.containsKey("categoryId")) {
            bundle.putString("categoryId", (String) this.arguments.get("categoryId"));
        } else {
            // Same default "0" that fromBundle uses for an absent categoryId.
            bundle.putString("categoryId", "0");
        }
        // No default here: if the map lacks searchText, so does the bundle, and fromBundle on it
        // will throw.
        if (this.arguments.containsKey("searchText")) {
            bundle.putString("searchText", (String) this.arguments.get("searchText"));
        }
        if (this.arguments.containsKey("topCategory")) {
            CurrentTopCategory currentTopCategory = (CurrentTopCategory) this.arguments.get("topCategory");
            // Same put-method choice as for screenType, applied to CurrentTopCategory; an absent
            // topCategory is simply left out.
            if (Parcelable.class.isAssignableFrom(CurrentTopCategory.class) || currentTopCategory == null) {
                bundle.putParcelable("topCategory", (Parcelable) Parcelable.class.cast(currentTopCategory));
            } else if (Serializable.class.isAssignableFrom(CurrentTopCategory.class)) {
                bundle.putSerializable("topCategory", (Serializable) Serializable.class.cast(currentTopCategory));
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(CurrentTopCategory.class.getName());
                sb2.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb2.toString());
            }
        }
        // Missing flags are written as false, matching fromBundle's defaults.
        if (this.arguments.containsKey("showNavigationIcon")) {
            bundle.putBoolean("showNavigationIcon", ((Boolean) this.arguments.get("showNavigationIcon")).booleanValue());
        } else {
            bundle.putBoolean("showNavigationIcon", false);
        }
        if (this.arguments.containsKey("isFromSearch")) {
            bundle.putBoolean("isFromSearch", ((Boolean) this.arguments.get("isFromSearch")).booleanValue());
        } else {
            bundle.putBoolean("isFromSearch", false);
        }
        if (this.arguments.containsKey("useMainCategoryId")) {
            bundle.putBoolean("useMainCategoryId", ((Boolean) this.arguments.get("useMainCategoryId")).booleanValue());
        } else {
            bundle.putBoolean("useMainCategoryId", false);
        }
        // Written even when absent, as null, like filterScopeId.
        if (this.arguments.containsKey("topCategoryId")) {
            bundle.putString("topCategoryId", (String) this.arguments.get("topCategoryId"));
        } else {
            bundle.putString("topCategoryId", null);
        }
        return bundle;
    }

    /**
     * Reads through the getters, so it unboxes the flags and needs their keys present.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BrandsListFragmentArgs{screenType=");
        sb.append(getScreenType());
        sb.append(", filterScopeId=");
        sb.append(getFilterScopeId());
        sb.append(", categoryId=");
        sb.append(getCategoryId());
        sb.append(", searchText=");
        sb.append(getSearchText());
        sb.append(", topCategory=");
        sb.append(getTopCategory());
        sb.append(", showNavigationIcon=");
        sb.append(getShowNavigationIcon());
        sb.append(", isFromSearch=");
        sb.append(getIsFromSearch());
        sb.append(", useMainCategoryId=");
        sb.append(getUseMainCategoryId());
        sb.append(", topCategoryId=");
        sb.append(getTopCategoryId());
        sb.append("}");
        return sb.toString();
    }

    public static final class Builder {
        public final HashMap arguments;

        /**
         * Takes the two arguments that have no default, searchText first; a null in either throws
         * before anything is stored, with searchText checked first.
         */
        public Builder(String str, CurrentTopCategory currentTopCategory) {
            this.arguments = new HashMap();
            if (str == null) {
                throw new IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.");
            } else if (currentTopCategory != null) {
                this.arguments.put("searchText", str);
                this.arguments.put("topCategory", currentTopCategory);
            } else {
                throw new IllegalArgumentException("Argument \"topCategory\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Copies the map, so later setter calls do not affect the built instance; optional
         * arguments never set stay absent until toBundle fills their defaults.
         */
        public BrandsListFragmentArgs build() {
            return new BrandsListFragmentArgs(this.arguments);
        }

        /**
         * Rejects null because categoryId is non-null; leaving it unset is how to get the default
         * "0" after a round trip through toBundle.
         */
        public Builder setCategoryId(String str) {
            if (str != null) {
                this.arguments.put("categoryId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Accepts null, matching fromBundle, which keeps a null filterScopeId.
         */
        public Builder setFilterScopeId(String str) {
            this.arguments.put("filterScopeId", str);
            return this;
        }

        public Builder setIsFromSearch(boolean z) {
            this.arguments.put("isFromSearch", Boolean.valueOf(z));
            return this;
        }

        /**
         * Rejects null; leaving it unset gives VIEW_ONLY once the arguments pass through toBundle.
         */
        public Builder setScreenType(ScreenType screenType) {
            if (screenType != null) {
                this.arguments.put("screenType", screenType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
        }

        public Builder setShowNavigationIcon(boolean z) {
            this.arguments.put("showNavigationIcon", Boolean.valueOf(z));
            return this;
        }

        /**
         * Accepts null, like setFilterScopeId.
         */
        public Builder setTopCategoryId(String str) {
            this.arguments.put("topCategoryId", str);
            return this;
        }

        /**
         * Flag setters store boxed values, overwrite any earlier value and return the Builder for
         * chaining.
         */
        public Builder setUseMainCategoryId(boolean z) {
            this.arguments.put("useMainCategoryId", Boolean.valueOf(z));
            return this;
        }
    }
}
