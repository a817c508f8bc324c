/*
 * Holds the single list view of the category list layout for its subclass to fill; it has no
 * variables or view model.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

public abstract class FragmentListCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  public FragmentListCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
