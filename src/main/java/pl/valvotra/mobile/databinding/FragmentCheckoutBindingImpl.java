/*
 * Binds the checkout screen by locating the root, two container layouts, eleven views found by id
 * and seven included section bindings, and passing them to the parent constructor. Each include
 * reports whole-object changes into its own bit of mDirtyFlags, and bit 7 stands for a full
 * invalidation. hasPendingBindings, setLifecycleOwner, invalidateAll and executeBindings each
 * reach all seven includes in the same fixed order: cart content, details, placeholder, delivery,
 * payment, prices, club. A pass on this screen therefore drives every section.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.valvotra.mobile.BR;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root frame, 1 the linear layout and 2 a frame, both of which host
        // includes, 3 to 9 the includes, and 10 to 20 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Six includes live inside slot 1, and the three arrays match by position. For example,
        // layout_delivery_placeholder is the third name and so fills slot 5; slot 8 is left out
        // here.
        sIncludes.setIncludes(1, 
            new String[] {"layout_checkout_cart_content", "layout_checkout_my_details", "layout_delivery_placeholder", "layout_delivery", "layout_checkout_payment", "layout_cart_club"},
            new int[] {3, 4, 5, 6, 7, 9},
            new int[] {pl.valvotra.mobile.R.layout.layout_checkout_cart_content,
                pl.valvotra.mobile.R.layout.layout_checkout_my_details,
                pl.valvotra.mobile.R.layout.layout_delivery_placeholder,
                pl.valvotra.mobile.R.layout.layout_delivery,
                pl.valvotra.mobile.R.layout.layout_checkout_payment,
                pl.valvotra.mobile.R.layout.layout_cart_club});
        // Only the prices include lives in the frame at slot 2, where it takes slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"layout_cart_prices"},
            new int[] {8},
            new int[] {pl.valvotra.mobile.R.layout.layout_cart_prices});
        // Each id maps to the slot it fills. These views are found by id, and the constructor does
        // not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.checkout_toolbar, 10);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.checkout_scroll_view, 11);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.dialog_placeholder_frame, 12);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.dialog_frame, 13);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.checkout_recycler_view, 14);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.submit_button, 15);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.title_text_view, 16);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.subtitle_text_view, 17);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.footer_text_view, 18);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.toggle_loading_view, 19);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.checkout_loading_view, 20);
    }
    // views
    public final FrameLayout mboundView0;
    /**
     * The root and the frame at slot 2 have no field in the parent class, so they are kept only
     * here.
     */
    public final FrameLayout mboundView2;

    public FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 7 local fields, one per include, matching onFieldChange cases 0 to 6. The
        // casts are positional: the parent's dialogFrame gets slot 13 and dialogPlaceholderFrame
        // gets slot 12, so a mismatch fails only at runtime with a ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Button) bindings[15]
            , (pl.valvotra.mobile.databinding.LayoutCheckoutCartContentBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (pl.valvotra.mobile.databinding.LayoutDeliveryBinding) bindings[6]
            , (pl.valvotra.mobile.databinding.LayoutDeliveryPlaceholderBinding) bindings[5]
            , (pl.valvotra.mobile.databinding.LayoutCheckoutMyDetailsBinding) bindings[4]
            , (pl.valvotra.mobile.databinding.LayoutCheckoutPaymentBinding) bindings[7]
            , (pl.valvotra.mobile.databinding.LayoutCartPricesBinding) bindings[8]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[20]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[10]
            , (pl.valvotra.mobile.databinding.LayoutCartClubBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[19]
            );
        // Each include is attached to this binding so that its rebind requests are routed here.
        setContainedBinding(this.cartContentLayout);
        setContainedBinding(this.deliveryLayout);
        setContainedBinding(this.deliveryPlaceholderLayout);
        setContainedBinding(this.myDetailsLayout);
        setContainedBinding(this.paymentLayout);
        setContainedBinding(this.cartPricesLayout);
        setContainedBinding(this.cartClubLayout);
        // Clears the tag the mapping used to find slot 1; views reached by id keep their tags.
        this.linearLayout.setTag(null);
        // These are assigned after super returns because the parent constructor has no parameter
        // for these two frames.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Narrows the all-ones start value to the full-invalidation bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, the full-invalidation bit. The include bits 0x1 to 0x40 stay
                // clear because each include is invalidated itself just below.
                mDirtyFlags = 0x80L;
        }
        cartContentLayout.invalidateAll();
        myDetailsLayout.invalidateAll();
        deliveryPlaceholderLayout.invalidateAll();
        deliveryLayout.invalidateAll();
        paymentLayout.invalidateAll();
        cartPricesLayout.invalidateAll();
        cartClubLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source of work found: own flags first, then the includes in
        // the fixed order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartContentLayout.hasPendingBindings()) {
            return true;
        }
        if (myDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (deliveryPlaceholderLayout.hasPendingBindings()) {
            return true;
        }
        if (deliveryLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentLayout.hasPendingBindings()) {
            return true;
        }
        if (cartPricesLayout.hasPendingBindings()) {
            return true;
        }
        if (cartClubLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the owner to every include so their observers follow this screen's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        cartContentLayout.setLifecycleOwner(lifecycleOwner);
        myDetailsLayout.setLifecycleOwner(lifecycleOwner);
        deliveryPlaceholderLayout.setLifecycleOwner(lifecycleOwner);
        deliveryLayout.setLifecycleOwner(lifecycleOwner);
        paymentLayout.setLifecycleOwner(lifecycleOwner);
        cartPricesLayout.setLifecycleOwner(lifecycleOwner);
        cartClubLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No id is inspected and nothing is stored, so every call reports true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow a different order from the include slots: 0 is payment, 1
        // placeholder, 2 delivery, 3 prices, 4 club, 5 details and 6 cart content. Field n sets
        // bit 1 << n, so club (4) sets 0x10. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentLayout((pl.valvotra.mobile.databinding.LayoutCheckoutPaymentBinding) object, fieldId);
            case 1 :
                return onChangeDeliveryPlaceholderLayout((pl.valvotra.mobile.databinding.LayoutDeliveryPlaceholderBinding) object, fieldId);
            case 2 :
                return onChangeDeliveryLayout((pl.valvotra.mobile.databinding.LayoutDeliveryBinding) object, fieldId);
            case 3 :
                return onChangeCartPricesLayout((pl.valvotra.mobile.databinding.LayoutCartPricesBinding) object, fieldId);
            case 4 :
                return onChangeCartClubLayout((pl.valvotra.mobile.databinding.LayoutCartClubBinding) object, fieldId);
            case 5 :
                return onChangeMyDetailsLayout((pl.valvotra.mobile.databinding.LayoutCheckoutMyDetailsBinding) object, fieldId);
            case 6 :
                return onChangeCartContentLayout((pl.valvotra.mobile.databinding.LayoutCheckoutCartContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePaymentLayout(pl.valvotra.mobile.databinding.LayoutCheckoutPaymentBinding PaymentLayout, int fieldId) {
        // Only BR._all marks the section dirty; a change to a single field of the include returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeliveryPlaceholderLayout(pl.valvotra.mobile.databinding.LayoutDeliveryPlaceholderBinding DeliveryPlaceholderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeliveryLayout(pl.valvotra.mobile.databinding.LayoutDeliveryBinding DeliveryLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartPricesLayout(pl.valvotra.mobile.databinding.LayoutCartPricesBinding CartPricesLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartClubLayout(pl.valvotra.mobile.databinding.LayoutCartClubBinding CartClubLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyDetailsLayout(pl.valvotra.mobile.databinding.LayoutCheckoutMyDetailsBinding MyDetailsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartContentLayout(pl.valvotra.mobile.databinding.LayoutCheckoutCartContentBinding CartContentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the includes bind, so a change reported during the pass marks
            // the screen again for the next one.
            mDirtyFlags = 0L;
        }
        // Runs each include's pending work in the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(cartContentLayout);
        executeBindingsOn(myDetailsLayout);
        executeBindingsOn(deliveryPlaceholderLayout);
        executeBindingsOn(deliveryLayout);
        executeBindingsOn(paymentLayout);
        executeBindingsOn(cartPricesLayout);
        executeBindingsOn(cartClubLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentLayout
        flag 1 (0x2L): deliveryPlaceholderLayout
        flag 2 (0x4L): deliveryLayout
        flag 3 (0x8L): cartPricesLayout
        flag 4 (0x10L): cartClubLayout
        flag 5 (0x20L): myDetailsLayout
        flag 6 (0x40L): cartContentLayout
        flag 7 (0x80L): null
    flag mapping end*/
}
