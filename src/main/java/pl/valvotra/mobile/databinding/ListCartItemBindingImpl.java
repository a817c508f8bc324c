/*
 * Builds the cart item binding from an inflated root LinearLayout. mapBindings sorts the root and
 * twenty id-matched descendants into a 21-slot array. The second constructor then casts each slot
 * to the type the base class expects, in the base constructor's parameter order. No data is bound
 * to any view; the dirty flag, raised in the constructor and cleared by executeBindings, is the
 * only state.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListCartItemBindingImpl extends ListCartItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each put pairs a view id with its array slot, 1 through 20; the slot, not the order of
        // the puts, decides which base field the view lands in. For example, R.id.j3 goes to slot
        // 1, which the constructor casts to SwipeLayout for swipeLayout, and R.id.C1 goes to slot
        // 20, which becomes brandView.
        viewIdMap.put(R.id.j3, 1);
        viewIdMap.put(R.id.i3, 2);
        viewIdMap.put(R.id.k3, 3);
        viewIdMap.put(R.id.W2, 4);
        viewIdMap.put(R.id.Kb, 5);
        viewIdMap.put(R.id.V2, 6);
        viewIdMap.put(R.id.be, 7);
        viewIdMap.put(R.id.Md, 8);
        viewIdMap.put(R.id.L5, 9);
        viewIdMap.put(R.id.hn, 10);
        viewIdMap.put(R.id.S6, 11);
        viewIdMap.put(R.id.Wd, 12);
        viewIdMap.put(R.id.d3, 13);
        viewIdMap.put(R.id.Je, 14);
        viewIdMap.put(R.id.G8, 15);
        viewIdMap.put(R.id.H8, 16);
        viewIdMap.put(R.id.bh, 17);
        viewIdMap.put(R.id.S4, 18);
        viewIdMap.put(R.id.Ae, 19);
        viewIdMap.put(R.id.C1, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ListCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus twenty mapped ids; the size must stay above the largest
        // slot number in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }
    public ListCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: the first argument,
        // brandView, reads slot 20, and the sixth, swipeLayout, reads slot 1. A slot holding a
        // view of a different class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (com.daimajia.swipe.SwipeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Zero observed fields were passed to super, so false tells ViewDataBinding not to rebind
        // for any field change.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Nothing to execute
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = -1;
}
