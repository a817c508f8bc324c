/*
 * Concrete binding for a product listing item. mapBindings fills a nine-slot array, with slots 1
 * to 8 found through SPARSE_VIEW_IDS and slot 0 holding the outer FrameLayout; the array
 * constructor casts the slots and passes them in the parent's parameter order. The FrameLayout
 * goes into root2, while the inherited root field holds the inner LinearLayout from slot 1.
 * dirtyFlags, guarded by synchronized(this), is set by invalidateAll and cleared by
 * executeBindings.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.ProductPricesView;

public class WidgetProductListingItemViewBindingImpl extends WidgetProductListingItemViewBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.product_listing_item_container, 1);
        SPARSE_VIEW_IDS.put(R.id.product_listing_item_image, 2);
        SPARSE_VIEW_IDS.put(R.id.product_listing_item_checkbox, 3);
        SPARSE_VIEW_IDS.put(R.id.product_listing_item_subtitle, 4);
        SPARSE_VIEW_IDS.put(R.id.product_listing_item_discount, 5);
        SPARSE_VIEW_IDS.put(R.id.product_listing_item_price, 6);
        SPARSE_VIEW_IDS.put(R.id.product_listing_item_title, 7);
        SPARSE_VIEW_IDS.put(R.id.product_listing_item_prices, 8);
    }

    public long dirtyFlags;
    @NonNull
    public final FrameLayout root2;

    public WidgetProductListingItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slots 0 to 8, the highest id slot being product_listing_item_prices
        // at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_VIEW_IDS));
    }

    public WidgetProductListingItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, the title, is passed first; the order follows the parent's parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (CheckBox) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ProductPricesView) bindings[8]
                , (LinearLayout) bindings[1]
        );
        this.dirtyFlags = -1;
        // root2 is the outer FrameLayout, while the inherited root field holds the inner
        // LinearLayout, so code that needs the top-level view must use root2 or getRoot().
        root2 = (FrameLayout) bindings[0];
        FrameLayout root3 = root2;
        root3.setTag(null);
        // root here is the View parameter, not the inherited LinearLayout field, because the
        // parameter shadows the field inside this constructor.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is pending; there is no child binding to consult.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is kept, because the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset; the views keep whatever state other code set.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 so hasPendingBindings turns true, then requestRebind schedules
            // executeBindings to clear it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
