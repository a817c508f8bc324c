/*
 * Binds the checkout success layout: a ConstraintLayout root plus seven views found by id and
 * handed to the base class. No view takes its value from an expression, so invalidateAll sets a
 * single bit and executeBindings only clears it. A view model given through setVariable or
 * setViewModel is stored for getViewModel and nothing else.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.buy.checkout.finish.success.CheckoutFinishSuccessViewModel;

public class FragmentCheckoutFinishSuccessBindingImpl extends FragmentCheckoutFinishSuccessBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots by id: 1 ScrollView, 2 RelativeLayout, 3 infoText, 4 messageText, 5 continueButton, 6
     * titleText, 7 RateAppView; slot 0 is the root, eight in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.n4, 1);
        sViewsWithIds.put(R.id.z4, 2);
        sViewsWithIds.put(R.id.r4, 3);
        sViewsWithIds.put(R.id.q4, 4);
        sViewsWithIds.put(R.id.p4, 5);
        sViewsWithIds.put(R.id.o4, 6);
        sViewsWithIds.put(R.id.s4, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCheckoutFinishSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentCheckoutFinishSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the ScrollView comes from slot 1 and titleText from slot 6. A wrong index here would
        // hand a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (pl.valvotra.mobile.ui.shared.review.RateAppView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the initial bind flag, which executeBindings() clears.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id returns false.
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.buy.checkout.finish.success.CheckoutFinishSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(CheckoutFinishSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
