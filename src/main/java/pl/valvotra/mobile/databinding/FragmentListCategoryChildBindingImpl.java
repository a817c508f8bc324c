/*
 * Fills the category child binding from a 3-slot array: the root LinearLayout at 0, the categories
 * list at 1 and the subcategories list at 2. setVariable routes BR.viewModel to setViewModel,
 * which stores the model. With no observed fields, executeBindings only clears mDirtyFlags.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class FragmentListCategoryChildBindingImpl extends FragmentListCategoryChildBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryChildCategories, 1);
        sViewsWithIds.put(R.id.categoryChildSubcategories, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public FragmentListCategoryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentListCategoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes categoriesRecycler and slot 2 becomes subcategoriesRecycler. Both have
        // the same type, so if the two were swapped the code would still compile and run, with
        // each list in the other's field.
        super(bindingComponent, root, 0
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[1]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value invalidateAll writes; any nonzero value keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A model of another type throws on the cast, while null is stored
        // as is.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.shop.categories.child.CategoryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valvotra.mobile.ui.shop.categories.child.CategoryChildViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
