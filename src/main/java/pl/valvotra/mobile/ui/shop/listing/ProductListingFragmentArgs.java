/*
 * Carries the product listing screen's navigation arguments as named entries in one raw HashMap,
 * with typed getters that cast each entry on read. fromBundle reads an Android Bundle into that
 * map: it rejects a missing or null title, categoryId, rootCategory or topCategory and a missing
 * filterModel, and fills every other key with a fixed default. toBundle writes the map back, using
 * the same defaults for absent keys. The nested Builder fills a map from required constructor
 * arguments and optional setters, then hands it to the args class. equals, hashCode and toString
 * read values through the getters.
 */
package pl.valvotra.mobile.ui.shop.listing;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import pl.valvotra.mobile.data.filter.FilterModelMap;
import pl.valvotra.mobile.data.filter.FilterToShow;
import pl.valvotra.mobile.data.filter.ImmutableFilters;
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory;
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel;
import pl.valvotra.mobile.ui.shop.listing.model.SpecialCategory;

/**
 * All state lives in the public arguments map, and the class checks nothing outside fromBundle.
 * Callers using the HashMap constructor must supply every key the boolean getters unbox.
 */
public class ProductListingFragmentArgs {

    /**
     * Keys are the argument names, which double as the Bundle keys; values are Strings, Booleans
     * or the model objects. A key can be absent or map to null, and equals treats these two cases
     * as different.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, so every boolean getter unboxes null and throws
     * NullPointerException until its key is put.
     */
    public ProductListingFragmentArgs() {
    }

    /**
     * Copies the entries into this object's own map, so later changes to the passed map, such as
     * further Builder setter calls, do not reach this instance; the stored values themselves are
     * shared, not cloned.
     */
    public ProductListingFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    /**
     * Casts the stored Boolean and unboxes it, so the key must be present; fromBundle and the
     * Builder constructor both put it, with default false.
     */
    public boolean getIgnoreNewTitle() {
        return (boolean) this.arguments.get("ignoreNewTitle");
    }

    /**
     * Null only when the key was never put, since neither fromBundle nor the Builder stores a null
     * categoryId.
     */
    public String getCategoryId() {
        return (String) arguments.get("categoryId");
    }

    /**
     * Null when the bundle lacked the key, or when the Builder setter was never called or was
     * given null.
     */
    public SpecialCategory getSpecialCategory() {
        return (SpecialCategory) arguments.get("specialCategory");
    }

    /**
     * Can return null even for an instance from fromBundle or the Builder, because neither checks
     * this value for null.
     */
    @SuppressWarnings("unchecked")
    public FilterModelMap getFilterModel() {
        return (FilterModelMap) arguments.get("filterModel");
    }

    /**
     * Reads the "filter" key that Builder.setFilter writes, which is a separate entry from
     * filterModel.
     */
    @SuppressWarnings("unchecked")
    public FilterToShow getFilter() {
        return (FilterToShow) arguments.get("filter");
    }

    /**
     * Non-null whenever the instance came from fromBundle or the Builder, both of which throw on a
     * null title.
     */
    public String getTitle() {
        return (String) arguments.get("title");
    }

    /**
     * Returns null both when fromBundle stored an explicit null for a missing ean and when a
     * Builder never called setEan and left the key absent.
     */
    public String getEan() {
        return (String) arguments.get("ean");
    }

    public String getSearch() {
        return (String) arguments.get("search");
    }

    /**
     * A plain String kept apart from getTopCategory; nothing in this class checks that the two
     * agree.
     */
    public String getTopCategoryId() {
        return (String) arguments.get("topCategoryId");
    }

    /**
     * Non-null for instances from fromBundle or the Builder, which both reject a null topCategory.
     */
    @SuppressWarnings("unchecked")
    public CurrentTopCategory getTopCategory() {
        return (CurrentTopCategory) arguments.get("topCategory");
    }

    /**
     * Optional; null when absent from the bundle or never set on the Builder.
     */
    @SuppressWarnings("unchecked")
    public ImmutableFilters getImmutableFilters() {
        return (ImmutableFilters) arguments.get("immutableFilters");
    }

