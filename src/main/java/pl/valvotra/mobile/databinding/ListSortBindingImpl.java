/*
 * Creates the sort row binding from its RelativeLayout tree and runs a one-bit dirty cycle with no
 * data. mapBindings fills 2 slots: the root in slot 0 is kept here, and the sort label in slot 1
 * goes to the parent. The constructor ends with invalidateAll, whose requested rebind only clears
 * the flag in executeBindings.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListSortBindingImpl extends ListSortBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // One id in slot 1 plus the root at slot 0 gives the count of 2.
    sViewsWithIds.put(R.id.Vc, 1);
  }

  public final RelativeLayout rootLayout;

  /**
   * Starts as all bits set until invalidateAll() narrows it.
   */
  public long dirtyFlags = -1L;

  public ListSortBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ListSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Drops the root's layout tag before setRootTag stores this binding there, so tag lookups find
    // the binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is true only until executeBindings() runs.
      return dirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
            return false;
        }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
