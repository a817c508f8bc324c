/*
 * Concrete binding for activity_splash that maps the root and one identified child into slots and
 * tracks a single pending-rebind bit. Construction fills the slots, attaches this binding to the
 * root and invalidates. executeBindings just clears the bit, since no expressions are bound.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds -1 before construction finishes. invalidateAll then sets it to 1 and executeBindings
   * sets it to 0, the only value hasPendingBindings treats as settled.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splash_container, 1);
  }

  public ActivitySplashBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two slots: the root at 0 and splash_container at 1, matching the single entry in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        );
    // Clears the root's plain tag after mapping, so that setRootTag can link the binding to the
    // root.
    this.rootLayout.setTag(null);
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
