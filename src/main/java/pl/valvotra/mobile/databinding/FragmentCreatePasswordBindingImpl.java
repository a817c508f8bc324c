/*
 * Connects the create-password layout to its base class. A single mapBindings pass over 22 slots
 * finds the views by id and inflates the ripple overlay include, and the constructor hands them to
 * the base class in its parameter order. invalidateAll then marks the binding dirty. The only
 * observed field is the ripple overlay binding: a whole-object change there sets bit 0x1, and
 * executeBindings clears the flags and runs the overlay, because this layout evaluates no
 * expressions itself.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class FragmentCreatePasswordBindingImpl extends FragmentCreatePasswordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // dirty bits: 0x1 ripple overlay, 0x2 everything
  public long mDirtyFlags = -1;

  static {
    // Slot 0 is the root ConstraintLayout passed as contentLayout, slot 1 the FrameLayout hosting
    // the include, slot 2 the overlay binding, and slots 3 to 21 the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The overlay is included inside slot 1 and lands in slot 2; the three arrays are matched by
    // position.
    sIncludes.setIncludes(1,
        new String[] {"layout_ripple_overlay"},
        new int[] {2},
        new int[] {R.layout.layout_ripple_overlay});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.createPasswordToolbar, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.passwordInputContainer, 5);
    sViewsWithIds.put(R.id.passwordInput, 6);
    sViewsWithIds.put(R.id.passwordIcon, 7);
    sViewsWithIds.put(R.id.hintLayout, 8);
    sViewsWithIds.put(R.id.hintFlow, 9);
    sViewsWithIds.put(R.id.firstHintText, 10);
    sViewsWithIds.put(R.id.secondHintText, 11);
    sViewsWithIds.put(R.id.thirdHintText, 12);
    sViewsWithIds.put(R.id.repeatPasswordInputContainer, 13);
    sViewsWithIds.put(R.id.repeatPasswordInput, 14);
    sViewsWithIds.put(R.id.repeatPasswordIcon, 15);
    sViewsWithIds.put(R.id.repeatPasswordText, 16);
    sViewsWithIds.put(R.id.confirmButton, 17);
    sViewsWithIds.put(R.id.infoLayout, 18);
    sViewsWithIds.put(R.id.infoText, 19);
    sViewsWithIds.put(R.id.infoTitleText, 20);
    sViewsWithIds.put(R.id.infoButton, 21);
  }

  public FragmentCreatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes,
        sViewsWithIds));
  }

  public FragmentCreatePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
    // The 1 reserves one observable local field, id 0, which onFieldChange maps to the ripple
    // overlay.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[19]
        , (android.widget.Button) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (pl.valvotra.mobile.databinding.LayoutRippleOverlayBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[15]
        , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[3]
    );
    // Clears the tags mapBindings used to locate these views; setRootTag then tags the root so the
    // binding can be looked up from it.
    this.contentLayout.setTag(null);
    this.setContainedBinding(rippleOverlay);
    this.rippleContainer.setTag(null);
    this.setRootTag(root);
    // Sets 0x2, invalidates the overlay and schedules the first rebind.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // No layout variables exist here, so every id is reported as set and nothing is kept.
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeRippleOverlay((LayoutRippleOverlayBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rippleOverlay.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only BR._all marks the binding dirty; any other field id returns false, so no rebind is
   * scheduled.
   */
  public final boolean onChangeRippleOverlay(LayoutRippleOverlayBinding RippleOverlay, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Cleared before the overlay executes, so any change raised during it sets a new bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(rippleOverlay);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The overlay's own pending state counts here, since executeBindings is what runs it.
    if (rippleOverlay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    rippleOverlay.invalidateAll();
    requestRebind();
  }

}
