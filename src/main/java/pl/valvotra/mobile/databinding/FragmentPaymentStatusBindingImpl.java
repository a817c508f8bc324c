/*
 * Builds the payment-status binding from a 5-slot array: the FrameLayout root at 0 and four
 * id-mapped views at 1 to 4. It has no variables or observed fields, so the dirty flag only marks
 * a pending rebind, and executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentStatusBindingImpl extends FragmentPaymentStatusBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.payment_status_container, 1);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.payment_status_animation_view, 2);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.payment_status_icon, 3);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.payment_status_message_text, 4);
    }
    public long mDirtyFlags = -1L;

    public FragmentPaymentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order. Slot 0, the root, becomes contentFrame, and slot 3 becomes
        // statusIcon even though it is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // contentFrame is the root found by tag, so its tag is cleared once captured.
        this.contentFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only pending bit and schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings runs.
     */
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flag is the entire bind step; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
