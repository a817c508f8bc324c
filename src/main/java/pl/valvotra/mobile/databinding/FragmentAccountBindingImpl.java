/*
 * Turns an inflated account layout into its binding. mapBindings places the root in slot 0 and
 * each id-mapped view in the slot the table gives, then the constructor hands slots 1 to 3 to the
 * parent. With no variables, binding passes only reset the dirty flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.C2 maps to slot 3, which is passed as navigationToolbar, and R.id.x maps to slot 2, which
   * becomes accountList.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.A, 1);
    sViewsWithIds.put(R.id.x, 2);
    sViewsWithIds.put(R.id.C2, 3);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots hold the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TopToolbarView) bindings[1]
        , (NavigationToolbarView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once the root has been captured into rootLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag under the instance lock keeps it consistent with invalidateAll, which
        // sets it under the same lock.
        mDirtyFlags = 0;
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
