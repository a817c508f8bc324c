/*
 * Packs a filter scope id and a top category, plus an optional top category id, into a Bundle that
 * build attaches to a new FilterCategoryFragment. injectArguments later reads those entries back
 * into the fragment's fields and throws IllegalStateException when the Bundle or a required entry
 * is missing.
 */
package pl.valvotra.mobile.ui.filter.category.overview;

import android.os.Bundle;

public final class FilterCategoryFragmentBuilder {

  public final Bundle arguments = new Bundle();

  public FilterCategoryFragmentBuilder(String filterScopeId,
      CurrentTopCategory topCategory) {
    arguments.putString("filterScopeId", filterScopeId);
    arguments.putSerializable("topCategory", topCategory);
  }

  public FilterCategoryFragment build() {
    FilterCategoryFragment fragment = new FilterCategoryFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  public FilterCategoryFragmentBuilder setTopCategoryId(String topCategoryId) {
    arguments.putString("topCategoryId", topCategoryId);
    return this;
  }

  /**
   * Checks run in a fixed order: no Bundle first, then topCategory, then filterScopeId, so a
   * Bundle lacking both required keys reports topCategory.
   */
  public static final void injectArguments(FilterCategoryFragment fragment) {
    Bundle bundle = fragment.getArguments();
    if (bundle == null) {
      throw new IllegalStateException(
          "No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      // Optional: when the key is absent, the fragment's topCategoryId field keeps whatever value
      // it already had.
      if (bundle.containsKey("topCategoryId")) {
        fragment.topCategoryId = bundle.getString("topCategoryId");
      }
      if (!bundle.containsKey("topCategory")) {
        throw new IllegalStateException("required argument topCategory is not set");
      } else {
        fragment.topCategory = (CurrentTopCategory) bundle.getSerializable("topCategory");
        if (!bundle.containsKey("filterScopeId")) {
          throw new IllegalStateException("required argument filterScopeId is not set");
        } else {
          fragment.filterScopeId = bundle.getString("filterScopeId");
        }
      }
    }
  }

}
