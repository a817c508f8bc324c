/*
 * Concrete binding for the benefits layout: it maps one view id, casts that slot to the pager type
 * and keeps a dirty flag that invalidateAll sets and executeBindings clears. The layout has no
 * variables, so a binding pass writes nothing to the views.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetBenefitsBindingImpl extends WidgetBenefitsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The single id maps to slot 1, and slot 0 is the LinearLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.o2, 1);
  }

  public final LinearLayout rootLayout;

  /**
   * The -1 start value counts as dirty until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public WidgetBenefitsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Requests 2 slots: the root and the pager.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public WidgetBenefitsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (pl.valvotra.mobile.ui.shared.pager.FixedSpeedUltraViewPager) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Any id is accepted and nothing is stored.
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
      dirtyFlags = 0;
    }
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
}

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 makes hasPendingBindings return true until the scheduled executeBindings resets
      // it to 0.
      dirtyFlags = 1;
    }
    requestRebind();
}
}
