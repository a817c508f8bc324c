/*
 * Creates the concrete encourage-banner binding by mapping the view tree into three slots and
 * passing all of them to the abstract class. The layout has no variables, so the methods only keep
 * the dirty-flag state. invalidateAll marks it and requests a rebind, executeBindings clears it,
 * and nothing is written to the views.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetMarketingEncourageListingBannerBindingImpl extends WidgetMarketingEncourageListingBannerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    /**
     * R.id.bd is given slot 1 and R.id.cd slot 2; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bd, 1);
        sViewsWithIds.put(R.id.cd, 2);
    }

    /**
     * -1L marks every bit dirty until the constructor resets it through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public WidgetMarketingEncourageListingBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    public WidgetMarketingEncourageListingBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (R.id.bd) becomes subtitleText and slot 2 (R.id.cd) becomes titleText, following
        // the abstract constructor's parameter order.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        // Clears the root's tag after mapping, before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            return false || (mDirtyFlags != 0) ;
        }
    }

    /**
     * Sets a single dirty bit and asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
