/*
 * Binding for the settings layout, with no variables or observed fields. It maps seventeen id
 * views plus the root into an eighteen-slot array and passes them to the base constructor in that
 * constructor's parameter order. The dirty flag is only set by invalidateAll and cleared by
 * executeBindings, so the framework can report pending work.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Root is slot 0; these ids fill slots 1 to 17, and their numbers decide the index each
        // view is read from below.
        sViewsWithIds.put(R.id.settings_toolbar, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.settings_options_container, 3);
        sViewsWithIds.put(R.id.settings_icon, 4);
        sViewsWithIds.put(R.id.settings_title_text, 5);
        sViewsWithIds.put(R.id.settings_option_text, 6);
        sViewsWithIds.put(R.id.label_text, 7);
        sViewsWithIds.put(R.id.settings_frame, 8);
        sViewsWithIds.put(R.id.settings_notification_switch, 9);
        sViewsWithIds.put(R.id.info_text, 10);
        sViewsWithIds.put(R.id.settings_footer_text, 11);
        sViewsWithIds.put(R.id.settings_loading_view, 12);
        sViewsWithIds.put(R.id.settings_content_layout, 13);
        sViewsWithIds.put(R.id.value_text, 14);
        sViewsWithIds.put(R.id.summary_text, 15);
        sViewsWithIds.put(R.id.settings_button, 16);
        sViewsWithIds.put(R.id.settings_navigation_toolbar, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root plus seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from the id table, e.g. settings_content_layout in slot 13 becomes
        // settingsLayout and settings_toolbar in slot 1 becomes settingsToolbar; the order follows
        // the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[17]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, which is a ConstraintLayout here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No expressions are bound, so a pass only resets the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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

    /**
     * Bit 0x1 keeps hasPendingBindings true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
