/*
 * Fills the stylization item binding from a FrameLayout tree and runs a one-bit dirty cycle with
 * no data to push. The first constructor maps the tree into 10 slots. The second casts slots 1 to
 * 9 into the parent's nine views and keeps slot 0, the root, in rootLayout6. invalidateAll then
 * schedules a rebind whose executeBindings only clears the flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.ProductPricesView;

public class ListStylizationItemBindingImpl extends ListStylizationItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Sn, 1);
    sViewsWithIds.put(R.id.ck, 2);
    sViewsWithIds.put(R.id.li, 3);
    sViewsWithIds.put(R.id.Qc, 4);
    sViewsWithIds.put(R.id.ne, 5);
    sViewsWithIds.put(R.id.Rc, 6);
    sViewsWithIds.put(R.id.Sc, 7);
    sViewsWithIds.put(R.id.lh, 8);
    sViewsWithIds.put(R.id.Pc, 9);
  }

  public final FrameLayout rootLayout6;

  /**
   * Starts as all bits set until invalidateAll() runs.
   */
  public long dirtyFlags = -1L;

  public ListStylizationItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ListStylizationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter and slot orders differ: for example, slot 9 becomes the action button and slot 1
    // the inner LinearLayout, so the id table and these casts must change together.
    super(bindingComponent, root, 0, (Button) bindings[9], (CheckBox) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (ProductPricesView) bindings[8], (TextView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[1]);
    this.rootLayout6 = (FrameLayout) bindings[0];
    this.rootLayout6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Called outside the synchronized block, so scheduling the rebind does not hold the lock.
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
