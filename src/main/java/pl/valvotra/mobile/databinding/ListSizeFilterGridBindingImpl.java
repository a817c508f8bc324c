/*
 * Binds a size filter grid cell whose whole tree is one TextView, with a dirty-flag cycle and
 * nothing to bind. With no id table, mapBindings fills only slot 0, the root, which becomes the
 * label. invalidateAll then schedules a rebind, which executeBindings answers by clearing the
 * flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListSizeFilterGridBindingImpl extends ListSizeFilterGridBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // A null table is enough because the only view kept is the root, so the slot count is 1.
    sViewsWithIds = null;
  }

  /**
   * Starts as all bits set until invalidateAll() runs in the constructor.
   */
  public long dirtyFlags = -1L;

  public ListSizeFilterGridBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ListSizeFilterGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    // Clears the label's layout tag, since the label is also the root; setRootTag then records
    // this binding on it.
    this.labelText.setTag(null);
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
