/*
 * Binds a RelativeLayout-rooted rate-app layout to ten id-tagged views and tracks one dirty bit.
 * The constructor reads eleven slots from mapBindings, gives slots 1 to 10 to the superclass,
 * keeps slot 0 as the root and calls invalidateAll. With no variables, executeBindings only clears
 * the mask.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class LayoutRateAppBindingImpl extends LayoutRateAppBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 10 follow these ids in order, and the root keeps slot 0.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.if_, 1);
        viewsWithIds.put(R.id.kf, 2);
        viewsWithIds.put(R.id.gf, 3);
        viewsWithIds.put(R.id.hf, 4);
        viewsWithIds.put(R.id.jf, 5);
        viewsWithIds.put(R.id.ef, 6);
        viewsWithIds.put(R.id.ff, 7);
        viewsWithIds.put(R.id.cf, 8);
        viewsWithIds.put(R.id.bf, 9);
        viewsWithIds.put(R.id.df, 10);
    }
    public long didSetDirtyDuringTraversal = -1L;
    /**
     * Root of the layout, cast from slot 0 to RelativeLayout. A root of any other type in the
     * layout would fail this cast.
     */
    public final android.widget.RelativeLayout rootLayout;

    public LayoutRateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public LayoutRateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters. Slot 9 becomes rateButton, slot 10
        // becomes closeButton, and slot 1 becomes ratingLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (didSetDirtyDuringTraversal != 0L) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 and requests a rebind, so hasPendingBindings returns true until
            // executeBindings runs.
            didSetDirtyDuringTraversal = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int index, Object variable, int methodId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout has no expressions, so only the mask is reset.
        synchronized(this) {
            didSetDirtyDuringTraversal = 0L;
        }
    }
}
