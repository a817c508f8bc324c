/*
 * Builds a CategoryListFragment with a position, a previous path and an optional main category
 * stored in a Bundle, then copies them into the fragment through injectArguments. The constructor
 * supplies the two required values and setMainCategoryUi the optional one. build attaches the
 * Bundle, and injectArguments throws IllegalStateException if the Bundle or a required key is
 * missing.
 */
package pl.valvotra.mobile.ui.shop.categories;

import android.os.Bundle;

import pl.valvotra.mobile.data.MainCategoryUi;

public final class CategoryListFragmentBuilder {
    public final Bundle mArguments;

    public CategoryListFragmentBuilder(int position, String previousPath) {
        mArguments = new Bundle();
        mArguments.putInt("position", position);
        mArguments.putString("previousPath", previousPath);
    }

    public static final void injectArguments(CategoryListFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Applied only when present, so otherwise setMainCategory is not called.
        if (args.containsKey("mainCategoryUi")) {
            fragment.setMainCategory((MainCategoryUi) args.getSerializable("mainCategoryUi"));
        }
        if (!args.containsKey("previousPath")) {
            throw new IllegalStateException("required argument previousPath is not set");
        }
        // The previous path becomes the category prefix, and the position below becomes the
        // category index.
        fragment.setCategoryPrefix(args.getString("previousPath"));
        if (!args.containsKey("position")) {
            throw new IllegalStateException("required argument position is not set");
        }
        fragment.setCategoryIndex(args.getInt("position"));
    }

    public CategoryListFragment build() {
        CategoryListFragment fragment = new CategoryListFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Returns this so the call can be chained between the constructor and build; a later call
     * overwrites the earlier value.
     */
    public CategoryListFragmentBuilder setMainCategoryUi(MainCategoryUi mainCategoryUi) {
        mArguments.putSerializable("mainCategoryUi", mainCategoryUi);
        return this;
    }
}
