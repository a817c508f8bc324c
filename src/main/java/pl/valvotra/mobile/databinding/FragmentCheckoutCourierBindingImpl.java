/*
 * Wires the courier form's views into the parent's fields and otherwise does nothing at bind time.
 * There are no includes, no variables and no observed fields, so a binding pass only clears the
 * dirty flags. The constructor maps the inflated tree into 26 slots, hands 25 of them to the
 * parent and keeps the root itself.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCheckoutCourierBindingImpl extends FragmentCheckoutCourierBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, the mapping relies on the id table alone.
        sIncludes = null;
        // Slots 1 to 25 are found by id; slot 0, the root, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.courier_toolbar, 1);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.use_same_switch, 2);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.postal_code_label, 3);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.extra_layout, 4);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.options_layout, 5);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.street_input, 6);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.pickup_label, 7);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.surname_input, 8);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.name_label, 9);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.name_input, 10);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.same_switch_label, 11);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.postal_code_input, 12);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.city_label, 13);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.phone_number_input, 14);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.email_label, 15);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.city_input, 16);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.street_label, 17);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.phone_input, 18);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.phone_label, 19);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.email_input, 20);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.surname_label, 21);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.notes_input, 22);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.courier_title_text, 23);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.pickup_points_list, 24);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.save_button, 25);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public FragmentCheckoutCourierBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is the root plus the 25 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentCheckoutCourierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, which is why onFieldChange has no cases. Slots are cast by
        // position in the parent's parameter order; for example, phoneInput gets slot 18 while
        // phoneNumberInput gets slot 14.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[25]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping read to find the root view at slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and schedules one pass, which only clears
        // it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and is tied to no field; it just records that a pass is
                // due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, pending work is decided by the flags alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No id is checked and nothing is stored, so every call reports true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the whole pass is resetting the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
