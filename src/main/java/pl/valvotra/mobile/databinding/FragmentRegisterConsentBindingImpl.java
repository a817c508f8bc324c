/*
 * Binds the consent screen's switch to the consent LiveData of a RegisterConsentViewModel in both
 * directions. The constructor takes the 20 view slots found by mapBindings, tags the switch and
 * requests a full rebind. Setting the view model, or a change to consent, sets bits in
 * mDirtyFlags. executeBindings takes and clears them under the lock, re-registers the observer and
 * sets the switch's checked state. On a full rebind it also attaches switchConsentAttrChanged,
 * which writes user toggles back into the same LiveData.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.authenticate.consent.RegisterConsentViewModel;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentRegisterConsentBindingImpl extends FragmentRegisterConsentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the includes.
        sIncludes = null;
        // Only views without bindings are looked up by id, into slots 2 to 19. Slot 0 is the root
        // and slot 1 the bound switch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.panel, 4);
        sViewsWithIds.put(R.id.form_layout, 5);
        sViewsWithIds.put(R.id.first_option_layout, 6);
        sViewsWithIds.put(R.id.first_option_text, 7);
        sViewsWithIds.put(R.id.first_option_switch, 8);
        sViewsWithIds.put(R.id.second_option_layout, 9);
        sViewsWithIds.put(R.id.second_option_label, 10);
        sViewsWithIds.put(R.id.second_option_switch, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.bottom_text, 13);
        sViewsWithIds.put(R.id.bottom_info_text, 14);
        sViewsWithIds.put(R.id.submit_consent, 15);
        sViewsWithIds.put(R.id.scroll_view2, 16);
        sViewsWithIds.put(R.id.consent_text, 17);
        sViewsWithIds.put(R.id.partial_loading_view, 18);
        sViewsWithIds.put(R.id.loading_container, 19);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentRegisterConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View   root) {
        // 20 must equal the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, used for viewModel.consent.
        super(bindingComponent, root, 1
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (PartialLoadingView) bindings[18]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[16]
            , (FrameLayout) bindings[19]
            , (Button) bindings[15]
            , (Switch) bindings[1]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (Switch) bindings[8]
            , (TopToolbarView) bindings[2]
            , (ScrollView) bindings[3]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (Switch) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root tag is cleared, while the switch gets the fixed tag consent_form.
        this.switchConsent.setTag("consent_form");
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
        RegisterConsentViewModel viewModel = this.mViewModel;
        boolean viewModelConsentGetValue = false;
        // 0x7 covers consent (0x1), a new view model (0x2) and a full rebind (0x4), so any of them
        // re-reads the value. For example, setViewModel sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.consent
            LiveData<Boolean> viewModelConsent = null;
            if (viewModel != null) {
                viewModelConsent = viewModel.getConsent();
            }
            // Moves observer slot 0 to the current LiveData. A null view model clears the slot, so
            // the old model's consent no longer triggers this binding.
            updateLiveDataRegistration(0, viewModelConsent);

            // read viewModel.consent.getValue()
            viewModelConsentGetValue = safeUnbox(viewModelConsent != null ? viewModelConsent.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchConsent, viewModelConsentGetValue);
        }
        // The change listener is attached only on a full rebind, not on each value update.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchConsent, null, switchConsentAttrChanged);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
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
            // 4 is the full-rebind bit 0x4 alone, and every mask in executeBindings includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.authenticate.consent.RegisterConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the consent LiveData, and a true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsent((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelConsent(MutableLiveData<Boolean> viewModelConsent, int fieldId) {
        // Only whole-value changes (BR._all) set bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegisterConsentViewModel viewModel) {
        this.mViewModel = viewModel;
        // Only the flag write is locked. executeBindings() reads and clears the flags under the same lock.
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so the next pass re-reads consent from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public InverseBindingListener switchConsentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the switch state back into viewModel.consent
            boolean switchConsentIsChecked = switchConsent.isChecked();
            RegisterConsentViewModel viewModel = FragmentRegisterConsentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelConsent = viewModel.getConsent();
                if (viewModelConsent != null) {
                    viewModelConsent.setValue(switchConsentIsChecked);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.consent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
