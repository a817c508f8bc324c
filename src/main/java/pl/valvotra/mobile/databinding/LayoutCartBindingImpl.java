/*
 * Binds the cart layout, which has no binding expressions of its own and coordinates three
 * included layouts. Top delivery and club sit inside the slot-1 LinearLayout, and prices sits
 * inside the slot-2 FrameLayout. Each included binding is a local field (0 prices, 1 club, 2 top
 * delivery) whose whole-object change sets one dirty bit and asks for a rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all cascade to the three included
 * bindings, so a refresh of the cart reaches every nested view.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class LayoutCartBindingImpl extends LayoutCartBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots. The two includes in slot 1 receive slots 3 and 5, the include in
        // slot 2 receives slot 4, and id-mapped views fill slots 6 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_cart_top_delivery", "layout_cart_club"},
            new int[] {3, 5},
            new int[] {R.layout.layout_cart_top_delivery, R.layout.layout_cart_club});
        sIncludes.setIncludes(2, 
            new String[] {"layout_cart_prices"},
            new int[] {4},
            new int[] {R.layout.layout_cart_prices});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_items_recycler, 6);
        sViewsWithIds.put(R.id.cart_summary_layout, 7);
        sViewsWithIds.put(R.id.cart_subtitle_text, 8);
        sViewsWithIds.put(R.id.cart_total_text, 9);
        sViewsWithIds.put(R.id.cart_container_layout, 10);
        sViewsWithIds.put(R.id.cart_footer_layout, 11);
        sViewsWithIds.put(R.id.cart_spacer_view, 12);
        sViewsWithIds.put(R.id.cart_title_text, 13);
        sViewsWithIds.put(R.id.cart_flow_layout, 14);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.FrameLayout mboundView2;

    public LayoutCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding. The ids 0, 1 and 2 must match
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (pl.valvotra.mobile.databinding.LayoutCartPricesBinding) bindings[4]
            , (pl.valvotra.mobile.databinding.LayoutCartClubBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.nex3z.flowlayout.FlowLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (pl.valvotra.mobile.databinding.LayoutCartTopDeliveryBinding) bindings[3]
            );
        // Each setContainedBinding links an included binding to this one so that its rebind
        // requests are routed through this binding.
        setContainedBinding(this.pricesBinding);
        setContainedBinding(this.clubBinding);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.topDeliveryBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x8 and discards older bits, since executeBindings
                // treats every bit alike.
                mDirtyFlags = 0x8L;
        }
        topDeliveryBinding.invalidateAll();
        pricesBinding.invalidateAll();
        clubBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first binding with pending work, checking top delivery, then prices, then
        // club.
        if (topDeliveryBinding.hasPendingBindings()) {
            return true;
        }
        if (pricesBinding.hasPendingBindings()) {
            return true;
        }
        if (clubBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing, as executeBindings reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData inside the included layouts is observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topDeliveryBinding.setLifecycleOwner(lifecycleOwner);
        pricesBinding.setLifecycleOwner(lifecycleOwner);
        clubBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id to the included binding it stands for; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePricesView((pl.valvotra.mobile.databinding.LayoutCartPricesBinding) object, fieldId);
            case 1 :
                return onChangeClubCardView((pl.valvotra.mobile.databinding.LayoutCartClubBinding) object, fieldId);
            case 2 :
                return onChangeTopDelivery((pl.valvotra.mobile.databinding.LayoutCartTopDeliveryBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePricesView(pl.valvotra.mobile.databinding.LayoutCartPricesBinding PricesView, int fieldId) {
        // Only BR._all counts as a change. The true result asks for a rebind, which executes the
        // included bindings again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClubCardView(pl.valvotra.mobile.databinding.LayoutCartClubBinding ClubCardView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopDelivery(pl.valvotra.mobile.databinding.LayoutCartTopDeliveryBinding TopDelivery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all bits without examining them. The only remaining work is running the included
        // bindings in the order top delivery, prices, club.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(topDeliveryBinding);
        executeBindingsOn(pricesBinding);
        executeBindingsOn(clubBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pricesBinding
        flag 1 (0x2L): clubBinding
        flag 2 (0x4L): topDeliveryBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