    /**
     * Defaults to true, both in fromBundle when the bundle lacks the key and in the Builder
     * constructor.
     */
    public boolean isEncourageBanner() {
        return (boolean) arguments.get("isEncourageBanner");
    }

    /**
     * Defaults to false in fromBundle and in the Builder constructor.
     */
    public boolean isFromBrands() {
        return (boolean) arguments.get("isFromBrands");
    }

    /**
     * Defaults to false. The Builder constructor puts false and the Builder has no setter for it,
     * so Builder-built instances hold false unless their public map is edited.
     */
    public boolean isReloadViewManually() {
        return (boolean) arguments.get("reloadViewManually");
    }

    /**
     * Optional; null when absent from the bundle or never set on the Builder.
     */
    public String getCategoryIdPostfix() {
        return (String) arguments.get("categoryIdPostfix");
    }

    /**
     * Non-null for instances from fromBundle or the Builder, which both throw on a null
     * rootCategory.
     */
    @SuppressWarnings("unchecked")
    public ListingCategoryModel getRootCategory() {
        return (ListingCategoryModel) arguments.get("rootCategory");
    }

    /**
     * Optional; null when absent from the bundle or never set on the Builder.
     */
    public String getFullListingDirectoryPath() {
        return (String) arguments.get("fullListingDirectoryPath");
    }

    /**
     * Defaults to true in fromBundle and in the Builder constructor.
     */
    public boolean isShowNavigationBar() {
        return (boolean) arguments.get("showNavigationBar");
    }

    /**
     * Reads the arguments in a fixed order and throws at the first failure, so a bundle missing
     * both title and categoryId reports title. title, categoryId, rootCategory and topCategory
     * must be present and non-null; filterModel must be present but may be null. Absent keys get
     * defaults: null for optional strings and objects, false for reloadViewManually,
     * ignoreNewTitle and isFromBrands, true for isEncourageBanner and showNavigationBar.
     */
    @SuppressWarnings("unchecked")

