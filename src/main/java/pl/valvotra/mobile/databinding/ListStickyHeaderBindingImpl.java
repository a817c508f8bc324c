package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only view is the root TextView, so no id map is needed.
 */
public class ListStickyHeaderBindingImpl extends ListStickyHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because the only view is the root in slot 0.
    sViewsWithIds = null;
  }

  /**
   * Starts as all bits set until z() runs.
   */
  public long dirtyFlags = -1L;

  public ListStickyHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // One slot for the root.
    this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ListStickyHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    // headerText is the root, so this clears the root tag.
    this.headerText.setTag(null);
    S(root);
    // Requests the initial pass.
    z();
  }

  @Override
  public void z() {
    synchronized (this) {
      // Single dirty bit for the first pass.
      dirtyFlags = 0x1L;
    }
    K();
  }

  @Override
  public boolean x() {
    synchronized (this) {
      // This is true only until n() clears the flags.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean G(int localFieldId, Object variable, int fieldId) {
            // Always false, because nothing is observed.
            return false;
        }

  @Override
  public void n() {
    synchronized (this) {
      // Nothing is bound, so this only resets the flags.
      dirtyFlags = 0;
    }
  }
}
