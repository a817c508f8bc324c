/*
 * Builds the headed shipping row binding from its view tree and keeps a one-bit dirty state with
 * no data to push. mapBindings fills a 7-slot array, and the three-argument constructor casts
 * those slots into the parent's fields. invalidateAll then asks for a rebind, which
 * executeBindings answers by only clearing the flag.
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

public class ListShippingItemSelectedSingleMethodWithHeaderBindingImpl extends ListShippingItemSelectedSingleMethodWithHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.xa, 1);
    sViewsWithIds.put(R.id.Ba, 2);
    sViewsWithIds.put(R.id.Aa, 3);
    sViewsWithIds.put(R.id.ya, 4);
    sViewsWithIds.put(R.id.za, 5);
    sViewsWithIds.put(R.id.h3, 6);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts as all bits set until invalidateAll() narrows it to the initial bit.
   */
  public long dirtyFlags = -1L;

  public ListShippingItemSelectedSingleMethodWithHeaderBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ListShippingItemSelectedSingleMethodWithHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 6 becomes the RecyclerView and slot 1 the
    // content layout, so a change to the id table means a change to these casts too.
    super(bindingComponent, root, 0, (RecyclerView) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used; any nonzero value makes hasPendingBindings report pending work.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is true only until executeBindings() has run once.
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
