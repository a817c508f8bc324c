/*
 * Fills the new-card binding from a 10-slot array of views found by id. It declares no variables
 * and observes no fields, so its bind cycle only sets one flag in invalidateAll and clears it in
 * executeBindings without touching any view. The one-argument constructor does the view lookup and
 * delegates to the array constructor, which calls invalidateAll last.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentNewCardBindingImpl extends FragmentNewCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into slots 1 through 9; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.je, 1);
        sViewsWithIds.put(R.id.kl, 2);
        sViewsWithIds.put(R.id.z6, 3);
        sViewsWithIds.put(R.id.ke, 4);
        sViewsWithIds.put(R.id.Zk, 5);
        sViewsWithIds.put(R.id.ge, 6);
        sViewsWithIds.put(R.id.he, 7);
        sViewsWithIds.put(R.id.m6, 8);
        sViewsWithIds.put(R.id.l6, 9);
    }
    public final ConstraintLayout mboundView0;

    public FragmentNewCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 covers slot 0 for the root plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentNewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields because nothing here reads LiveData. Slots are given in
        // the superclass parameter order; for example, the submit button comes from slot 9 and the
        // card view from slot 4.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TopToolbarView) bindings[1]
            , (NewCardView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ScrollView) bindings[2]
            );
        // The root ConstraintLayout is slot 0; it is kept separately because no superclass field
        // holds it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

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
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the id and value and reports true for every variable.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever handled here.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor sets the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
