/*
 * Concrete binding for the promo code layout. One constructor maps the inflated tree into six
 * slots, and the other assigns them to the inherited fields and registers this binding on the
 * root. No data is bound, so the dirty-flag cycle just marks and clears a pending rebind.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class WidgetPromoCodeViewBindingImpl extends WidgetPromoCodeViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The five IDs take slots 1 to 5, leaving slot 0 for the root LinearLayout, so mapBindings is
   * asked for 6 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(pl.valvotra.mobile.R.id.promo_container, 1);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.promo_status_text, 2);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.promo_message_text, 3);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.promo_progress, 4);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.apply_button, 5);
  }
  // views
  public final LinearLayout rootLayout;

  public WidgetPromoCodeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public WidgetPromoCodeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // For example, promo_status_text is slot 2, so bindings[2] becomes promoStatusText.
    // apply_button is slot 5, so it fills applyButton, the first view parameter.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // dirty flag
  public long mDirtyFlags = -1L;
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the single dirty bit, then calls requestRebind().
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Returns true for any variableId without storing anything, because this layout declares no
      // variables.
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
