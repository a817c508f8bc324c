/*
 * Concrete binding for the search bar layout. mapBindings gathers seven views (the root plus six
 * IDs), and the second constructor casts them into the inherited fields and keeps the root
 * LinearLayout. It then registers itself on the root and invalidates. No expressions are bound, so
 * executeBindings only resets the dirty flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class WidgetSearchBarBindingImpl extends WidgetSearchBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(pl.valvotra.mobile.R.id.back_icon, 1);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.search_input, 2);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.search_container, 3);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.search_icon, 4);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.mic_icon, 5);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.filter_icon, 6);
  }
  // views
  public final LinearLayout rootLayout;

  public WidgetSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public WidgetSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each index comes from sViewsWithIds. search_container is slot 3, so bindings[3] is the first
    // view argument. search_input is slot 2, and that view must be an EditText for its cast to
    // pass.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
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

  @Override
  public void invalidateAll() {
    // The flag is written under the same monitor that hasPendingBindings and executeBindings use,
    // so the three methods see its value consistently.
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
