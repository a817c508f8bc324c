/*
 * Fills the shipping row binding from the layout's view tree and runs a dirty-flag cycle with
 * nothing to bind. The first constructor walks the tree once through mapBindings, and the second
 * casts the array slots into the parent's fields. It then marks the binding dirty so the framework
 * schedules one rebind. executeBindings only clears the flag, so the views keep whatever other
 * code sets on them.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;

public class ListShippingItemSelectedSingleMethodBindingImpl extends ListShippingItemSelectedSingleMethodBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Kb, 1);
    sViewsWithIds.put(R.id.ee, 2);
    sViewsWithIds.put(R.id.a1, 3);
    sViewsWithIds.put(R.id.eh, 4);
    sViewsWithIds.put(R.id.d8, 5);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts as all bits set so the binding counts as pending before the constructor runs invalidateAll().
   */
  public long dirtyFlags = -1L;

  public ListShippingItemSelectedSingleMethodBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // For example, the id registered with slot 3 lands in bindings[3], which the next constructor
    // casts to the name TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ListShippingItemSelectedSingleMethodBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (RecyclerView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the layout tag that mapBindings relied on; setRootTag then
    // stores this binding on the root so later lookups return it.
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
