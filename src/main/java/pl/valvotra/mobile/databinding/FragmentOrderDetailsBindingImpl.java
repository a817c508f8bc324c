/*
 * Binds the order-details screen layout to typed view fields and keeps four nested layout bindings
 * (order item, billing address, payment, cart prices) in step with it. The constructor maps the
 * root view tree into a 19-slot array and hands each slot to the superclass fields. It then
 * attaches each nested binding and calls invalidateAll. The nested bindings report full changes
 * through onFieldChange, which sets bits in mDirtyFlags. executeBindings clears those bits and
 * runs each nested binding's pending work. Lifecycle owner, invalidation and the pending-bindings
 * check are all passed on to the four children.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valvotra.mobile.BR;

/**
 * Declares no layout variables; its own work is tracking dirty state and driving the four
 * contained bindings in a fixed order.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    /**
     * Describes which layouts are included inside which container slot, so mapBindings can
     * inflate-map them into their own binding objects.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 here must match the slot count passed to mapBindings, because both index the same
        // array (slots 0 to 18).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Layouts included inside the container at slot 1 land in slots 4, 5 and 6, in the same
        // order as the names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"list_order_item", "layout_billing_address", "layout_payment"},
            new int[] {4, 5, 6},
            new int[] {pl.valvotra.mobile.R.layout.list_order_item, pl.valvotra.mobile.R.layout.layout_billing_address, pl.valvotra.mobile.R.layout.layout_payment});
        // The single layout included inside the container at slot 2 lands in slot 7; the
        // constructor later casts that slot to LayoutCartPricesBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_cart_prices"}, 
            new int[] {7}, 
            new int[] {pl.valvotra.mobile.R.layout.layout_cart_prices});
        // Maps view ids to the slot each view takes in the bindings array; slots 0, 1 and 2 are
        // not listed here, so mapBindings finds them by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.order_details_divider, 3);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.order_details_top_toolbar, 8);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.order_details_scroll_view, 9);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.order_details_primary_button, 10);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.order_details_secondary_button, 11);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.order_details_recycler_view, 12);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.order_details_frame, 13);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.recycler_view, 14);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.order_details_extra_button, 15);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.order_details_toggle_loading_view, 16);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.loading_view, 17);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.order_details_navigation_toolbar, 18);
    }
    // bits 0x1 to 0x8 mark the included bindings, 0x10 a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    /**
     * Slot 0 of the bindings array; it is also the view the constructor clears the tag on.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Entry point for a root view. mapBindings walks the tree and fills a 19-element Object array,
     * which the other constructor then unpacks.
     */
    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, so a layout whose slot holds a
     * different view or binding type fails here with ClassCastException.
     */
    public FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields: one per nested binding, matching
        // onFieldChange ids 0 to 3. The argument order follows the superclass parameters, not slot
        // order.
        super(bindingComponent, root, 4
            , (pl.valvotra.mobile.databinding.LayoutBillingAddressBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (pl.valvotra.mobile.databinding.ListOrderItemBinding) bindings[4]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[17]
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[18]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (pl.valvotra.mobile.databinding.LayoutCartPricesBinding) bindings[7]
            , (pl.valvotra.mobile.databinding.LayoutPaymentBinding) bindings[6]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[16]
            , (android.widget.Button) bindings[11]
            );
        // Registering a child as contained makes its rebind requests go to this binding, so one
        // executeBindings pass covers parent and children.
        setContainedBinding(this.billingAddressBinding);
        // The tag was only needed for mapBindings to locate the view, so it is cleared to leave
        // the view's tag free.
        this.contentLayout.setTag(null);
        setContainedBinding(this.orderItemBinding);
        // The root and the two containers (slots 0 to 2) are the views located by tag, so all
        // three have their tags cleared after lookup.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        setContainedBinding(this.cartPricesBinding);
        setContainedBinding(this.paymentBinding);
        // Stores this binding on the root view so code holding only the view can get the binding
        // back.
        setRootTag(root);
        // Runs last, after every field and child is set, because invalidateAll touches all four
        // children. It also replaces the -1 start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the lock because hasPendingBindings may read them from
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind, so their dirty state is already set when
        // the single rebind pass for parent and children runs.
        orderItemBinding.invalidateAll();
        billingAddressBinding.invalidateAll();
        paymentBinding.invalidateAll();
        cartPricesBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any one of the four children still has work. Only the own
     * flags are read under the lock; each child is asked afterwards, in the same order as
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderItemBinding.hasPendingBindings()) {
            return true;
        }
        if (billingAddressBinding.hasPendingBindings()) {
            return true;
        }
        if (paymentBinding.hasPendingBindings()) {
            return true;
        }
        if (cartPricesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to each child, so observers inside the nested layouts follow the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderItemBinding.setLifecycleOwner(lifecycleOwner);
        billingAddressBinding.setLifecycleOwner(lifecycleOwner);
        paymentBinding.setLifecycleOwner(lifecycleOwner);
        cartPricesBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Declares no variables, so any id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * localFieldId picks the child: 0 billing address (bit 0x1), 1 cart prices (0x2), 2 payment
     * (0x4), 3 order item (0x8). Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBillingAddress((pl.valvotra.mobile.databinding.LayoutBillingAddressBinding) object, fieldId);
            case 1 :
                return onChangePricesLayout((pl.valvotra.mobile.databinding.LayoutCartPricesBinding) object, fieldId);
            case 2 :
                return onChangePaymentLayout((pl.valvotra.mobile.databinding.LayoutPaymentBinding) object, fieldId);
            case 3 :
                return onChangeOrderItem((pl.valvotra.mobile.databinding.ListOrderItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all counts. For example, if the billing child reports BR._all,
     * mDirtyFlags goes from 0 to 0x1 and hasPendingBindings turns true. Any other fieldId returns
     * false and changes nothing.
     */
    public final boolean onChangeBillingAddress(pl.valvotra.mobile.databinding.LayoutBillingAddressBinding BillingAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the billing handler, using bit 0x2 for the cart prices child.
     */
    public final boolean onChangePricesLayout(pl.valvotra.mobile.databinding.LayoutCartPricesBinding PricesLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4 for the payment child.
     */
    public final boolean onChangePaymentLayout(pl.valvotra.mobile.databinding.LayoutPaymentBinding PaymentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8 for the order item child.
     */
    public final boolean onChangeOrderItem(pl.valvotra.mobile.databinding.ListOrderItemBinding OrderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flag bits are cleared without being read; this binding writes no views itself, so the
     * only remaining step is to run the children's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings. The order matches invalidateAll:
        // order item, billing address, payment, cart prices.
        executeBindingsOn(orderItemBinding);
        executeBindingsOn(billingAddressBinding);
        executeBindingsOn(paymentBinding);
        executeBindingsOn(cartPricesBinding);
    }
}
