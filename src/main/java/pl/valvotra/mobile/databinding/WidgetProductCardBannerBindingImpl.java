/*
 * Concrete binding for the product card banner that finds its views, passes them to the parent and
 * keeps a pending-rebind flag. mapBindings fills a four-slot array, using SPARSE_VIEW_IDS for
 * slots 1 to 3; slot 0 is the ConstraintLayout root, passed up as container. The constructor sets
 * dirtyFlags to all bits, then invalidateAll sets it to 1 and requests a rebind; executeBindings
 * only resets it to 0.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pl.valvotra.mobile.R;

public class WidgetProductCardBannerBindingImpl extends WidgetProductCardBannerBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.product_card_banner_price, 1);
        SPARSE_VIEW_IDS.put(R.id.product_card_banner_title, 2);
        SPARSE_VIEW_IDS.put(R.id.product_card_banner_button, 3);
    }

    public long dirtyFlags;

    public WidgetProductCardBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus price, title and button at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEW_IDS));
    }

    public WidgetProductCardBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the button, is passed first and slot 0 last, to fit the parent's parameter
        // order.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.dirtyFlags = -1;
        // No separate root field exists in this class: the root is reached through the inherited
        // container field before its plain tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing, as no variable field is declared.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags only; the views are not touched.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks the binding pending until executeBindings runs, and requestRebind
            // below schedules that run.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
