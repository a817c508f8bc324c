/*
 * Builds the store row binding from its ConstraintLayout tree and keeps a single dirty bit with no
 * data to bind. mapBindings fills 4 slots: the root at slot 0 is kept here, and three views go to
 * the parent. invalidateAll in the constructor schedules a rebind, which executeBindings answers
 * by clearing the flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListStoreBindingImpl extends ListStoreBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Xc, 1);
    sViewsWithIds.put(R.id.Wc, 2);
    sViewsWithIds.put(R.id.em, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts as all bits set until invalidateAll() runs in the constructor.
   */
  public long dirtyFlags = -1L;

  public ListStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ListStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If a layout edit changes which view type sits at a slot, these casts throw
    // ClassCastException during construction.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
      // Reads under the same lock that invalidateAll and executeBindings use when they write.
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
