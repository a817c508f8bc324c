/*
 * Finds the root LinearLayout, the toolbar and the WebView in one mapBindings pass over three
 * slots, hands the last two to the base class and clears the root's tag. No expressions, includes
 * or observed fields exist, so the dirty flag only records whether the initial pass is
 * outstanding. invalidateAll sets 0x1, and executeBindings resets it to 0.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class FragmentDutyInfoBindingImpl extends FragmentDutyInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // dirty bits: 0x1 everything
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot 0 is the root and slots 1 and 2 are the toolbar and WebView; the constructor casts by
    // these indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dutyInfoToolbar, 1);
    sViewsWithIds.put(R.id.dutyInfoWebView, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public FragmentDutyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  public FragmentDutyInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    // The 0 means no observable local fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
        , (android.webkit.WebView) bindings[2]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Any variable id is accepted and ignored.
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
