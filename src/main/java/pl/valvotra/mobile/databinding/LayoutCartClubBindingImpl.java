/*
 * Binds the cart club layout, which has no variables and observes nothing. The constructor casts
 * six slots of the bindings array into views, and the rebind cycle only toggles a single dirty
 * bit. invalidateAll sets that bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without changing any view.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.R;

public class LayoutCartClubBindingImpl extends LayoutCartClubBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five id-mapped views take slots 1 to 5, and the root LinearLayout takes slot 0.
        sViewsWithIds.put(R.id.cart_club_icon_image, 1);
        sViewsWithIds.put(R.id.cart_club_action_text, 2);
        sViewsWithIds.put(R.id.cart_club_subtitle_text, 3);
        sViewsWithIds.put(R.id.cart_club_header_text, 4);
        sViewsWithIds.put(R.id.cart_club_status_progress, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public LayoutCartClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutCartClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (pl.valvotra.mobile.ui.widgets.CartTeldaTraProgressView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag so its plain tag is free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // True for any id, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Resets the dirty bit; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
