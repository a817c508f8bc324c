/*
 * Binds the item-size dialog layout, which holds 17 view slots, including one included price
 * layout. The static tables tell mapBindings which view id goes into which slot. They also say
 * that the include sits inside slot 1 and that its binding goes into slot 2. The constructors map
 * the views, pass them to the base class, link the included binding and then mark everything
 * dirty. One long of dirty bits, guarded by synchronizing on this, tracks pending work. Binding
 * here only forwards to the included price binding, because no expressions of this layout's own
 * are bound.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class DialogProductSelectItemSizeBindingImpl extends DialogProductSelectItemSizeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of slots and must match the count passed to mapBindings. Slots 0
        // to 2 come from view tags and the include, and slots 3 to 16 come from the id table
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include is declared inside the view in slot 1, and its binding object is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_different_prices_text"}, new int[]{2}, new int[]{R.layout.layout_different_prices_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sh, 3);
        sViewsWithIds.put(R.id.x8, 4);
        sViewsWithIds.put(R.id.w8, 5);
        sViewsWithIds.put(R.id.v8, 6);
        sViewsWithIds.put(R.id.rh, 7);
        sViewsWithIds.put(R.id.ji, 8);
        sViewsWithIds.put(R.id.I2, 9);
        sViewsWithIds.put(R.id.ee, 10);
        sViewsWithIds.put(R.id.eh, 11);
        sViewsWithIds.put(R.id.A8, 12);
        sViewsWithIds.put(R.id.Ej, 13);
        sViewsWithIds.put(R.id.rd, 14);
        sViewsWithIds.put(R.id.Fj, 15);
        sViewsWithIds.put(R.id.Hj, 16);
    }

    public DialogProductSelectItemSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns the filled slot array, which the
        // other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DialogProductSelectItemSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included price binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (pl.valvotra.mobile.databinding.LayoutDifferentPricesTextBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[12]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.contentLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests and pending state run
        // through this outer binding.
        setContainedBinding(this.priceBinding);
        this.firstRowLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so this call replaces the all-ones initial
        // flag value with the single invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and bit 0x1 is kept for whole-object changes
                // reported by the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both layouts rebind in the same pass.
        priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here: with own flags at 0 and the
        // child still dirty, the result is still true.
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDifferentPrices((pl.valvotra.mobile.databinding.LayoutDifferentPricesTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutDifferentPrices(pl.valvotra.mobile.databinding.LayoutDifferentPricesTextBinding LayoutDifferentPrices, int fieldId) {
        // Only a whole-object change marks this binding dirty. For example, flags 0 become 0x1 and
        // true is returned, while any other fieldId leaves the flags as they are and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        this.priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs only the child's pending bindings; this layout binds no expressions of its own.
        ViewDataBinding.executeBindingsOn(priceBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
