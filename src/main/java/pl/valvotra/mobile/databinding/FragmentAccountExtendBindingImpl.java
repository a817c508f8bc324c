/*
 * Builds the account-extension binding. mapBindings walks the inflated tree and fills a
 * fifteen-slot array, with the id table deciding each view's slot, and the second constructor
 * casts the slots into the parent's fourteen fields. Slot order differs from parameter order, so
 * the mapping lives in the cast list. No variables are bound, so the dirty flag only marks a
 * pending pass.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentAccountExtendBindingImpl extends FragmentAccountExtendBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * For example, R.id.j goes to slot 9, which the constructor passes first as rowFirst, and R.id.w
   * goes to slot 1, which is passed as toolbar.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.w, 1);
    sViewsWithIds.put(R.id.r, 2);
    sViewsWithIds.put(R.id.t, 3);
    sViewsWithIds.put(R.id.s, 4);
    sViewsWithIds.put(R.id.u, 5);
    sViewsWithIds.put(R.id.v, 6);
    sViewsWithIds.put(R.id.p, 7);
    sViewsWithIds.put(R.id.q, 8);
    sViewsWithIds.put(R.id.j, 9);
    sViewsWithIds.put(R.id.k, 10);
    sViewsWithIds.put(R.id.l, 11);
    sViewsWithIds.put(R.id.n, 12);
    sViewsWithIds.put(R.id.o, 13);
    sViewsWithIds.put(R.id.C2, 14);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentAccountExtendBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fifteen is the root in slot 0 plus the fourteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FragmentAccountExtendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type in the layout; a slot holding a different type throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[2]
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TopToolbarView) bindings[1]
        , (NavigationToolbarView) bindings[14]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared after capture, and then the root is tagged with this binding.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set before requestRebind so the scheduled pass finds the binding dirty.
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
