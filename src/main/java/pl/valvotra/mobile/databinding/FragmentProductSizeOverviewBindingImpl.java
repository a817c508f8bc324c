/*
 * Creates the size overview binding from an inflated view tree. A static id table assigns slots 1
 * to 8 to captured views, and slot 0 holds the root. The second constructor casts those slots into
 * the base class fields. No fields are observed and executeBindings applies nothing, so the dirty
 * flags only record whether a rebind was requested. The view model setter just stores the
 * reference.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.product.size.overview.ProductSizeOverviewViewModel;
import pl.valvotra.mobile.ui.widgets.ExpandableHeader;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.sizeTable.SizeTableView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentProductSizeOverviewBindingImpl extends FragmentProductSizeOverviewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // This layout has no included layouts, so no include table is needed.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sizeOverviewToolbar, 1);
    sViewsWithIds.put(R.id.sizeOverviewSecondHeader, 2);
    sViewsWithIds.put(R.id.sizeOverviewSizeTable, 3);
    sViewsWithIds.put(R.id.sizeOverviewFirstHeader, 4);
    sViewsWithIds.put(R.id.sizeOverviewHeaderImage, 5);
    sViewsWithIds.put(R.id.sizeOverviewTitleView, 6);
    sViewsWithIds.put(R.id.sizeOverviewContentContainer, 7);
    sViewsWithIds.put(R.id.sizeOverviewLoadingView, 8);
  }
  // views
  public final FrameLayout mboundView0;

  public FragmentProductSizeOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root plus the eight ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentProductSizeOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, since nothing here is observed. The casts follow the slot table; for
    // example, slot 4 is sizeOverviewFirstHeader and becomes firstHeader.
    super(bindingComponent, root, 0
        , (ExpandableHeader) bindings[4]
        , (ExpandableHeader) bindings[2]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (LoadingView) bindings[8]
        , (TopToolbarView) bindings[1]
        , (SizeTableView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root was found by its tag rather than by id, and the tag is cleared once it is captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks flag 0x2 as dirty so hasPendingBindings reports true until executeBindings clears
        // it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setViewModel(ProductSizeOverviewViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      if (pl.valvotra.mobile.BR.viewModel == variableId) {
          setViewModel((pl.valvotra.mobile.ui.product.size.overview.ProductSizeOverviewViewModel) variable);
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
