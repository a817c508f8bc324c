/*
 * Binds the login layout to a LoginViewModel in both directions. The email and password LiveData
 * values are written into titleText and passwordInput, and loginEnabled sets whether loginButton
 * is enabled. Text the user types flows back into the LiveData through two inverse listeners.
 * setViewModel, invalidateAll and the onChange handlers record each change as a bit in
 * mDirtyFlags, and executeBindings later reads and clears those bits under the object lock,
 * updating only the views whose bits are set. The included social login panel binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.authenticate.login.LoginViewModel;
import pl.valvotra.mobile.ui.banner.InfoBannerView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has 15 entries, one per binding slot; it records that the view in slot 1
        // includes layout_social_login_panel, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_social_login_panel"},
            new int[] {5},
            new int[] {R.layout.layout_social_login_panel});
        // Maps ids of views that have no binding expression to slots 6 through 14, so mapBindings
        // can place them in the array the second constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Ad, 6);
        sViewsWithIds.put(R.id.Pb, 7);
        sViewsWithIds.put(R.id.td, 8);
        sViewsWithIds.put(R.id.ud, 9);
        sViewsWithIds.put(R.id.zd, 10);
        sViewsWithIds.put(R.id.yd, 11);
        sViewsWithIds.put(R.id.al, 12);
        sViewsWithIds.put(R.id.vd, 13);
        sViewsWithIds.put(R.id.sd, 14);
    }
    /**
     * The LinearLayout in slot 1 that hosts the included panel; it is kept so its tag can be
     * cleared after mapping.
     */
    public final LinearLayout mboundView1;
    /**
     * Runs when titleText's text changes. It copies the current text into viewModel.email and does
     * nothing if the view model or its email LiveData is null.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String emailDaggerViewModelTextString = TextViewBindingAdapter.getTextString(titleText);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            MutableLiveData<String> viewModelEmail = null;

            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(emailDaggerViewModelTextString);
                }
            }
        }
    };
    /**
     * Same flow as emailListener, but it reads passwordInput and writes into viewModel.password,
     * with the same null checks at both levels.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String passwordDaggerViewModelTextString = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelPassword = null;

            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(passwordDaggerViewModelTextString);
                }
            }
        }
    };

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 15-slot array (indices 0 to 14), which
        // the second constructor then unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: loginEnabled is 0, email is 1,
        // socialLoginPanel is 2 and password is 3, matching the cases in onFieldChange. Each slot
        // index is passed in the position of the superclass parameter it fills.
        super(bindingComponent, root, 4
            , (InfoBannerView) bindings[7]
            , (FrameLayout) bindings[14]
            , (Button) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextInputEditText) bindings[3]
            , (TextView) bindings[11]
            , (ScrollView) bindings[0]
            , (ImageView) bindings[10]
            , (TopToolbarView) bindings[6]
            , (ProgressBar) bindings[12]
            , (LayoutSocialLoginPanelBinding) bindings[5]
            );
        this.loginButton.setTag(null);
        this.titleText.setTag("email");
        this.passwordInput.setTag("password");
        this.scrollView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the panel as a child of this binding, so the panel's rebind requests are
        // routed through this one.
        setContainedBinding(this.socialLoginPanel);

        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings reads every value and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Bindings are pending if any bit is set here, or if the included panel has
                // pending work of its own.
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
        synchronized (this) {
            // 0x20 is the invalidate-all flag; it also makes executeBindings attach the text watchers on the
            // first pass.
            mDirtyFlags = 0x20L;
        }
        // The panel keeps its own flags, so it must be invalidated separately from mDirtyFlags.
        socialLoginPanel.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // binding does not hold that variable.
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.authenticate.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration. Each handler sets one bit;
        // for example, an email change (slot 1) sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeEmail((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeSocialLoginPanel((LayoutSocialLoginPanelBinding) object, fieldId);
            case 3 :
                return onChangePassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSocialLoginPanel(LayoutSocialLoginPanelBinding SocialLoginPanel, int fieldId) {
        // The bit is set only when fieldId is BR._all, meaning the whole object changed; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 handler: sets 0x1 so the next pass rereads loginEnabled and updates the button.
     */
    public final boolean onChangeEnabled(MutableLiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler: sets 0x2 so the next pass rewrites titleText.
     */
    public final boolean onChangeEmail(MutableLiveData<String> Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler: sets 0x8 so the next pass rewrites passwordInput.
     */
    public final boolean onChangePassword(MutableLiveData<String> Password, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives while views are
        // updating sets new bits and gets its own pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoginEnabledGetValueJavaLangBooleanViewDatabindingBooleanBoxBoolean = false;
        LiveData<Boolean> viewModelLoginEnabled = null;
        LiveData<String> viewModelEmail = null;
        LiveData<String> viewModelPassword = null;
        String viewModelPasswordGetValue = null;
        Boolean viewModelLoginEnabledGetValueJavaLangBoolean = null;
        LoginViewModel viewModel = mViewModel;
        String viewModelEmailGetValue = null;

        // 0x3b combines loginEnabled, email, password, the view model and invalidate-all. The
        // panel bit 0x4 is left out because executeBindingsOn handles the panel.
        if (((dirtyFlags & 0x3bL) != 0)) {
            // 0x31 covers loginEnabled, the view model and invalidate-all. After setViewModel only
            // 0x10 is set, and 0x10 falls within 0x31, 0x32 and 0x38, so all three reads run.
            if (((dirtyFlags & 0x31L) != 0)) {
                // read viewModel.loginEnabled
                if (viewModel != null) {
                    viewModelLoginEnabled = viewModel.getLoginEnabled();
                }

                // Points slot 0 at the current LiveData, replacing whatever it observed before, so
                // a replaced view model's LiveData stops driving this binding.
                updateLiveDataRegistration(0, viewModelLoginEnabled);

                viewModelLoginEnabledGetValueJavaLangBoolean = ((viewModelLoginEnabled != null) ? (viewModelLoginEnabled.getValue()) : (null));
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // leaves the button disabled.
                viewModelLoginEnabledGetValueJavaLangBooleanViewDatabindingBooleanBoxBoolean = ViewDataBinding.safeUnbox(viewModelLoginEnabledGetValueJavaLangBoolean);
            }
            if (((dirtyFlags & 0x32L) != 0)) {
                // read viewModel.email
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }

                // Slot 1 now follows the current email LiveData; if there is no view model, the
                // text below is set to null.
                updateLiveDataRegistration(1, viewModelEmail);

                viewModelEmailGetValue = ((viewModelEmail != null) ? (viewModelEmail.getValue()) : (null));
            }
            if (((dirtyFlags & 0x38L) != 0)) {
                // read viewModel.password
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }

                // Slot 3 now follows the current password LiveData, using the same null handling
                // as email.
                updateLiveDataRegistration(3, viewModelPassword);

                viewModelPasswordGetValue = ((viewModelPassword != null) ? (viewModelPassword.getValue()) : (null));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loginButton.setEnabled(viewModelLoginEnabledGetValueJavaLangBooleanViewDatabindingBooleanBoxBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelEmailGetValue);
        }
        // Watchers are attached only when the invalidate-all bit is set, that is, on the first
        // pass and after each invalidateAll, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        // Runs the included panel's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.socialLoginPanel);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginEnabled
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): socialLoginPanel
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the panel's LiveData observations follow the same lifecycle as
        // this binding's.
        this.socialLoginPanel.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // The field is assigned before bit 0x10 is set and the rebind is requested, so the next
        // executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
