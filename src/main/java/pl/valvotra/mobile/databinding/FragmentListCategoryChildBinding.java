/*
 * Holds the two lists of the category child screen, for categories and subcategories, plus the
 * view model slot that the subclass writes through setViewModel and getViewModel returns.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.shop.categories.child.CategoryChildViewModel;

public abstract class FragmentListCategoryChildBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView categoriesRecycler;

  @NonNull
  public final CustomRecyclerView subcategoriesRecycler;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  public CategoryChildViewModel mViewModel;

  public FragmentListCategoryChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView categoriesRecycler,
      CustomRecyclerView subcategoriesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecycler = categoriesRecycler;
    this.subcategoriesRecycler = subcategoriesRecycler;
  }

  public abstract void setViewModel(@Nullable CategoryChildViewModel viewModel);


  public CategoryChildViewModel getViewModel() {

    return mViewModel;

  }
}
