/*
 * Populates the size filter row binding from its view tree and keeps a single dirty bit with
 * nothing to bind. The first constructor maps the tree into a 2-slot array. The second hands slot
 * 0 to the parent as the root layout and slot 1 as the text, then calls invalidateAll so one
 * rebind is scheduled. executeBindings just resets the flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListSizeFilterBindingImpl extends ListSizeFilterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // One id plus the root gives the count of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.jn, 1);
  }

  /**
   * Starts as all bits set until invalidateAll() runs in the constructor.
   */
  public long dirtyFlags = -1L;

  public ListSizeFilterBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ListSizeFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
    // rootLayout is the parent's field, already assigned by super, so it is set by this point.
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
      // This is true only until executeBindings() clears the flags.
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
