/*
 * Concrete binding for activity_authenticate that tracks whether a rebind is pending through one
 * dirty bit. Construction maps the layout's views, attaches this binding to the root view and
 * marks everything dirty. executeBindings then only clears the bit, since the layout has no bound
 * expressions.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAuthenticateBindingImpl extends ActivityAuthenticateBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (all bits set) and is changed to 1 by invalidateAll in the constructor; 0 means
   * no bindings are pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ActivityAuthenticateBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // A count of 1 covers only the root view, because there are no ids to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ActivityAuthenticateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the plain tag that mapBindings read from the layout, before setRootTag attaches this
    // binding to the root.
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
