/*
 * Builds the rating dialog binding by mapping twelve view slots. Slot 0 is the root
 * ConstraintLayout, kept as mboundView0, and slots 1 to 11 come from the id table. With no
 * included layouts, no variables and no observed fields, the binding cycle only flips one dirty
 * bit. invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.R;

public class DialogRateAppBindingImpl extends DialogRateAppBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.B8, 1);
        sViewsWithIds.put(R.id.Ck, 2);
        sViewsWithIds.put(R.id.D8, 3);
        sViewsWithIds.put(R.id.F8, 4);
        sViewsWithIds.put(R.id.Ak, 5);
        sViewsWithIds.put(R.id.Dk, 6);
        sViewsWithIds.put(R.id.zk, 7);
        sViewsWithIds.put(R.id.C8, 8);
        sViewsWithIds.put(R.id.E8, 9);
        sViewsWithIds.put(R.id.Bk, 10);
        sViewsWithIds.put(R.id.Ek, 11);
    }
    /**
     * Root view, kept here because the base class has no field that takes slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogRateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the single invalidate bit and schedules a
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; this layout has no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
