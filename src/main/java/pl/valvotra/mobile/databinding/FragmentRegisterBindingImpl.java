/*
 * Connects the registration screen's view tree to a RegisterViewModel in both directions. The
 * constructor receives the 31 view slots found by mapBindings and hands them to the superclass. It
 * also tags the switch and two text inputs and attaches the included social login panel binding.
 * Setting the view model, or a change to its formValid, email or password LiveData, sets bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock,
 * re-registers the observers, copies the values into the views and then runs the panel's bindings.
 * Three inverse listeners carry switch and text edits back into the same LiveData objects.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.authenticate.register.RegisterViewModel;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    /**
     * The include and id tables are built once per class and passed to mapBindings by the
     * two-argument constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 31 must equal the slot count passed to mapBindings, so the slots run from 0 to 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Slot 1 is the parent of the include, and the include's binding lands in slot 5, which
        // the constructor casts to LayoutSocialLoginPanelBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_social_login_panel"},
            new int[] {5},
            new int[] {R.layout.layout_social_login_panel});
        // Views that carry no binding expressions are found by resource id and placed in slots 6
        // to 30. Slots 0 to 4 are the root and the bound views, and slot 5 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.panel, 8);
        sViewsWithIds.put(R.id.header_image, 9);
        sViewsWithIds.put(R.id.header_title, 10);
        sViewsWithIds.put(R.id.info_image, 11);
        sViewsWithIds.put(R.id.info_text, 12);
        sViewsWithIds.put(R.id.flow, 13);
        sViewsWithIds.put(R.id.flow_first_text, 14);
        sViewsWithIds.put(R.id.flow_second_text, 15);
        sViewsWithIds.put(R.id.flow_third_text, 16);
        sViewsWithIds.put(R.id.first_option_layout, 17);
        sViewsWithIds.put(R.id.first_option_text, 18);
        sViewsWithIds.put(R.id.first_option_switch, 19);
        sViewsWithIds.put(R.id.second_option_layout, 20);
        sViewsWithIds.put(R.id.second_option_text, 21);
        sViewsWithIds.put(R.id.second_option_switch, 22);
        sViewsWithIds.put(R.id.bottom_layout, 23);
        sViewsWithIds.put(R.id.bottom_text, 24);
        sViewsWithIds.put(R.id.bottom_info_text, 25);
        sViewsWithIds.put(R.id.submit_consent, 26);
        sViewsWithIds.put(R.id.scroll_view2, 27);
        sViewsWithIds.put(R.id.consent_text, 28);
        sViewsWithIds.put(R.id.partial_loading_view, 29);
        sViewsWithIds.put(R.id.loading_container, 30);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * mapBindings walks the root view and fills a 31-element array from the include and id tables,
     * and the three-argument constructor then casts each slot by position.
     */
    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View   root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast's position must match the superclass constructor's parameter order, since a
     * mismatched index throws ClassCastException or wires the wrong view.
     */
    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: formValid, email, socialLoginPanel and
        // password. It matches the ids handled in onFieldChange and the flag bits 0 to 3.
        super(bindingComponent, root, 4
            , (TextView) bindings[28]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[1]
            , (PartialLoadingView) bindings[29]
            , (LinearLayout) bindings[8]
            , (Flow) bindings[13]
            , (NestedScrollView) bindings[27]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[30]
            , (Button) bindings[26]
            , (ImageView) bindings[9]
            , (Switch) bindings[4]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[24]
            , (Switch) bindings[19]
            , (TextInputEditText) bindings[3]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (TopToolbarView) bindings[6]
            , (ScrollView) bindings[7]
            , (LayoutSocialLoginPanelBinding) bindings[5]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[20]
            , (Switch) bindings[22]);
        // The tags of the bound views are cleared after mapping, while the switch and the two text
        // inputs get fixed string tags instead.
        this.socialLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsletterSwitch.setTag("consent_form");
        this.emailInput.setTag("email");
        this.footerLabel.setTag("password");
        // Marks the panel binding as contained by this one, so its rebinds are carried out by this
        // binding's pass (see executeBindingsOn below).
        setContainedBinding(this.socialLoginPanel);
        setRootTag(root);
        // Sets the full-rebind bit 0x20 and schedules the first pass, which also attaches the
        // inverse listeners.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.authenticate.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 formValid, 1 email, 3
        // password) or the panel's slot 2. A true result makes the base class schedule a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormValid((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSocialLoginPanel((LayoutSocialLoginPanelBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included panel gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        socialLoginPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        // The field is assigned outside the lock. Only the flag update is synchronized with executeBindings(),
        // which reads and clears the flags under the same lock.
        synchronized(this) {
            // Bit 0x10 is part of every read mask in executeBindings (0x31, 0x32 and 0x38), so a
            // new view model re-reads all three LiveData values and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeSocialLoginPanel(LayoutSocialLoginPanelBinding socialLoginPanel, int fieldId) {
        // Only BR._all marks the panel dirty. Other field ids return false without requesting a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks in executeBindings. Setting it keeps
                    // hasPendingBindings true so that a pass runs, and that pass ends by executing
                    // the panel's bindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFormValid(MutableLiveData<Boolean> viewModelFormValid, int fieldId) {
        // A formValid change sets bit 0x1, which selects the read under mask 0x31 and the
        // setChecked call on newsletterSwitch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEmail(MutableLiveData<String> viewModelEmail, int fieldId) {
        // Bit 0x2 drives the email read and the setText call on emailInput (mask 0x32).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPassword(MutableLiveData<String> viewModelPassword, int fieldId) {
        // Bit 0x8 drives the password read and the setText call on footerLabel (mask 0x38).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use. A change that
        // arrives while the views are being updated sets a fresh bit and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        boolean viewModelFormValidGetValue = false;
        String viewModelEmailGetValue = null;
        String viewModelPasswordGetValue = null;
        // 0x3b covers bits 0x1, 0x2, 0x8, 0x10 and 0x20. For example, typing in the email field
        // sets only 0x2, so 0x2 & 0x3b is nonzero and 0x2 & 0x32 matches, while the formValid
        // (0x31) and password (0x38) reads are skipped.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.formValid
                LiveData<Boolean> viewModelFormValid = null;
                if (viewModel != null) {
                    viewModelFormValid = viewModel.getFormValid();
                }
                // Points observer slot 0 at the current LiveData. A null view model clears the
                // slot, so a replaced model's old LiveData no longer sets bit 0x1.
                updateLiveDataRegistration(0, viewModelFormValid);

                // read viewModel.formValid.getValue()
                viewModelFormValidGetValue = safeUnbox(viewModelFormValid != null ? viewModelFormValid.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.email
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, viewModelEmail);

                // With no LiveData the value stays null, and setText below receives null.
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.password
                LiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        // Each view write uses the same mask as its read, so a value is only applied in a pass
        // that read it.
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.newsletterSwitch, viewModelFormValidGetValue);
        }
        // Listeners are attached only when the full-rebind bit 0x20 is set, by the constructor or
        // invalidateAll. Each text watcher gets only the after-change inverse listener, and its
        // other callbacks stay null.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.newsletterSwitch, null, consentFormAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.footerLabel, null, null, null, passwordAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. So
            // when emailAttrChanged writes the typed text into the LiveData, the echo does not
            // reset the cursor or loop.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.footerLabel, viewModelPasswordGetValue);
        }
        // Runs on every pass whatever the flags, so the included panel's pending bindings execute
        // together with this layout's.
        ViewDataBinding.executeBindingsOn(this.socialLoginPanel);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialLoginPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is bit 0x20 alone. Assigning it rather than OR-ing drops the other bits, but
            // every mask in executeBindings includes 0x20, so all values are re-read and the
            // listeners re-attached.
            mDirtyFlags = 32L;
        }
        // The panel is invalidated as well, so its values are recomputed in the same pass.
        socialLoginPanel.invalidateAll();
        requestRebind();
    }

    // Listener Stub Implementations
    public InverseBindingListener consentFormAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the switch state back into viewModel.formValid
            boolean consentFormIsChecked = newsletterSwitch.isChecked();
            RegisterViewModel viewModel = mViewModel;
            boolean viewModelFormValidJavaLangObjectNull = false;
            // viewModel.formValid
            MutableLiveData<Boolean> viewModelFormValid = null;

            viewModelFormValidJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFormValidJavaLangObjectNull) {

                viewModelFormValid = viewModel.getFormValid();

                viewModelFormValidJavaLangObjectNull = (viewModelFormValid) != (null);
                if (viewModelFormValidJavaLangObjectNull) {

                    viewModelFormValid.setValue(((consentFormIsChecked)));
                }
            }
        }
    };
    /**
     * Copies emailInput's current text into viewModel.email with the same null guards. The
     * LiveData change then sets bit 0x2.
     */
    public InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the entered text back into viewModel.email
            String registrationEmailGetTextString = TextViewBindingAdapter.getTextString(emailInput);
            RegisterViewModel viewModel = mViewModel;
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            MutableLiveData<String> viewModelEmail = null;

            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(((registrationEmailGetTextString)));
                }
            }
        }
    };
    /**
     * Copies footerLabel's text into viewModel.password. The LiveData change then sets bit 0x8,
     * and the value is written back to footerLabel.
     */
    public InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the entered text back into viewModel.password
            String registrationPasswordGetTextString = TextViewBindingAdapter.getTextString(footerLabel);
            RegisterViewModel viewModel = mViewModel;
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelPassword = null;

            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((registrationPasswordGetTextString)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.formValid
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): socialLoginPanel
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
