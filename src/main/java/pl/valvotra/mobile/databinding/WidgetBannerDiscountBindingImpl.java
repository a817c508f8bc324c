/*
 * Concrete binding for the discount banner layout that resolves its six views into numbered slots,
 * passes them to the parent and keeps one dirty flag. Without layout variables, a binding pass
 * does nothing beyond clearing that flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetBannerDiscountBindingImpl extends WidgetBannerDiscountBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each layout id gets a slot from 1 to 6, and slot 0 holds the FrameLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.J1, 1);
    sViewsWithIds.put(R.id.M1, 2);
    sViewsWithIds.put(R.id.L1, 3);
    sViewsWithIds.put(R.id.K1, 4);
    sViewsWithIds.put(R.id.O1, 5);
    sViewsWithIds.put(R.id.N1, 6);
  }

  public final FrameLayout rootLayout;

  /**
   * Starts at -1 so the binding counts as dirty until the first pass; invalidateAll later sets it
   * to 1.
   */
  public long dirtyFlags = -1;

  public WidgetBannerDiscountBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Requests 7 slots, one for the root and one for each of the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public WidgetBannerDiscountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order: slot 4 becomes titleText, slot 3 subtitleText, slot 6
    // actionButton and slot 5 footerContainer.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Returns true for every id and stores nothing.
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the dirty state; no view values are written here.
      dirtyFlags = 0;
    }
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, and again after each invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
}

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
}
}
