/*
 * Concrete binding for the product prices layout. The two-argument constructor maps the inflated
 * tree into a nine-slot array, and the three-argument one hands those slots to the superclass
 * fields. The layout binds no variables or observable fields, so the dirty-flag cycle only records
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class WidgetProductPricesBindingImpl extends WidgetProductPricesBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * IDs take slots 1 to 8, and mapBindings is asked for 9 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(pl.valvotra.mobile.R.id.root_price_container, 1);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.discount_price, 2);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.tertiary_price, 3);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.price_container, 4);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.old_price, 5);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.badge_text, 6);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.primary_price, 7);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.secondary_price, 8);
  }
  // views
  public final LinearLayout rootLayout;

  public WidgetProductPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public WidgetProductPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot given to that ID in sViewsWithIds. For example,
    // discount_price was put at 2, so bindings[2] becomes the first view argument, discountPrice.
    // Reordering either side would hand a view to the wrong field or fail the cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag set during inflation before setRootTag stores this binding on the
    // root, so lookups from the root view find this object.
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
