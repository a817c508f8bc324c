/*
 * Builds a CategoryFragment with its position, previous path and optional main category packed
 * into a Bundle, and later unpacks that Bundle into the fragment through its setters. The
 * constructor takes both required values, setMainCategoryUi adds the optional one, and build
 * attaches the Bundle. injectArguments must be called on a fragment set up this way, or it throws
 * IllegalStateException.
 */
package pl.valvotra.mobile.ui.shop.categories;

import android.os.Bundle;

import pl.valvotra.mobile.data.MainCategoryUi;

public final class CategoryFragmentBuilder {
    public final Bundle mArguments;

    public CategoryFragmentBuilder(int position, String previousPath) {
        mArguments = new Bundle();
        mArguments.putInt("position", position);
        mArguments.putString("previousPath", previousPath);
    }

    public static final void injectArguments(CategoryFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Optional: when the key is absent the setter is skipped and the fragment's category is
        // left unchanged.
        if (args.containsKey("mainCategoryUi")) {
            fragment.setCategory((MainCategoryUi) args.getSerializable("mainCategoryUi"));
        }
        // Each required key is checked just before use; previousPath is passed to setTitle and
        // position to setPosition.
        if (!args.containsKey("previousPath")) {
            throw new IllegalStateException("required argument previousPath is not set");
        }
        fragment.setTitle(args.getString("previousPath"));
        if (!args.containsKey("position")) {
            throw new IllegalStateException("required argument position is not set");
        }
        fragment.setPosition(args.getInt("position"));
    }

    public CategoryFragment build() {
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Stored as Serializable, matching the getSerializable read in injectArguments; returns this
     * for chaining.
     */
    public CategoryFragmentBuilder setMainCategoryUi(MainCategoryUi mainCategoryUi) {
        mArguments.putSerializable("mainCategoryUi", mainCategoryUi);
        return this;
    }
}
