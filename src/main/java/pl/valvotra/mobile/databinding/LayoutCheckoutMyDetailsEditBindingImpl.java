/*
 * Builds the details form binding by walking the inflated view tree once, placing each view in a
 * numbered slot and handing the slots to the parent constructor. The form binds no expressions and
 * observes nothing, so its only state is mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it. The enclosing details card binding calls these
 * methods on this object so that both rebind together.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valvotra.mobile.R;

public class LayoutCheckoutMyDetailsEditBindingImpl extends LayoutCheckoutMyDetailsEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this form, so mapBindings receives null here.
        sIncludes = null;
        // Each view id maps to a fixed slot from 1 to 37. The constructor reads views back by
        // these numbers, so changing a number here means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_input_layout, 1);
        sViewsWithIds.put(R.id.name_edit, 2);
        sViewsWithIds.put(R.id.name_label, 3);
        sViewsWithIds.put(R.id.surname_input_layout, 4);
        sViewsWithIds.put(R.id.surname_edit, 5);
        sViewsWithIds.put(R.id.surname_label, 6);
        sViewsWithIds.put(R.id.phone_input_layout, 7);
        sViewsWithIds.put(R.id.phone_edit, 8);
        sViewsWithIds.put(R.id.phone_label, 9);
        sViewsWithIds.put(R.id.email_input_layout, 10);
        sViewsWithIds.put(R.id.email_edit, 11);
        sViewsWithIds.put(R.id.email_label, 12);
        sViewsWithIds.put(R.id.birth_date_input_layout, 13);
        sViewsWithIds.put(R.id.birth_date_edit, 14);
        sViewsWithIds.put(R.id.birth_date_label, 15);
        sViewsWithIds.put(R.id.postal_code_input_layout, 16);
        sViewsWithIds.put(R.id.postal_code_edit, 17);
        sViewsWithIds.put(R.id.postal_code_label, 18);
        sViewsWithIds.put(R.id.city_input_layout, 19);
        sViewsWithIds.put(R.id.city_edit, 20);
        sViewsWithIds.put(R.id.city_label, 21);
        sViewsWithIds.put(R.id.street_input_layout, 22);
        sViewsWithIds.put(R.id.street_edit, 23);
        sViewsWithIds.put(R.id.street_label, 24);
        sViewsWithIds.put(R.id.house_number_input_layout, 25);
        sViewsWithIds.put(R.id.house_number_edit, 26);
        sViewsWithIds.put(R.id.house_number_label, 27);
        sViewsWithIds.put(R.id.invoice_label, 28);
        sViewsWithIds.put(R.id.invoice_switch, 29);
        sViewsWithIds.put(R.id.invoice_container, 30);
        sViewsWithIds.put(R.id.company_input_layout, 31);
        sViewsWithIds.put(R.id.company_edit, 32);
        sViewsWithIds.put(R.id.company_label, 33);
        sViewsWithIds.put(R.id.newsletter_switch, 34);
        sViewsWithIds.put(R.id.vat_input_layout, 35);
        sViewsWithIds.put(R.id.vat_edit, 36);
        sViewsWithIds.put(R.id.vat_label, 37);
    }

    public LayoutCheckoutMyDetailsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the 37 id-mapped views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public LayoutCheckoutMyDetailsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Each argument picks its slot from the id
        // table: houseNumberLabel is slot 27 because house_number_label was put at 27, and
        // nameEdit is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            );
        // rootLayout is slot 0, the root view itself; its tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones start value of
        // mDirtyFlags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, a rebind just clears the dirty bits under the lock.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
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
                // A single bit, 0x1, stands for a full rebind; it is the only flag this form uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
