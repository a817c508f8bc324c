/*
 * Fills the onboarding binding from a 12-slot array of views found by id, where slot 0 holds the
 * root ConstraintLayout and slots 1 to 11 hold the named views. It has no variables and observes
 * no fields, so invalidateAll only sets flag 0x1 and requests a rebind, and executeBindings clears
 * that flag without updating any view.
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

public class FragmentOnboardingGenderBindingImpl extends FragmentOnboardingGenderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids map to slots 1 to 11, which is why mapBindings is given a size of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z6, 1);
        sViewsWithIds.put(R.id.kl, 2);
        sViewsWithIds.put(R.id.Zg, 3);
        sViewsWithIds.put(R.id.Yg, 4);
        sViewsWithIds.put(R.id.Fn, 5);
        sViewsWithIds.put(R.id.Ln, 6);
        sViewsWithIds.put(R.id.O2, 7);
        sViewsWithIds.put(R.id.Ne, 8);
        sViewsWithIds.put(R.id.Me, 9);
        sViewsWithIds.put(R.id.v2, 10);
        sViewsWithIds.put(R.id.Bd, 11);
    }
    public final ConstraintLayout mboundView0;

    public FragmentOnboardingGenderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentOnboardingGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, hence 0. The slot order differs from the field order; for
        // example, secondLayout comes from slot 1 and dividerView from slot 10.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[11]
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[5]
            , (StoreLabelView) bindings[6]
            );
        // The root ConstraintLayout has no superclass field, so it is kept here and its tag
        // cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Only the one flag can be set, so pending means invalidateAll has run and
                // executeBindings has not run since.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so this always returns false.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clears the flag; there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
