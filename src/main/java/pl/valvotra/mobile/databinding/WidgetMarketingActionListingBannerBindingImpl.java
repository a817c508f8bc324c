/*
 * Builds the concrete binding for the action listing banner. It maps the inflated view tree into a
 * slot array and hands the slots to the abstract class in that constructor's parameter order. The
 * layout declares no variables and no observable fields. The dirty-flag cycle (set by
 * invalidateAll, cleared by executeBindings) therefore only tracks whether a rebind is pending and
 * never writes to a view.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetMarketingActionListingBannerBindingImpl extends WidgetMarketingActionListingBannerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fd, 1);
        sViewsWithIds.put(R.id.ed, 2);
        sViewsWithIds.put(R.id.dd, 3);
        sViewsWithIds.put(R.id.hd, 4);
        sViewsWithIds.put(R.id.gd, 5);
        sViewsWithIds.put(R.id.id, 6);
    }

    /**
     * Starts as -1L, so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 1L.
     */
    public long mDirtyFlags = -1L;

    public WidgetMarketingActionListingBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    public WidgetMarketingActionListingBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by id, not by position. For example, R.id.dd sits in slot 3, which
        // goes in as leftContainer, and R.id.fd sits in slot 1, which becomes subtitleText.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[0]);
        // Clears the root's view tag now that mapBindings has read it. setRootTag then records
        // this binding on the root so a later bind can find it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return false || (mDirtyFlags != 0) ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
