/*
 * Concrete binding for the authentication banner layout: it finds the layout's views once, passes
 * them to the parent's fields and tracks a pending binding pass with one dirty flag. The layout
 * declares no variables, so a binding pass only clears that flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetAuthenticationBannerBindingImpl extends WidgetAuthenticationBannerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to a slot in the bindings array; slot 0 is kept for the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.x1, 1);
    sViewsWithIds.put(R.id.B1, 2);
    sViewsWithIds.put(R.id.y1, 3);
    sViewsWithIds.put(R.id.A1, 4);
    sViewsWithIds.put(R.id.z1, 5);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding reads as dirty before the constructor's invalidateAll narrows it
   * to 1.
   */
  public long dirtyFlags = -1;

  public WidgetAuthenticationBannerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Requests 6 slots: the root in slot 0 and the five mapped ids in slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public WidgetAuthenticationBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields; slots are not read in order, e.g. slot 5
    // becomes primaryButton and slot 2 subtitleText.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root so it can be found
    // from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Any variable id is reported as set, and nothing is stored.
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
      // Clears the dirty state only, since there are no variable values to write to views.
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