    public static ProductListingFragmentArgs fromBundle(Bundle bundle) {
        // Filled key by key; if any check throws, the partly filled result is dropped with it.
        ProductListingFragmentArgs __result = new ProductListingFragmentArgs();
        // Sets this class's loader on the bundle so that bundle.get can unparcel or deserialize
        // the app's own model classes, which the bundle's default loader may not find.
        bundle.setClassLoader(ProductListingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            // A key that is present but holds null is rejected just like a missing key, only with
            // a different message.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // Optional strings keep a stored null as it is, and a missing key becomes an explicit null
        // entry, so afterwards the map always holds the key.
        if (bundle.containsKey("ean")) {
            String ean;
            ean = bundle.getString("ean");
            __result.arguments.put("ean", ean);
        } else {
            __result.arguments.put("ean", null);
        }
        if (bundle.containsKey("search")) {
            String search;
            search = bundle.getString("search");
            __result.arguments.put("search", search);
        } else {
            __result.arguments.put("search", null);
        }
        if (bundle.containsKey("categoryId")) {
            String categoryId;
            categoryId = bundle.getString("categoryId");
            if (categoryId == null) {
                throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("categoryId", categoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("rootCategory")) {
            ListingCategoryModel rootCategory;
            // The test is on the declared class, not the value, so it gives the same answer on
            // every call. If the class implements neither interface, the method throws even though
            // the key is present.
            if (Parcelable.class.isAssignableFrom(ListingCategoryModel.class) || Serializable.class.isAssignableFrom(ListingCategoryModel.class)) {
                // bundle.get returns the stored object whether it was put as a Parcelable or a
                // Serializable, so one cast covers both cases.
                rootCategory = (ListingCategoryModel) bundle.get("rootCategory");
            } else {
                throw new UnsupportedOperationException(ListingCategoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (rootCategory == null) {
                throw new IllegalArgumentException("Argument \"rootCategory\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("rootCategory", rootCategory);
        } else {
            throw new IllegalArgumentException("Required argument \"rootCategory\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("specialCategory")) {
            SpecialCategory specialCategory;
            if (Parcelable.class.isAssignableFrom(SpecialCategory.class) || Serializable.class.isAssignableFrom(SpecialCategory.class)) {
                specialCategory = (SpecialCategory) bundle.get("specialCategory");
            } else {
                throw new UnsupportedOperationException(SpecialCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("specialCategory", specialCategory);
        } else {
            __result.arguments.put("specialCategory", null);
        }
        if (bundle.containsKey("immutableFilters")) {
            ImmutableFilters immutableFilters;
            if (Parcelable.class.isAssignableFrom(ImmutableFilters.class) || Serializable.class.isAssignableFrom(ImmutableFilters.class)) {
                immutableFilters = (ImmutableFilters) bundle.get("immutableFilters");
            } else {
                throw new UnsupportedOperationException(ImmutableFilters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("immutableFilters", immutableFilters);
        } else {
            __result.arguments.put("immutableFilters", null);
        }
        // The absent case writes false explicitly so that isReloadViewManually always finds a
        // Boolean to unbox.
        if (bundle.containsKey("reloadViewManually")) {
            boolean reloadViewManually;
            reloadViewManually = bundle.getBoolean("reloadViewManually");
            __result.arguments.put("reloadViewManually", reloadViewManually);
        } else {
            __result.arguments.put("reloadViewManually", false);
        }
        if (bundle.containsKey("topCategory")) {
            CurrentTopCategory topCategory;
            if (Parcelable.class.isAssignableFrom(CurrentTopCategory.class) || Serializable.class.isAssignableFrom(CurrentTopCategory.class)) {
                topCategory = (CurrentTopCategory) bundle.get("topCategory");
            } else {
                throw new UnsupportedOperationException(CurrentTopCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Checked after the cast, as rootCategory is, so a bundle holding null under this key
            // fails with IllegalArgumentException rather than storing null.
            if (topCategory == null) {
                throw new IllegalArgumentException("Argument \"topCategory\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("topCategory", topCategory);
        } else {
            throw new IllegalArgumentException("Required argument \"topCategory\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("categoryIdPostfix")) {
            String categoryIdPostfix;
            categoryIdPostfix = bundle.getString("categoryIdPostfix");
            __result.arguments.put("categoryIdPostfix", categoryIdPostfix);
        } else {
            __result.arguments.put("categoryIdPostfix", null);
        }

        if (bundle.containsKey("filter")) {
            FilterToShow filterToShow;
            if (Parcelable.class.isAssignableFrom(FilterToShow.class) || Serializable.class.isAssignableFrom(FilterToShow.class)) {
                filterToShow = (FilterToShow) bundle.get("filter");
            } else {
                throw new UnsupportedOperationException(FilterToShow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("filter", filterToShow);
        } else {
            __result.arguments.put("filter", null);
        }
        if (bundle.containsKey("fullListingDirectoryPath")) {
            String fullListingDirectoryPath;
            fullListingDirectoryPath = bundle.getString("fullListingDirectoryPath");
            __result.arguments.put("fullListingDirectoryPath", fullListingDirectoryPath);
        } else {
            __result.arguments.put("fullListingDirectoryPath", null);
        }
        // Unlike the other flags, an absent isEncourageBanner defaults to true, as
        // showNavigationBar does further down.
        if (bundle.containsKey("isEncourageBanner")) {
            boolean isEncourageBanner;
            isEncourageBanner = bundle.getBoolean("isEncourageBanner");
            __result.arguments.put("isEncourageBanner", isEncourageBanner);
        } else {
            __result.arguments.put("isEncourageBanner", true);
        }
        // filterModel must be present, but unlike the other required arguments it has no null
        // check, so a present key holding null is stored as null.
        if (bundle.containsKey("filterModel")) {
            FilterModelMap filterModel;
            if (Parcelable.class.isAssignableFrom(FilterModelMap.class) || Serializable.class.isAssignableFrom(FilterModelMap.class)) {
                filterModel = (FilterModelMap) bundle.get("filterModel");
            } else {
                throw new UnsupportedOperationException(FilterModelMap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("filterModel", filterModel);
        } else {
            throw new IllegalArgumentException("Required argument \"filterModel\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("ignoreNewTitle")) {
            boolean ignoreNewTitle;
            ignoreNewTitle = bundle.getBoolean("ignoreNewTitle");
            __result.arguments.put("ignoreNewTitle", ignoreNewTitle);
        } else {
            __result.arguments.put("ignoreNewTitle", false);
        }

        if (bundle.containsKey("showNavigationBar")) {
            boolean showNavigationBar;
            showNavigationBar = bundle.getBoolean("showNavigationBar");
            __result.arguments.put("showNavigationBar", showNavigationBar);
        } else {
            __result.arguments.put("showNavigationBar", true);
        }

        if (bundle.containsKey("isFromBrands")) {
            boolean isFromBrands;
            isFromBrands = bundle.getBoolean("isFromBrands");
            __result.arguments.put("isFromBrands", isFromBrands);
        } else {
            __result.arguments.put("isFromBrands", false);
        }

        if (bundle.containsKey("topCategoryId")) {
            String topCategoryId;
            topCategoryId = bundle.getString("topCategoryId");
            __result.arguments.put("topCategoryId", topCategoryId);
        } else {
            __result.arguments.put("topCategoryId", null);
        }

        // Every path either throws or puts its key, so the result holds all eighteen keys and
        // every boolean getter finds a value.
        return __result;
    }

    /**
     * Writes the keys in the same order as fromBundle. The five keys fromBundle requires are
     * written only when present, so calling toBundle on an instance lacking, say, title yields a
     * bundle that fromBundle rejects. Every other key is written with the map's value or, when
     * absent, the default fromBundle would use, so absent and null optional keys both read back as
     * null.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        // Optional strings are always written, so the output bundle contains ean even when the map
        // lacks it.
        if (arguments.containsKey("ean")) {
            String ean = (String) arguments.get("ean");
            __result.putString("ean", ean);
        } else {
            __result.putString("ean", null);
        }
        if (arguments.containsKey("search")) {
            String search = (String) arguments.get("search");
            __result.putString("search", search);
        } else {
            __result.putString("search", null);
        }
        if (arguments.containsKey("categoryId")) {
            String categoryId = (String) arguments.get("categoryId");
            __result.putString("categoryId", categoryId);
        }
        if (arguments.containsKey("rootCategory")) {
            ListingCategoryModel rootCategory = (ListingCategoryModel) arguments.get("rootCategory");
            // A null value takes the putParcelable branch because Parcelable.class.cast(null)
            // returns null without a type check. Otherwise the declared class picks putParcelable
            // or putSerializable, and fromBundle's bundle.get reads back either one.
            if (Parcelable.class.isAssignableFrom(ListingCategoryModel.class) || rootCategory == null) {
                __result.putParcelable("rootCategory", (Parcelable) Parcelable.class.cast(rootCategory));
            } else if (Serializable.class.isAssignableFrom(ListingCategoryModel.class)) {
                __result.putSerializable("rootCategory", (Serializable) Serializable.class.cast(rootCategory));
            } else {
                throw new UnsupportedOperationException(ListingCategoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("specialCategory")) {
            SpecialCategory specialCategory = (SpecialCategory) arguments.get("specialCategory");
            if (Parcelable.class.isAssignableFrom(SpecialCategory.class) || specialCategory == null) {
                __result.putParcelable("specialCategory", (Parcelable) Parcelable.class.cast(specialCategory));
            } else if (Serializable.class.isAssignableFrom(SpecialCategory.class)) {
                __result.putSerializable("specialCategory", (Serializable) Serializable.class.cast(specialCategory));
            } else {
                throw new UnsupportedOperationException(SpecialCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent optional object is written as an explicit null so that the key exists in
            // the bundle; fromBundle then reads null, the same value its own default would give.
            __result.putSerializable("specialCategory", null);
        }
        if (arguments.containsKey("immutableFilters")) {
            ImmutableFilters immutableFilters = (ImmutableFilters) arguments.get("immutableFilters");
            if (Parcelable.class.isAssignableFrom(ImmutableFilters.class) || immutableFilters == null) {
                __result.putParcelable("immutableFilters", (Parcelable) Parcelable.class.cast(immutableFilters));
            } else if (Serializable.class.isAssignableFrom(ImmutableFilters.class)) {
                __result.putSerializable("immutableFilters", (Serializable) Serializable.class.cast(immutableFilters));
            } else {
                throw new UnsupportedOperationException(ImmutableFilters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("immutableFilters", null);
        }
        // The value is unboxed on read, so a key present in the map with a null value throws
        // NullPointerException here.
        if (arguments.containsKey("reloadViewManually")) {
            boolean reloadViewManually = (boolean) arguments.get("reloadViewManually");
            __result.putBoolean("reloadViewManually", reloadViewManually);
        } else {
            __result.putBoolean("reloadViewManually", false);
        }
        if (arguments.containsKey("topCategory")) {
            CurrentTopCategory topCategory = (CurrentTopCategory) arguments.get("topCategory");
            if (Parcelable.class.isAssignableFrom(CurrentTopCategory.class) || topCategory == null) {
                __result.putParcelable("topCategory", (Parcelable) Parcelable.class.cast(topCategory));
            } else if (Serializable.class.isAssignableFrom(CurrentTopCategory.class)) {
                __result.putSerializable("topCategory", (Serializable) Serializable.class.cast(topCategory));
            } else {
                throw new UnsupportedOperationException(CurrentTopCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("categoryIdPostfix")) {
            String categoryIdPostfix = (String) arguments.get("categoryIdPostfix");
            __result.putString("categoryIdPostfix", categoryIdPostfix);
        } else {
            __result.putString("categoryIdPostfix", null);
        }
        if (arguments.containsKey("filter")) {
            FilterToShow filterToShow = (FilterToShow) arguments.get("filter");
            if (Parcelable.class.isAssignableFrom(FilterToShow.class) || filterToShow == null) {
                __result.putParcelable("filter", (Parcelable) Parcelable.class.cast(filterToShow));
            } else if (Serializable.class.isAssignableFrom(FilterToShow.class)) {
                __result.putSerializable("filter", (Serializable) Serializable.class.cast(filterToShow));
            } else {
                throw new UnsupportedOperationException(FilterToShow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("filter", null);
        }
        if (arguments.containsKey("fullListingDirectoryPath")) {
            String fullListingDirectoryPath = (String) arguments.get("fullListingDirectoryPath");
            __result.putString("fullListingDirectoryPath", fullListingDirectoryPath);
        } else {
            __result.putString("fullListingDirectoryPath", null);
        }
        if (arguments.containsKey("isEncourageBanner")) {
            boolean isEncourageBanner = (boolean) arguments.get("isEncourageBanner");
            __result.putBoolean("isEncourageBanner", isEncourageBanner);
        } else {
            __result.putBoolean("isEncourageBanner", true);
        }
        // A null filterModel goes through putParcelable as a null entry, which fromBundle accepts
        // because it checks only whether this key is present.
        if (arguments.containsKey("filterModel")) {
            FilterModelMap filterModel = (FilterModelMap) arguments.get("filterModel");
            if (Parcelable.class.isAssignableFrom(FilterModelMap.class) || filterModel == null) {
                __result.putParcelable("filterModel", (Parcelable) Parcelable.class.cast(filterModel));
            } else if (Serializable.class.isAssignableFrom(FilterModelMap.class)) {
                __result.putSerializable("filterModel", (Serializable) Serializable.class.cast(filterModel));
            } else {
                throw new UnsupportedOperationException(FilterModelMap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("ignoreNewTitle")) {
            boolean ignoreNewTitle = (boolean) arguments.get("ignoreNewTitle");
            __result.putBoolean("ignoreNewTitle", ignoreNewTitle);
        } else {
            __result.putBoolean("ignoreNewTitle", false);
        }

        if (arguments.containsKey("showNavigationBar")) {
            boolean showNavigationBar = (boolean) arguments.get("showNavigationBar");
            __result.putBoolean("showNavigationBar", showNavigationBar);
        } else {
            __result.putBoolean("showNavigationBar", true);
        }

        if (arguments.containsKey("isFromBrands")) {
            boolean isFromBrands = (boolean) arguments.get("isFromBrands");
            __result.putBoolean("isFromBrands", isFromBrands);
        } else {
            __result.putBoolean("isFromBrands", false);
        }

        if (arguments.containsKey("topCategoryId")) {
            String topCategoryId = (String) arguments.get("topCategoryId");
            __result.putString("topCategoryId", topCategoryId);
        } else {
            __result.putString("topCategoryId", null);
        }

        return __result;
    }

    /**
     * Folds the eighteen values in a fixed order, starting from 1 and multiplying by 31 at each
     * step. Null objects add 0 and flags add 1 or 0, so an absent key and a null-valued key hash
     * the same. Example: a title whose hash is 97 gives 31 * 1 + 97 = 128 at the first step, which
     * the next step multiplies by 31 before adding ean's hash. Each flag getter unboxes, so all
     * five flag keys must be present. int overflow wraps.
     */
    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + ((getTitle() != null) ? getTitle().hashCode() : 0);
        __result = 31 * __result + ((getEan() != null) ? getEan().hashCode() : 0);
        __result = 31 * __result + ((getSearch() != null) ? getSearch().hashCode() : 0);
        __result = 31 * __result + ((getCategoryId() != null) ? getCategoryId().hashCode() : 0);
        __result = 31 * __result + ((getRootCategory() != null) ? getRootCategory().hashCode() : 0);
        __result = 31 * __result + ((getSpecialCategory() != null) ? getSpecialCategory().hashCode() : 0);
        __result = 31 * __result + ((getImmutableFilters() != null) ? getImmutableFilters().hashCode() : 0);
        __result = 31 * __result + (isReloadViewManually() ? 1 : 0);
        __result = 31 * __result + ((getTopCategory() != null) ? getTopCategory().hashCode() : 0);
        __result = 31 * __result + ((getCategoryIdPostfix() != null) ? getCategoryIdPostfix().hashCode() : 0);
        __result = 31 * __result + ((getFilter() != null) ? getFilter().hashCode() : 0);
        __result = 31 * __result + ((getFullListingDirectoryPath() != null) ? getFullListingDirectoryPath().hashCode() : 0);
        __result = 31 * __result + (isEncourageBanner() ? 1 : 0);
        __result = 31 * __result + ((getFilterModel() != null) ? getFilterModel().hashCode() : 0);
        __result = 31 * __result + (getIgnoreNewTitle() ? 1 : 0);
        __result = 31 * __result + (isShowNavigationBar() ? 1 : 0);
        __result = 31 * __result + (isFromBrands() ? 1 : 0);
        __result = 31 * __result + ((getTopCategoryId() != null) ? getTopCategoryId().hashCode() : 0);
        return __result;
    }

    /**
     * Compares the eighteen arguments in hashCode's order and returns false at the first
     * difference. For each one it checks that both maps agree on whether the key exists before
     * comparing values, so a map lacking ean does not equal one mapping ean to null, although
     * getEan returns null for both. Objects use their own equals, and null matches only null.
     * Flags compare unboxed values, so both maps need every flag key.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // ProductListingFragmentArgs.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductListingFragmentArgs that = (ProductListingFragmentArgs) object;
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("ean") != that.arguments.containsKey("ean")) {
            return false;
        }
        if (getEan() != null ? !getEan().equals(that.getEan()) : that.getEan() != null) {
            return false;
        }
        if (arguments.containsKey("search") != that.arguments.containsKey("search")) {
            return false;
        }
        if (getSearch() != null ? !getSearch().equals(that.getSearch()) : that.getSearch() != null) {
            return false;
        }
        if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
            return false;
        }
        if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
            return false;
        }
        if (arguments.containsKey("rootCategory") != that.arguments.containsKey("rootCategory")) {
            return false;
        }
        if (getRootCategory() != null ? !getRootCategory().equals(that.getRootCategory()) : that.getRootCategory() != null) {
            return false;
        }
        if (arguments.containsKey("specialCategory") != that.arguments.containsKey("specialCategory")) {
            return false;
        }
        if (getSpecialCategory() != null ? !getSpecialCategory().equals(that.getSpecialCategory()) : that.getSpecialCategory() != null) {
            return false;
        }
        if (arguments.containsKey("immutableFilters") != that.arguments.containsKey("immutableFilters")) {
            return false;
        }
        if (getImmutableFilters() != null ? !getImmutableFilters().equals(that.getImmutableFilters()) : that.getImmutableFilters() != null) {
            return false;
        }
        if (arguments.containsKey("reloadViewManually") != that.arguments.containsKey("reloadViewManually")) {
            return false;
        }
        if (isReloadViewManually() != that.isReloadViewManually()) {
            return false;
        }
        if (arguments.containsKey("topCategory") != that.arguments.containsKey("topCategory")) {
            return false;
        }
        if (getTopCategory() != null ? !getTopCategory().equals(that.getTopCategory()) : that.getTopCategory() != null) {
            return false;
        }
        if (arguments.containsKey("categoryIdPostfix") != that.arguments.containsKey("categoryIdPostfix")) {
            return false;
        }
        if (getCategoryIdPostfix() != null ? !getCategoryIdPostfix().equals(that.getCategoryIdPostfix()) : that.getCategoryIdPostfix() != null) {
            return false;
        }
        if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
            return false;
        }
        if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
            return false;
        }
        if (arguments.containsKey("fullListingDirectoryPath") != that.arguments.containsKey("fullListingDirectoryPath")) {
            return false;
        }
        if (getFullListingDirectoryPath() != null ? !getFullListingDirectoryPath().equals(that.getFullListingDirectoryPath()) : that.getFullListingDirectoryPath() != null) {
            return false;
        }
        if (arguments.containsKey("isEncourageBanner") != that.arguments.containsKey("isEncourageBanner")) {
            return false;
        }
        if (isEncourageBanner() != that.isEncourageBanner()) {
            return false;
        }
        if (arguments.containsKey("filterModel") != that.arguments.containsKey("filterModel")) {
            return false;
        }
        if (getFilterModel() != null ? !getFilterModel().equals(that.getFilterModel()) : that.getFilterModel() != null) {
            return false;
        }

        if (arguments.containsKey("ignoreNewTitle") != that.arguments.containsKey("ignoreNewTitle")) {
            return false;
        }
        if (getIgnoreNewTitle() != that.getIgnoreNewTitle()) {
            return false;
        }

        if (arguments.containsKey("showNavigationBar") != that.arguments.containsKey("showNavigationBar")) {
            return false;
        }
        if (isShowNavigationBar() != that.isShowNavigationBar()) {
            return false;
        }

        if (arguments.containsKey("isFromBrands") != that.arguments.containsKey("isFromBrands")) {
            return false;
        }
        if (isFromBrands() != that.isFromBrands()) {
            return false;
        }

        if (arguments.containsKey("topCategoryId") != that.arguments.containsKey("topCategoryId")) {
            return false;
        }
        if (getTopCategoryId() != null ? !getTopCategoryId().equals(that.getTopCategoryId()) : that.getTopCategoryId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Lists all eighteen values in hashCode's order, with null objects printed as "null". The five
     * flag getters unbox, so their keys must be present or this throws NullPointerException.
     */
    @Override
    public String toString() {
        return "ProductListingFragmentArgs{" +
                "title=" + getTitle() +
                ", ean=" + getEan() +
                ", search=" + getSearch() +
                ", categoryId=" + getCategoryId() +
                ", rootCategory=" + getRootCategory() +
                ", specialCategory=" + getSpecialCategory() +
                ", immutableFilters=" + getImmutableFilters() +
                ", reloadViewManually=" + isReloadViewManually() +
                ", topCategory=" + getTopCategory() +
                ", categoryIdPostfix=" + getCategoryIdPostfix() +
                ", filter=" + getFilter() +
                ", fullListingDirectoryPath=" + getFullListingDirectoryPath() +
                ", isEncourageBanner=" + isEncourageBanner() +
                ", filterModel=" + getFilterModel() +
                ", ignoreNewTitle=" + getIgnoreNewTitle() +
                ", showNavigationBar=" + isShowNavigationBar() +
                ", isFromBrands=" + isFromBrands() +
                ", topCategoryId=" + getTopCategoryId() +
                "}";
    }

    /**
     * Collects arguments in its own map. The constructor takes the arguments fromBundle requires
     * and seeds the five flags, and each setter overwrites one key and returns this for chaining.
     * build can be called repeatedly, and each call copies the map's current entries.
     */
    public static final class Builder {
        /**
         * Public and mutable, so entries put here directly skip the setters' null checks.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Checks and stores title, categoryId, rootCategory and topCategory in that order, so the
         * first null among them decides the exception message. filterModel is stored even when
         * null, matching fromBundle's handling of that key. Optional string and object keys are
         * left absent, not set to null.
         */
        public Builder(String title, String categoryId, ListingCategoryModel rootCategory, CurrentTopCategory topCategory, FilterModelMap filterModel) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (categoryId == null) {
                throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categoryId", categoryId);
            if (rootCategory == null) {
                throw new IllegalArgumentException("Argument \"rootCategory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("rootCategory", rootCategory);
            if (topCategory == null) {
                throw new IllegalArgumentException("Argument \"topCategory\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("topCategory", topCategory);

            this.arguments.put("filterModel", filterModel);
            // Flags without a constructor parameter get fromBundle's defaults, so the getters,
            // equals, hashCode and toString never unbox a missing value.
            this.arguments.put("reloadViewManually", false);
            this.arguments.put("ignoreNewTitle", false);
            this.arguments.put("isFromBrands", false);
            this.arguments.put("isEncourageBanner", true);
            this.arguments.put("showNavigationBar", true);
        }

        /**
         * Returns a new instance on each call. For example, build, then setEan("x"), then build
         * again gives two instances where only the second has ean "x".
         */
        public ProductListingFragmentArgs build() {
            ProductListingFragmentArgs __result = new ProductListingFragmentArgs(arguments);
            return __result;
        }

        /**
         * setTitle is the only setter that rejects null, matching the constructor's check. The
         * others store null as given, which counts as a present key for equals.
         */
        public Builder setTitle(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        /**
         * Passing null creates an explicit null entry; the key then exists, as it does when
         * fromBundle meets a missing ean, so equals can match such an instance.
         */
        public Builder setEan(String ean) {
            this.arguments.put("ean", ean);
            return this;
        }

        /**
         * Replaces the false that the constructor seeded; the value is stored boxed as a Boolean.
         */
        public Builder setIgnoreNewTitle(boolean ignoreNewTitle) {
            this.arguments.put("ignoreNewTitle", ignoreNewTitle);
            return this;
        }

        public Builder setShowNavigationBar(boolean showNavigationBar) {
            this.arguments.put("showNavigationBar", showNavigationBar);
            return this;
        }

        public Builder setIsFromBrands(boolean isFromBrands) {
            this.arguments.put("isFromBrands", isFromBrands);
            return this;
        }

        public Builder setSearch(String search) {
            this.arguments.put("search", search);
            return this;
        }

        public Builder setSpecialCategory(SpecialCategory specialCategory) {
            arguments.put("specialCategory", specialCategory);
            return this;
        }

        public Builder setImmutableFilters(ImmutableFilters immutableFilters) {
            this.arguments.put("immutableFilters", immutableFilters);
            return this;
        }

        /**
         * Replaces the true that the constructor seeded; passing false is the only way to turn
         * this flag off through the Builder.
         */
        public Builder setIsEncourageBanner(boolean isEncourageBanner) {
            this.arguments.put("isEncourageBanner", isEncourageBanner);
            return this;
        }

        public Builder setCategoryIdPostfix(String categoryIdPostfix) {
            this.arguments.put("categoryIdPostfix", categoryIdPostfix);
            return this;
        }

        /**
         * Writes the "filter" key that getFilter reads. Despite its parameter name it leaves
         * filterModel untouched; only the constructor sets that key.
         */
        public Builder setFilter(FilterToShow filterModel) {
            this.arguments.put("filter", filterModel);
            return this;
        }

        public Builder setFullListingDirectoryPath(String fullListingDirectoryPath) {
            this.arguments.put("fullListingDirectoryPath", fullListingDirectoryPath);
            return this;
        }

        /**
         * Stored independently of the topCategory given to the constructor; nothing here checks
         * that the two agree.
         */
        public Builder setTopCategoryId(String topCategoryId) {
            this.arguments.put("topCategoryId", topCategoryId);
            return this;
        }
    }
}
