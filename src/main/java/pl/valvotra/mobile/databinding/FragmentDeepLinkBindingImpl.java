/*
 * Finds the root ConstraintLayout and the loading view in one mapBindings pass over two slots and
 * passes the loading view to the base class. With no includes, variables or observed fields, the
 * dirty flag only tracks whether the first pass has run. invalidateAll sets bit 0x1, and
 * executeBindings clears it without touching any view.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class FragmentDeepLinkBindingImpl extends FragmentDeepLinkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // dirty bits: 0x1 everything
  public long mDirtyFlags = -1;

  static {
    // There are no included layouts; slot 0 is the root and slot 1 the view found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deepLinkLoadingView, 1);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentDeepLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
  }

  public FragmentDeepLinkBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    // Zero local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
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
      // There is nothing to evaluate, so clearing the flag is the only effect; hasPendingBindings
      // returns false afterwards.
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
