/*
 * Concrete binding for the product main photo widget that, unlike the flat bindings beside it,
 * embeds the rounded cart icon layout as a child binding. INCLUDES tells mapBindings to bind that
 * include into slot 2, and SPARSE_VIEW_IDS places the plain views in slots 3 to 20 of a
 * twenty-one-slot array. The child is observed as local field 0: its whole-binding changes set bit
 * 0x1 through onLayoutCartIconChanged, while invalidateAll sets 2. hasPendingBindings,
 * setLifecycleOwner, executeBindings and invalidateAll each also reach the child binding, so the
 * two stay in step.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import eightbitlab.com.blurview.BlurView;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.shared.pager.ImageUltraViewPager;
import pl.valvotra.mobile.ui.widgets.LinesIndicatorView;

public class WidgetProductMainPhotoBindingImpl extends WidgetProductMainPhotoBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // IncludedLayouts is sized to the same 21 slots as the array that mapBindings fills below.
        INCLUDES = new IncludedLayouts(21);
        // The rounded cart icon layout is included into binding slot 2, inside the view at slot 1
        INCLUDES.setIncludes(1, new String[]{"layout_cart_icon_rounded"}, new int[]{2}, new int[]{R.layout.layout_cart_icon_rounded});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_share_icon, 3);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_wishlist_icon, 4);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_image, 5);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_pager, 6);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_image_container, 7);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_zoom_icon, 8);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_blur_top, 9);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_thumbnail_icon, 10);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_blur_bottom, 11);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_discount_icon, 12);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_blur, 13);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_secondary_button, 14);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_badge_text, 15);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_content, 16);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_subtitle, 17);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_title, 18);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_primary_button, 19);
        SPARSE_VIEW_IDS.put(R.id.product_main_photo_lines_indicator, 20);
    }

    public long dirtyFlags;

    public WidgetProductMainPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 the root, 1 the badge layout, 2 the cart include, and 3 to 20 from
        // SPARSE_VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, SPARSE_VIEW_IDS));
    }

    public WidgetProductMainPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for the included cart binding, which is observed as field 0
        // in onFieldChange. Slot 0, the root, is passed as priceLayout, and slot 1 as badgeLayout.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[7]
                , (ConstraintLayout) bindings[16]
                , (Button) bindings[19]
                , (ImageView) bindings[4]
                , (Button) bindings[14]
                , (BlurView) bindings[13]
                , (ImageView) bindings[3]
                , (LinesIndicatorView) bindings[20]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (LayoutCartIconRoundedBinding) bindings[2]
                , (ImageUltraViewPager) bindings[6]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[12]
                , (BlurView) bindings[11]
                , (ImageView) bindings[10]
                , (BlurView) bindings[9]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
        );
        // Starting with every bit set keeps the binding pending until invalidateAll overwrites the
        // value with 2.
        this.dirtyFlags = -1;
        // The local sizeListIcon holds badgeLayout, the slot 1 view that contains the include; its
        // plain tag is cleared after mapBindings has used it.
        ConstraintLayout sizeListIcon = this.badgeLayout;
        sizeListIcon.setTag(null);
        // The included cart binding is passed to setContainedBinding before the root is passed to setRootTag.
        setContainedBinding(this.cartIconLayout);
        // Clears the plain tag of the root, read earlier by mapBindings, before setRootTag
        // attaches this binding to the same view.
        ConstraintLayout sizeListButton = this.priceLayout;
        sizeListButton.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the child is already linked when invalidateAll
        // invalidates it as well.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; only when they are zero does the answer depend on the
            // included cart binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return cartIconLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cartIconLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing a value; no variable field is declared in this
        // class.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Local field 0 is the only registered one, the included cart binding; any other id falls
        // through to false.
        switch (localFieldId) {
            case 0:
                return onLayoutCartIconChanged((LayoutCartIconRoundedBinding) variable, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-binding change (BR._all) marks this binding dirty, by setting bit 0x1; a change
     * to a single field of the include is reported as not handled.
     */
    public final boolean onLayoutCartIconChanged(LayoutCartIconRoundedBinding cartIconLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Because the flags are reset before the child runs, a change reported after the reset
        // sets 0x1 again instead of being wiped.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings as part of this binding's pass.
        executeBindingsOn(cartIconLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is a different bit from the 0x1 set by child changes; both are nonzero, which is
            // all hasPendingBindings checks.
            dirtyFlags = 2;
        }
        // The include is run through invalidateAll() too, before requestRebind() runs on this binding.
        cartIconLayout.invalidateAll();
        requestRebind();
    }

}
