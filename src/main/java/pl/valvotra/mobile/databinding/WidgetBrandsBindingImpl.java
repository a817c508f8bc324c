/*
 * Concrete binding for the brands layout. It maps three view ids to slots, casts them to the
 * title, indicator and pager types and keeps a dirty flag that invalidateAll sets and
 * executeBindings clears. With no layout variables, a binding pass writes nothing to the views.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetBrandsBindingImpl extends WidgetBrandsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Three ids map to slots 1 to 3, and slot 0 is the ConstraintLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.Mg, 1);
    sViewsWithIds.put(R.id.Og, 2);
    sViewsWithIds.put(R.id.Ng, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * The -1 start value reads as dirty until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public WidgetBrandsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Requests 4 slots, the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public WidgetBrandsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes title, slot 3 pageIndicator and slot 2 brandPager.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (me.relex.circleindicator.CircleIndicator) bindings[3]
        , (pl.valvotra.mobile.ui.home.widget.popularbrands.BrandContentHeightViewPager) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Reports every id as set and stores nothing.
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
      // Only clears the dirty state.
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
      // Marks the binding dirty and asks the library to schedule a pass that calls
      // executeBindings.
      dirtyFlags = 1;
    }
    requestRebind();
}
}
