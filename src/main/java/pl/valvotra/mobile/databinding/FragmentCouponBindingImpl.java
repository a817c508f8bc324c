/*
 * Wraps a coupon screen whose root FrameLayout holds a scroll view, an image and a LinearLayout
 * that includes two child layouts, each with its own binding. The constructor finds all six views
 * in one mapBindings pass, links the two child bindings and calls invalidateAll, which marks this
 * binding dirty and asks for a rebind. The two child bindings are observed as local fields 0 and
 * 1, and a whole-object change in either sets a dirty bit. executeBindings then clears the flags
 * and runs both children, since this layout binds no expressions of its own.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class FragmentCouponBindingImpl extends FragmentCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        // Six slots: 0 is the root, 1 the LinearLayout that hosts the includes, 2 and 3 the
        // included bindings, and 4 and 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside slot 1 and fill slots 2 and 3; the three arrays must stay
        // aligned by position, from tag name to slot to layout resource.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_coupon_first", "layout_coupon_second"},
                new int[]{2, 3},
                new int[]{R.layout.layout_coupon_first, R.layout.layout_coupon_second});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponScrollView, 4);
        sViewsWithIds.put(R.id.couponImage, 5);
    }

    // dirty bits: 0x1 first layout, 0x2 second layout, 0x4 everything
    public long mDirtyFlags = -1;

    public FragmentCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding; onFieldChange
        // switches on these ids.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (pl.valvotra.mobile.databinding.LayoutCouponFirstBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (pl.valvotra.mobile.databinding.LayoutCouponSecondBinding) bindings[3]
        );
        this.setContainedBinding(firstCouponBinding);
        this.contentLayout.setTag(null);
        this.setContainedBinding(secondCouponBinding);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets 0x4 and forwards invalidation to both children, so the first frame binds
        // everything.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstLayout((pl.valvotra.mobile.databinding.LayoutCouponFirstBinding) object, fieldId);
            case 1:
                return onChangeSecondLayout((pl.valvotra.mobile.databinding.LayoutCouponSecondBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstCouponBinding.setLifecycleOwner(lifecycleOwner);
        secondCouponBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only a BR._all notification marks this binding dirty; any other field id returns false and
     * triggers no rebind.
     */
    public final boolean onChangeFirstLayout(LayoutCouponFirstBinding FirstLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondLayout(LayoutCouponSecondBinding SecondLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change reported while
            // they execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstCouponBinding);
        executeBindingsOn(secondCouponBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included binding counts as pending here, because executeBindings is
        // what runs the children.
        if (firstCouponBinding.hasPendingBindings()) {
            return true;
        }
        if (secondCouponBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        firstCouponBinding.invalidateAll();
        secondCouponBinding.invalidateAll();
        requestRebind();
    }

}
