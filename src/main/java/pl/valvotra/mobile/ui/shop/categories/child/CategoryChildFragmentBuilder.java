/*
 * Creates a CategoryChildFragment whose inputs travel in an argument Bundle, and later copies them
 * back onto the fragment. The constructor stores the two required values, the chained with methods
 * add optional ones, and build attaches the Bundle. injectArguments reads the same string keys, so
 * a key renamed on one side must be renamed on the other.
 */
package pl.valvotra.mobile.ui.shop.categories.child;

import android.os.Bundle;

import pl.valvotra.mobile.data.CategoryDetailsList;
import pl.valvotra.mobile.data.MainCategoryUi;
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory;

public final class CategoryChildFragmentBuilder {
    /**
     * One Bundle collects every value written by the constructor and the with methods before build
     * attaches it.
     */
    public final Bundle args = new Bundle();

    public CategoryChildFragmentBuilder(CurrentTopCategory currentTopCategory,
            String previousPath) {
        args.putSerializable("currentTopCategory", currentTopCategory);
        args.putString("previousPath", previousPath);

    }

    /**
     * Call this on a fragment made by build: it throws if no Bundle is attached.
     */
    public static final void injectArguments(CategoryChildFragment fragment) {
        android.os.Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Optional keys are applied only when present, so absent ones leave the fragment's setters
        // uncalled.
        if (args.containsKey("topCategoryId")) {
            fragment.setSourceTag(args.getString("topCategoryId"));
        }
        if (args.containsKey("mainCategoryUi")) {
            fragment.setMainCategory((MainCategoryUi) args.getSerializable("mainCategoryUi"));
        }
        if (args.containsKey("subCategoryDetails")) {
            fragment.setCategoryTree((CategoryDetailsList) args.getParcelable("subCategoryDetails"));
        }
        // Here it throws IllegalStateException if the constructor-supplied currentTopCategory or
        // previousPath key is absent.
        if (!args.containsKey("currentTopCategory")) {
            throw new IllegalStateException("required argument currentTopCategory is not set");
        }
        fragment.setCurrentTopCategory((CurrentTopCategory) args.getSerializable("currentTopCategory"));
        if (!args.containsKey("previousPath")) {
            throw new IllegalStateException("required argument previousPath is not set");
        }
        fragment.setQuery(args.getString("previousPath"));
    }

    /**
     * Each call returns a new fragment carrying this builder's Bundle.
     */
    public CategoryChildFragment build() {
        CategoryChildFragment fragment = new CategoryChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CategoryChildFragmentBuilder withMainCategoryUi(MainCategoryUi value) {
        args.putSerializable("mainCategoryUi", value);
        return this;
    }

    public CategoryChildFragmentBuilder withSubCategoryDetails(CategoryDetailsList value) {
        args.putParcelable("subCategoryDetails", value);
        return this;
    }

    public CategoryChildFragmentBuilder withTopCategoryId(String value) {
        args.putString("topCategoryId", value);
        return this;
    }
}
