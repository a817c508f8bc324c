/*
 * Binds the popular-categories widget layout: a title TextView and a CustomRecyclerView list under
 * a LinearLayout root. The two-argument constructor calls mapBindings to collect the views into a
 * three-slot array, using SPARSE_VIEW_IDS for slots 1 and 2. The array constructor then casts slot
 * 2 to the list, slot 1 to the title and slot 0 to the root. A single dirtyFlags word, read and
 * written under synchronized(this), tracks whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;

public class WidgetPopularCategoriesBindingImpl extends WidgetPopularCategoriesBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slots 1 and 2 are the only ones looked up by id; slot 0 is cast to the root LinearLayout
        // in the array constructor.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.popular_categories_title, 1);
        SPARSE_VIEW_IDS.put(R.id.popular_categories_list, 2);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout root;

    public WidgetPopularCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one more than the highest slot in SPARSE_VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    public WidgetPopularCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomRecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // -1 sets every bit, so the binding counts as dirty until executeBindings() clears it.
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        LinearLayout root2 = this.root;
        // Clears the root view's plain tag after mapBindings has read it.
        root2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Called last, after every view field is assigned, so the -1 set above becomes 1 and the
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is pending; this layout has no included bindings to
            // ask as well.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and stores nothing, because this class has no field to
        // hold a variable.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty bits; there are no expressions to evaluate, so the views keep
            // whatever state other code gives them.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses, so hasPendingBindings() reports pending work until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
