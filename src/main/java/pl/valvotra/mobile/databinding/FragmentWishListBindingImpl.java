/*
 * Builds the wish list binding from an inflated tree. The tab layout and view pager fill slots 1
 * and 2 by id and the root LinearLayout takes slot 0, so mapBindings is asked for three slots. The
 * parent has no root field, so this class keeps the root in its own rootLayout. With no variables,
 * the dirty flags only drive hasPendingBindings.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pl.valvotra.mobile.R;

public class FragmentWishListBindingImpl extends FragmentWishListBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.hq, 1);
    sViewsWithIds.put(R.id.iq, 2);
  }

  /**
   * All bits stay set until invalidateAll in the constructor replaces them with 0x2.
   */
  public long dirtyFlags = -1L;

  public FragmentWishListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentWishListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
    // Assigned after the super call because Java forbids touching this class's fields before the
    // parent constructor returns; the field is declared at the end of the class.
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
        // Any non-zero value works here; this binding has nothing to recompute, and executeBindings() just
        // resets the flags.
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

  @NonNull
  public final LinearLayout rootLayout;
}
