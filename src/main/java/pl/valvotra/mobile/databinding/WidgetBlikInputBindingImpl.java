/*
 * Concrete binding for the BLIK input layout. It maps two view ids to slots, casts them to the
 * edit text and its text input layout, and keeps one dirty flag that invalidateAll sets and
 * executeBindings clears. With no layout variables, a binding pass only resets that flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetBlikInputBindingImpl extends WidgetBlikInputBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Two ids map to slots 1 and 2, and slot 0 is the LinearLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.x2, 1);
    sViewsWithIds.put(R.id.w2, 2);
  }

  public final LinearLayout rootLayout;

  /**
   * The -1 start value reads as dirty until invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public WidgetBlikInputBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Requests 3 slots: the root and the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public WidgetBlikInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are swapped relative to argument order: slot 2 becomes codeInput and slot 1
    // codeInputLayout.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root.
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
      // Only resets the dirty state.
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
      dirtyFlags = 1;
    }
    requestRebind();
}
}
