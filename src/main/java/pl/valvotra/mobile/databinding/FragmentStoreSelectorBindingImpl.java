/*
 * Builds the store selector binding from an inflated view tree. A static id-to-slot table tells
 * the library's mapBindings where each view goes, and the constructor passes the filled array to
 * the parent in the order the parent expects. The layout has no variables or observed fields, so
 * the dirty flags exist only so the base class can ask whether a rebind is pending;
 * executeBindings updates no view.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ListToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentStoreSelectorBindingImpl extends FragmentStoreSelectorBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is left for the root layout and the ids take slots 1 to 6, which is why mapBindings
    // is asked for 7 slots.
    sViewsWithIds.put(R.id.Pn, 1);
    sViewsWithIds.put(R.id.Nn, 2);
    sViewsWithIds.put(R.id.Ic, 3);
    sViewsWithIds.put(R.id.On, 4);
    sViewsWithIds.put(R.id.Uc, 5);
    sViewsWithIds.put(R.id.rd, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x1.
   */
  public long dirtyFlags = -1L;

  public FragmentStoreSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentStoreSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's parameter order: slot 3 is the frame layout, slot 1 the
    // toolbar and slot 6 the loading view. A local field count of 0 means no observable is
    // registered.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ListToggleLoadingView) bindings[5], (LoadingView) bindings[6], (TextView) bindings[2], (CustomRecyclerView) bindings[4], (TopToolbarView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
        dirtyFlags = 0x1L;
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
