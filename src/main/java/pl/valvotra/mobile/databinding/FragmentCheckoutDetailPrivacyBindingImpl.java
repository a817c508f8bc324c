/*
 * Binds the private details layout: a NestedScrollView root, plus a LinearLayout and a
 * RecyclerView found by view id. No view takes its value from an expression, so the binding cycle
 * only sets and clears dirtyFlags. A view model passed through setVariable or setViewModel is
 * simply stored, and getViewModel returns it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateViewModel;

public class FragmentCheckoutDetailPrivacyBindingImpl extends FragmentCheckoutDetailPrivacyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two ids map to slots 1 and 2 of the bindings array, which the second constructor casts
     * to the LinearLayout and the RecyclerView; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.K3, 1);
        sViewsWithIds.put(R.id.j8, 2);
    }
    // views
    public final androidx.core.widget.NestedScrollView rootView;

    public FragmentCheckoutDetailPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCheckoutDetailPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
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
            // Only the initial bind flag exists here; executeBindings() clears it without writing to any view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id leaves the binding unchanged and
        // returns false.
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateViewModel) variable);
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
    public void setViewModel(CheckoutDetailsPrivateViewModel ViewModel) {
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
