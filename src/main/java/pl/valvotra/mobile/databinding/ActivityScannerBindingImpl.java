/*
 * Concrete binding for activity_scanner that maps three id-bearing child views, plus the root,
 * into slots and keeps one pending-rebind bit. The root FrameLayout is itself the container field,
 * so its tag is cleared through that field. executeBindings only clears the bit, because no
 * expressions are bound.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ActivityScannerBindingImpl extends ActivityScannerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 line up with the constructor's casts: toolbar is 1, the scanner view is 2 and
    // the guideline is 3. Slot 0 is the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.scanner_view, 2);
    sViewsWithIds.put(R.id.guideline, 3);
  }

  public long mDirtyFlags = -1L;

  public ActivityScannerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityScannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // container is the root taken from slot 0, so this clears the root's plain tag before
    // setRootTag attaches this binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
