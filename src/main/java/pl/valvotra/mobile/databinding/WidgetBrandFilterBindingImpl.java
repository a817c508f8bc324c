/*
 * Concrete binding for the brand filter layout. It maps three view ids to slots, passes them to
 * the parent and lets setVariable route the viewModel variable id to setViewModel. setViewModel
 * only stores the view model and changes no dirty state, and executeBindings writes nothing to the
 * views. One dirty flag still tracks whether a binding pass is pending.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.filter.overview.FilterViewModel;

public class WidgetBrandFilterBindingImpl extends WidgetBrandFilterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Three ids map to slots 1 to 3, and slot 0 is the LinearLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.G2, 1);
    sViewsWithIds.put(R.id.F2, 2);
    sViewsWithIds.put(R.id.H2, 3);
  }

  public final LinearLayout rootLayout;

  /**
   * The -1 start value reads as dirty until the constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags = -1;

  public WidgetBrandFilterBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Requests 4 slots: the root and the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public WidgetBrandFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order: slot 2 becomes headerTitle, slot 1 headerSubtitle and slot 3
    // brandList.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the root's tag, then stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // Only BR.viewModel is handled; for any other id the call returns false and stores nothing.
      if (pl.valvotra.mobile.BR.viewModel == variableId) {
          setViewModel((pl.valvotra.mobile.ui.filter.overview.FilterViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(FilterViewModel ViewModel) {
    // Stores the reference only, without marking anything dirty or requesting a rebind.
    this.mViewModel = ViewModel;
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
      // Sets the flag to 2; any non-zero value makes hasPendingBindings return true until
      // executeBindings resets it.
      dirtyFlags = 2;
    }
    requestRebind();
}
}
