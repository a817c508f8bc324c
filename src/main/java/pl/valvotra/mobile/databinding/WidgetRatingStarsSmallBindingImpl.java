/*
 * Concrete binding for the small rating stars layout. The first constructor maps the tree into a
 * six-slot array (the root plus five stars), and the second casts those slots into the inherited
 * fields and stores the root ConstraintLayout. The constructor ends with invalidateAll, so
 * hasPendingBindings reports true until executeBindings clears the flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class WidgetRatingStarsSmallBindingImpl extends WidgetRatingStarsSmallBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(pl.valvotra.mobile.R.id.star_five, 1);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.star_one, 2);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.star_two, 3);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.star_three, 4);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.star_four, 5);
  }
  // views
  public final ConstraintLayout rootLayout;

  public WidgetRatingStarsSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public WidgetRatingStarsSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots 1 to 5 go in order because sViewsWithIds numbered star_five through star_four to match
    // the parameter list. A change in the layout IDs must be mirrored in both places.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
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
      // Reports true for every variableId while storing nothing, because the layout has no
      // variables.
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
