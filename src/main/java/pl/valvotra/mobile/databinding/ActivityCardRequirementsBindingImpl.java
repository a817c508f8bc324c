/*
 * Concrete binding for activity_card_requirements that maps five id-bearing views into slots and
 * keeps one pending-rebind bit. The static table assigns each id a slot, and mapBindings fills a
 * six-slot array from the inflated tree. The constructor hands the slots to the parent and keeps
 * the root ConstraintLayout itself. executeBindings only clears the bit, since nothing is bound by
 * expression.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ActivityCardRequirementsBindingImpl extends ActivityCardRequirementsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the bindings indexes read in the constructor. For example,
    // R.id.title goes to slot 3, which becomes the title field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badge, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.price, 4);
    sViewsWithIds.put(R.id.subtitle, 5);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public ActivityCardRequirementsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots: slot 0 for the root, plus one for each of the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityCardRequirementsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Inside the constructor the parameter root shadows this field. The field is therefore reached
    // through this, while setRootTag receives the parameter.
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
