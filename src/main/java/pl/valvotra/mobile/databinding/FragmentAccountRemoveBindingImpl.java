/*
 * Creates the account-removal binding. mapBindings fills a six-slot array from the inflated tree,
 * and the constructor casts those slots into the parent's fields, with a FrameLayout root in slot
 * 0. Construction ends by flagging the binding dirty and scheduling a pass, which clears the flag
 * because nothing is bound.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentAccountRemoveBindingImpl extends FragmentAccountRemoveBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * For example, R.id.y maps to slot 3, which becomes inputField, and R.id.Sk maps to slot 5,
   * which becomes navigationToolbar.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.z, 1);
    sViewsWithIds.put(R.id.Tk, 2);
    sViewsWithIds.put(R.id.y, 3);
    sViewsWithIds.put(R.id.Uk, 4);
    sViewsWithIds.put(R.id.Sk, 5);
  }

  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentAccountRemoveBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots hold the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentAccountRemoveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (TopToolbarView) bindings[1]
        , (NavigationToolbarView) bindings[5]
        , (ScrollView) bindings[2]
        , (Button) bindings[4]
        );
    // The root view in the layout must be a FrameLayout, or this cast fails.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // This returns true from construction until the first executeBindings, and again after
        // every invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
