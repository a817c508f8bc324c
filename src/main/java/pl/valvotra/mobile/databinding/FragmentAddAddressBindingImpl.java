/*
 * Binds the add-address screen and forwards its view model into an included change-address layout.
 * Three bits share mDirtyFlags: 0x1 marks a whole-object change in the included binding, 0x2 marks
 * a setViewModel call, and 0x4 comes from invalidateAll. executeBindings passes the model down
 * when 0x2 or 0x4 is set, then always runs the included binding.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.profile.addaddress.AddAddressViewModel;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The four slots match the mapBindings call below. The include entry says the view in slot 1
    // holds a layout_change_address include, and that include's binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, new String[] {"layout_change_address"}, new int[] {2}, new int[] {R.layout.layout_change_address});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.E0, 3);
  }

  public final FrameLayout rootLayout;

  public final ScrollView scrollView;

  public long mDirtyFlags = -1L;

  public FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved: index 0 is the included binding, which onFieldChange routes to
    // onChangeChangeAddressBinding.
    super(bindingComponent, root, 1
        , (LoadingView) bindings[3]
        , (LayoutChangeAddressBinding) bindings[2]
        );
    // Links the included binding to this one, so rebind requests the included binding makes go
    // through this binding.
    setContainedBinding(this.changeAddressLayout);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView = (ScrollView) bindings[1];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AddAddressViewModel viewModel = mViewModel;
    // For example, after setViewModel alone the flags are 0x2 and the model is passed down. After
    // a 0x1 change alone the mask gives 0, so only the included binding is re-run.
    if ((dirtyFlags & 0x6L) != 0) {
        this.changeAddressLayout.setViewModel(viewModel);
    }
    // This runs even when no bit matched, so the included layout's own pending changes are still
    // applied.
    ViewDataBinding.executeBindingsOn(changeAddressLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (changeAddressLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the rebind bit, which still passes the 0x6 check in executeBindings.
        mDirtyFlags = 0x4L;
    }
    // Resets the included binding too, so both bindings are dirty before the rebind is requested.
    changeAddressLayout.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      if (pl.valvotra.mobile.BR.viewModel == variableId) {
          setViewModel((pl.valvotra.mobile.ui.profile.addaddress.AddAddressViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChangeAddressBinding((LayoutChangeAddressBinding) variable, fieldId);
    }
    return false;
  }
  public final boolean onChangeChangeAddressBinding(LayoutChangeAddressBinding ChangeAddressBinding, int fieldId) {
    // Only a whole-object change (BR._all) is taken; any other field id returns false and sets no
    // bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    changeAddressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(AddAddressViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The bit is set first, then observers of this binding are told viewModel changed, and
        // then the forwarding pass is scheduled.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
