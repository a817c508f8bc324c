/*
 * Binding for the search results layout, which has no variables or observed fields. It locates the
 * root, container and list views by id and keeps dirty-flag state only so that the framework's
 * pending-binding checks work.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Slot 0 is the root; the container goes in slot 1 and the list in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_results_container, 1);
        sViewsWithIds.put(R.id.search_results_list, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered for onFieldChange.
        super(bindingComponent, root, 0
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Returns true for any variable id and value; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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

    /**
     * Bit 0x1 marks work as pending, so hasPendingBindings returns true until the next pass clears
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
