/*
 * Fills the onboarding login binding from a 9-slot array of views found by id; slot 0 is the root,
 * which goes straight into the superclass's rootLayout field. With no variables or observed
 * fields, invalidateAll only sets flag 0x1 and requests a rebind, and executeBindings clears it
 * without updating any view.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.splash.StoreLabelView;

public class FragmentOnboardingLoginBindingImpl extends FragmentOnboardingLoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids map to slots 1 to 8, and slot 0 is the root, for 9 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kl, 1);
        sViewsWithIds.put(R.id.og, 2);
        sViewsWithIds.put(R.id.ng, 3);
        sViewsWithIds.put(R.id.E1, 4);
        sViewsWithIds.put(R.id.Fn, 5);
        sViewsWithIds.put(R.id.Ln, 6);
        sViewsWithIds.put(R.id.xd, 7);
        sViewsWithIds.put(R.id.Le, 8);
    }

    public FragmentOnboardingLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentOnboardingLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, hence 0. The order follows the superclass parameters; for
        // example, the login button is slot 7 and the scroll view is slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[5]
            , (StoreLabelView) bindings[6]
            );
        // The root already has a superclass field, so no separate root field is kept; only its tag
        // is cleared.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag used.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flag ends the pending state; no views change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until invalidateAll assigns 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
