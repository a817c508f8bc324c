/*
 * Builds the wish list items binding. Three ids take slots 1 to 3 and the root LinearLayout takes
 * slot 0. There are no variables or observables, so executeBindings only clears the dirty flags
 * that invalidateAll set.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;

public class FragmentWishListItemsBindingImpl extends FragmentWishListItemsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.Xp, 1);
    sViewsWithIds.put(R.id.Wp, 2);
    sViewsWithIds.put(R.id.dq, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The value is -1 until the constructor calls invalidateAll, which sets it to 0x1;
   * hasPendingBindings is true for any non-zero value.
   */
  public long dirtyFlags = -1L;

  public FragmentWishListItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentWishListItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes textView and slot 1 becomes linearLayout, so the parent's parameter order
    // differs from the slot order; slot 3 is the recycler view.
    super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[1], (CustomRecyclerView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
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
        // Nothing is stored, and any variable id yields true.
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
      // Clearing the flags to 0 is all a rebind does here; hasPendingBindings then returns false
      // until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }
}
