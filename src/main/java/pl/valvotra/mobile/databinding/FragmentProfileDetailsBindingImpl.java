/*
 * Creates the profile details binding from an inflated view tree. A sixteen-entry id table places
 * the views in slots 1 to 16, with the root in slot 0. The second constructor casts those slots
 * into the base class fields and schedules a first bind. The layout declares no variables and
 * observes nothing. Its dirty flag has a single bit, which marks a requested rebind until
 * executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentProfileDetailsBindingImpl extends FragmentProfileDetailsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts here.
    sIncludes = null;
    // Slot numbers follow view order in the table, for example toolbar 1 and navigation toolbar
    // 16. The casts in the constructor depend on these exact values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileDetailsToolbar, 1);
    sViewsWithIds.put(R.id.profileDetailsScrollView, 2);
    sViewsWithIds.put(R.id.profileDetailsFooterLabel, 3);
    sViewsWithIds.put(R.id.profileDetailsNameInput, 4);
    sViewsWithIds.put(R.id.profileDetailsNameLabel, 5);
    sViewsWithIds.put(R.id.profileDetailsPhoneInput, 6);
    sViewsWithIds.put(R.id.profileDetailsEmailLabel, 7);
    sViewsWithIds.put(R.id.profileDetailsEmailInput, 8);
    sViewsWithIds.put(R.id.profileDetailsAvatarImage, 9);
    sViewsWithIds.put(R.id.profileDetailsPasswordLabel, 10);
    sViewsWithIds.put(R.id.profileDetailsPasswordLayout, 11);
    sViewsWithIds.put(R.id.profileDetailsPasswordInput, 12);
    sViewsWithIds.put(R.id.profileDetailsPartialLoadingView, 13);
    sViewsWithIds.put(R.id.profileDetailsSaveButton, 14);
    sViewsWithIds.put(R.id.profileDetailsLoadingView, 15);
    sViewsWithIds.put(R.id.profileDetailsNavigationToolbar, 16);
  }
  // views
  public final ConstraintLayout mboundView0;

  public FragmentProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 slots: root plus sixteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public FragmentProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0. Casts match the table; for example, slot 14 is profileDetailsSaveButton
    // and becomes saveButton, and slot 9 is profileDetailsAvatarImage and becomes avatarImage.
    super(bindingComponent, root, 0
        , (Button) bindings[14]
        , (TextInputEditText) bindings[12]
        , (ScrollView) bindings[2]
        , (TextView) bindings[10]
        , (TextInputEditText) bindings[8]
        , (LoadingView) bindings[15]
        , (TextInputEditText) bindings[4]
        , (TextView) bindings[5]
        , (TextInputEditText) bindings[6]
        , (TextView) bindings[7]
        , (PartialLoadingView) bindings[13]
        , (TextInputLayout) bindings[11]
        , (TextView) bindings[3]
        , (NavigationToolbarView) bindings[16]
        , (TopToolbarView) bindings[1]
        , (ImageView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root was found through its tag, which is cleared after capture.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x1 here because flag 0 is the only flag in this binding, mapped to no field.
        mDirtyFlags = 0x1L;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
