/*
 * Builds the view resolver binding. Three ids fill slots 1 to 3 and the root takes slot 0, so
 * mapBindings is asked for 4 slots. There are no variables or observed fields, so the dirty flags
 * only let hasPendingBindings report that a rebind was requested, and executeBindings just clears
 * them.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentViewResolverBindingImpl extends FragmentViewResolverBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.yp, 1);
    sViewsWithIds.put(R.id.bl, 2);
    sViewsWithIds.put(R.id.zp, 3);
  }

  /**
   * The value -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x2;
   * executeBindings later drops it to 0, after which hasPendingBindings returns false.
   */
  public long dirtyFlags = -1L;

  public FragmentViewResolverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentViewResolverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root FrameLayout, passed as rootLayout; slot 1 is the top toolbar, slot 2 the
    // toggle loading view and slot 3 the navigation toolbar. A local field count of 0 means
    // nothing is observed.
    super(bindingComponent, root, 0, (ToggleLoadingView) bindings[2], (TopToolbarView) bindings[1], (FrameLayout) bindings[0], (NavigationToolbarView) bindings[3]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions and requests a new rebind to refresh UI.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 is used as the invalidate-all bit even though there are no variables; any non-zero
        // value makes hasPendingBindings() report pending changes.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
    @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
