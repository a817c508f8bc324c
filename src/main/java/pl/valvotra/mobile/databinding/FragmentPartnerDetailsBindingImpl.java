/*
 * Builds the partner-details binding. mapBindings fills a 28-slot array from the root ScrollView
 * (slot 0) and 27 views looked up by id (slots 1 to 27). The constructor then casts each slot into
 * the superclass fields. With no variables or observed fields, the dirty flag only records a
 * pending rebind, and executeBindings clears it without touching any view.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views only: no variables, no contained bindings and no field observers.
 */
public class FragmentPartnerDetailsBindingImpl extends FragmentPartnerDetailsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot from 1 to 27; the slot numbers must agree with the indexes
        // cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_top_toolbar, 1);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_divider, 2);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_phone_text, 3);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_hours_text, 4);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_email_text, 5);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_name_text, 6);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_address_text, 7);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_website_text, 8);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_description_text, 9);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_first_section_layout, 10);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_second_icon_image, 11);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_caption_text, 12);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_first_icon_image, 13);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_second_section_layout, 14);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_label_text, 15);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_value_text, 16);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_extra_text, 17);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_extra_value_text, 18);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_footer_text, 19);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_action_button, 20);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_header_layout, 21);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_icon_image, 22);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_subtitle_text, 23);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_badge_image, 24);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_title_text, 25);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_logo_image, 26);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.partner_details_info_container, 27);
    }
    /**
     * -1 is the start value; invalidateAll at the end of the constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentPartnerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 plus the 27 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentPartnerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The argument order follows the superclass parameters:
        // for example, the info container comes first but reads slot 27, and the ScrollView root
        // comes near the end from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[0]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            );
        // scrollView is the root from slot 0, found by tag, so its tag is cleared once captured;
        // the id-mapped views need no clearing.
        this.scrollView.setTag(null);

        // Lets the binding be recovered from the root view later.
        setRootTag(root);
        // Leaves the binding with one pending bit and a scheduled rebind.
        invalidateAll();
    }

    /**
     * Only one bit is ever used, because nothing finer than "rebind everything" exists to track.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flag.
     */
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
     * Declares no variables, so any id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * With zero observed fields, no change reaches this method with work to do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag completes the bind, since no view takes a bound value.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
