/*
 * Builds the profile binding from an inflated view tree. A three-entry id table places the
 * toolbar, list and navigation toolbar in slots 1 to 3, with the root in slot 0. The second
 * constructor casts those slots into the base class fields and then schedules a first bind.
 * Nothing is observed, so the dirty flags only track requested rebinds.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.profile.ProfileViewModel;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts in this screen.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileToolbar, 1);
    sViewsWithIds.put(R.id.profileRecyclerView, 2);
    sViewsWithIds.put(R.id.profileNavigationToolbar, 3);
  }
  // views
  public final ConstraintLayout mboundView0;

  public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0. Each cast index follows the id table; for example, slot 2 is
    // profileRecyclerView and becomes recyclerView.
    super(bindingComponent, root, 0
        , (CustomRecyclerView) bindings[2]
        , (NavigationToolbarView) bindings[3]
        , (TopToolbarView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag used to locate the root, which has no id entry.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 marks a pending rebind until executeBindings resets it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setViewModel(ProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      if (pl.valvotra.mobile.BR.viewModel == variableId) {
          setViewModel((pl.valvotra.mobile.ui.profile.ProfileViewModel) variable);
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
