/*
 * Creates the concrete toolbar binding by walking the inflated tree into seventeen slots: one for
 * the root and one per id in sViewsWithIds. It passes sixteen of them to the abstract class and
 * keeps the root as its own rootLayout. The layout binds no variables. hasPendingBindings,
 * invalidateAll and executeBindings therefore only manage the dirty flag around a rebind that
 * changes no view.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetNavigationToolbarBindingImpl extends WidgetNavigationToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    /**
     * Slot numbers follow the order the ids are added: R.id.Oo is slot 1 and R.id.Do is slot 16.
     * Slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.Oo, 1);
        sViewsWithIds.put(R.id.No, 2);
        sViewsWithIds.put(R.id.Po, 3);
        sViewsWithIds.put(R.id.Ro, 4);
        sViewsWithIds.put(R.id.Qo, 5);
        sViewsWithIds.put(R.id.So, 6);
        sViewsWithIds.put(R.id.Go, 7);
        sViewsWithIds.put(R.id.Fo, 8);
        sViewsWithIds.put(R.id.Ho, 9);
        sViewsWithIds.put(R.id.Io, 10);
        sViewsWithIds.put(R.id.Ko, 11);
        sViewsWithIds.put(R.id.Jo, 12);
        sViewsWithIds.put(R.id.Lo, 13);
        sViewsWithIds.put(R.id.Co, 14);
        sViewsWithIds.put(R.id.Bo, 15);
        sViewsWithIds.put(R.id.Do, 16);
    }

    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public WidgetNavigationToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen is the root plus sixteen ids, with the highest slot being 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));

    }
    public WidgetNavigationToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to fit the parameter list. The back group uses slots 15, 14
        // and 16 (R.id.Bo, R.id.Co, R.id.Do). The cart group starts with slot 13 (R.id.Lo) for
        // cartLabel, then slots 2, 1 and 3.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[15], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[16], (android.widget.ImageView) bindings[8], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[6]);
        // Slot 0 is the root and is held only by this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view.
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
            // A single bit is enough because there is nothing finer to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Always returns true and stores nothing, since the layout defines no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
