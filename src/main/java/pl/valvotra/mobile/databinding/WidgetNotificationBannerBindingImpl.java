/*
 * Creates the concrete notification-banner binding by mapping six slots. Five go to the abstract
 * class, and slot 0, a ConstraintLayout, is kept as this class's own rootLayout. Since the layout
 * binds nothing, executeBindings only clears the dirty flag that the constructor and invalidateAll
 * set.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetNotificationBannerBindingImpl extends WidgetNotificationBannerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    /**
     * R.id.Be through R.id.Ee take slots 1 to 5 in the order added; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.Be, 1);
        sViewsWithIds.put(R.id.Fe, 2);
        sViewsWithIds.put(R.id.Ce, 3);
        sViewsWithIds.put(R.id.De, 4);
        sViewsWithIds.put(R.id.Ee, 5);
    }

    /**
     * Only this class holds the root reference.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public WidgetNotificationBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    public WidgetNotificationBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: titleText is slot 3 (R.id.Ce), messageText is slot 2 (R.id.Fe), and the buttons
        // are slots 4 and 5.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (android.widget.TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings runs.
            return false || (mDirtyFlags != 0) ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock pairs with the one in executeBindings, which resets the same field.
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because no view has a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
