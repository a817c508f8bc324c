/*
 * Builds the concrete info-banner binding. Three slots are mapped from the view tree and all go to
 * the abstract class, with the root becoming containerLayout, so this class adds no view field of
 * its own. Without layout variables, the rebind cycle only sets and clears mDirtyFlags.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetNewInfoBannerBindingImpl extends WidgetNewInfoBannerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    /**
     * R.id.me takes slot 1 and R.id.le slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.me, 1);
        sViewsWithIds.put(R.id.le, 2);
    }

    /**
     * -1L leaves every bit dirty until invalidateAll in the constructor sets it to 1L.
     */
    public long mDirtyFlags = -1L;

    public WidgetNewInfoBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    public WidgetNewInfoBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.le) becomes actionButton, slot 1 (R.id.me) becomes messageText, and slot 0
        // becomes containerLayout.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[2], (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[0]);
        // The root here is containerLayout, so its tag is cleared before setRootTag records this
        // binding on it.
        this.containerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings clears the flag.
            return false || (mDirtyFlags != 0) ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set although nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are updated; only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
