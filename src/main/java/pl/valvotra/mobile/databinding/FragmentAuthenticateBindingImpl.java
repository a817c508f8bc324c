/*
 * Binds the authenticate layout, which contains one included layout whose binding becomes
 * socialLoginPanel. The constructor maps a 7-slot array, keeps the root and form containers, links
 * the panel binding to this one and calls invalidateAll. Invalidation, the pending-bindings check,
 * the lifecycle owner and binding execution are each passed on to the panel, so parent and panel
 * are refreshed together. The view model is only stored, and no method here reads it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class FragmentAuthenticateBindingImpl extends FragmentAuthenticateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. setIncludes says the view in slot 1 (formLayout) holds the
        // layout_social_login_panel include, and that include's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"layout_social_login_panel"}
            , new int[] {2}
            , new int[] {R.layout.layout_social_login_panel});
        // Slots 3–6 are located by these view ids, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.inputLayout, 4);
        sViewsWithIds.put(R.id.emailInput, 5);
        sViewsWithIds.put(R.id.submitButton, 6);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.LinearLayout formLayout;

    public FragmentAuthenticateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAuthenticateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Button) bindings[6]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (pl.valvotra.mobile.databinding.LayoutSocialLoginPanelBinding) bindings[2]
            );
        // Slots 0 and 1 were located by tag, so their tags are cleared once the views are held in
        // fields.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        // Links the panel binding to this one before invalidateAll runs, and that call then
        // invalidates the panel as well.
        setContainedBinding(this.socialLoginPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The panel is invalidated together with the parent, so a full rebind also refreshes the
        // included views.
        socialLoginPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the panel counts as pending for the parent, even when the parent's
        // own flags are clear.
        if (socialLoginPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.authenticate.AuthenticateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valvotra.mobile.ui.authenticate.AuthenticateViewModel ViewModel) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, so
        // assigning a model changes nothing on screen by itself.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included panel observes data under the same lifecycle owner as the
        // parent.
        socialLoginPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included panel binding, and a BR._all change from it sets
                // bit 0x1 and returns true.
                return onChangeLoginPanel((pl.valvotra.mobile.databinding.LayoutSocialLoginPanelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoginPanel(pl.valvotra.mobile.databinding.LayoutSocialLoginPanelBinding LoginPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag snapshot is not read here. The whole pass consists of running the panel's
        // pending bindings.
        executeBindingsOn(socialLoginPanel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
