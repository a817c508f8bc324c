/*
 * Concrete binding for the rating section layout. mapBindings fills an eight-slot array from the
 * inflated tree, and the second constructor casts the slots into the superclass fields and keeps
 * the root ConstraintLayout. With no variables and no observed fields, mDirtyFlags only tracks
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class WidgetProductRatingSectionBindingImpl extends WidgetProductRatingSectionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the slot number for each ID. Slot 0 is the root, so these run 1 to 7 and the array
   * passed to mapBindings has 8 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(pl.valvotra.mobile.R.id.review_count, 1);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.rating_label, 2);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.rating_container, 3);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.rating_stars, 4);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.rating_value, 5);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.write_review_button, 6);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.action_button, 7);
  }
  // views
  public final ConstraintLayout rootLayout;

  public WidgetProductRatingSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public WidgetProductRatingSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Positions follow sViewsWithIds. action_button is slot 7, so bindings[7] fills actionButton.
    // rating_stars is slot 4, and that view must be a RatingStarsView for its cast to succeed.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.Button) bindings[6]
        , (pl.valvotra.mobile.ui.product.rating.RatingStarsView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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


  /**
   * Always returns false, because the local field count is 0 and no observable fields are
   * registered to react to.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
