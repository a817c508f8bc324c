package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

/**
 * Creates the about-screen binding from an inflated tree in two steps. First, mapBindings fills a
 * nine-slot array using the id table. Then the second constructor casts the slots to the parent's
 * fields and keeps slot 0 as the root. The binding holds no variables, so its dirty flag only
 * tracks whether a pass is scheduled.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers are indices into the bindings array. For example, R.id.a maps to slot 3, which
   * becomes titleText, and R.id.i maps to slot 1, which becomes the toolbar.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.i, 1);
    sViewsWithIds.put(R.id.c, 2);
    sViewsWithIds.put(R.id.a, 3);
    sViewsWithIds.put(R.id.g, 4);
    sViewsWithIds.put(R.id.f, 5);
    sViewsWithIds.put(R.id.d, 6);
    sViewsWithIds.put(R.id.b, 7);
    sViewsWithIds.put(R.id.h, 8);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine is the root in slot 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (NavigationToolbarView) bindings[8]
        , (TopToolbarView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once the root has been captured into rootLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flag is cleared under the instance lock, the same lock invalidateAll uses to set it.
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
        // The flag is set to 1 rather than cleared, so hasPendingBindings reports true until
        // executeBindings runs.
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
