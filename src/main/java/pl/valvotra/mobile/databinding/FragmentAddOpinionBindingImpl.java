/*
 * Creates the add-opinion binding. mapBindings fills a twelve-slot array from the inflated tree
 * using the id table, and the constructor casts slots 1 to 11 into the parent's fields while
 * keeping slot 0 as the root. No variables exist, so setVariable stores nothing and onFieldChange
 * ignores every field.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import per.wsj.library.AndRatingBar;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentAddOpinionBindingImpl extends FragmentAddOpinionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * For example, R.id.I0 maps to slot 2, which is passed as the parent's rootLayout, and R.id.Pe
   * maps to slot 9, which becomes commentInput.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.Xe, 1);
    sViewsWithIds.put(R.id.I0, 2);
    sViewsWithIds.put(R.id.Se, 3);
    sViewsWithIds.put(R.id.Re, 4);
    sViewsWithIds.put(R.id.Qe, 5);
    sViewsWithIds.put(R.id.Ye, 6);
    sViewsWithIds.put(R.id.Ue, 7);
    sViewsWithIds.put(R.id.Te, 8);
    sViewsWithIds.put(R.id.Pe, 9);
    sViewsWithIds.put(R.id.We, 10);
    sViewsWithIds.put(R.id.Ve, 11);
  }

  /**
   * This is the binding's root view from slot 0; the parent's rootLayout field holds a different
   * view, the one from slot 2.
   */
  public final ConstraintLayout rootLayout3;

  public long mDirtyFlags = -1L;

  public FragmentAddOpinionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve slots hold the root plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentAddOpinionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // In the layout, slot 10 must be a RelativeLayout and slot 8 an AndRatingBar, or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (EditText) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (AndRatingBar) bindings[8]
        , (TextView) bindings[7]
        , (Button) bindings[11]
        , (RelativeLayout) bindings[10]
        , (TopToolbarView) bindings[1]
        , (TextView) bindings[6]
        );
    this.rootLayout3 = (ConstraintLayout) bindings[0];
    this.rootLayout3.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 keeps hasPendingBindings true until the scheduled pass resets it
        // to 0.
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
    // There are no observed fields, so every change is ignored and false is returned.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
