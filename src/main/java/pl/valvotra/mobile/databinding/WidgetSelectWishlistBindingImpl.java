/*
 * Concrete binding for the wishlist picker layout, where the root LinearLayout itself is
 * wishlistContainer rather than a separate field. The view model arrives through setVariable or
 * setViewModel and is only stored. executeBindings reads nothing and just clears the dirty flag,
 * which invalidateAll sets to 2.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.favourites.action.selectWishList.SelectWishListActionViewModel;

public class WidgetSelectWishlistBindingImpl extends WidgetSelectWishlistBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(pl.valvotra.mobile.R.id.title_text, 1);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.loading_view, 2);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.wishlist_recycler, 3);
  }

  public WidgetSelectWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public WidgetSelectWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The root from slot 0 goes straight into wishlistContainer, so there is no rootLayout field.
    // The other three slots match title_text at 1, loading_view at 2 and wishlist_recycler at 3.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[2]
        , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[3]
        );
    this.wishlistContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // dirty flag
  public long mDirtyFlags = -1L;
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 2 rather than 1. Any nonzero value makes hasPendingBindings return true.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // Only the viewModel ID from BR is accepted. Any other ID returns false and leaves
      // mViewModel unchanged.
      if (pl.valvotra.mobile.BR.viewModel == variableId) {
          setViewModel((pl.valvotra.mobile.ui.favourites.action.selectWishList.SelectWishListActionViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(SelectWishListActionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

}
