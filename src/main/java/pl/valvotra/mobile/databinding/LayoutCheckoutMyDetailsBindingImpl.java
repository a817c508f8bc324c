/*
 * Wires the details card to its views and to an included edit form binding, and passes each
 * lifecycle call (invalidate, execute, pending check, lifecycle owner) on to that child so the two
 * rebind together. The parent binds no expressions of its own, so its state is only the dirty bits
 * in mDirtyFlags, guarded by its own lock.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class LayoutCheckoutMyDetailsBindingImpl extends LayoutCheckoutMyDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all; slot 1 holds one included layout whose binding goes
        // into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[] {"layout_checkout_my_details_edit"},
            new int[] {2}, new int[] {R.layout.layout_checkout_my_details_edit});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public LayoutCheckoutMyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutCheckoutMyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: index 0, the included edit binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (pl.valvotra.mobile.databinding.LayoutCheckoutMyDetailsEditBinding) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Links the child to this binding so the child's rebind requests go through the parent.
        setContainedBinding(this.editLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so the all-ones start value of
        // mDirtyFlags is replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // The parent has no bindings of its own, so after clearing its bits it only runs the
        // child's pending bindings.
        ViewDataBinding.executeBindingsOn(editLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that checks only the
        // parent still sees an edit form that has not been executed.
        if (editLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the child is invalidated too, so both layouts
                // refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        editLayout.invalidateAll();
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
        switch (localFieldId) {
            case 0 :
                return onEditBindingChanged((pl.valvotra.mobile.databinding.LayoutCheckoutMyDetailsEditBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onEditBindingChanged(pl.valvotra.mobile.databinding.LayoutCheckoutMyDetailsEditBinding EditBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the child sets bit 0x1 and returns true to ask for a
            // rebind; any other field id is ignored.
            case BR._all :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        editLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
