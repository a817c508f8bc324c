/*
 * Binds the description header item, whose root is a ConstraintLayout and whose only mapped view
 * is headerTv. The tree is walked once into a two-slot array: slot 0 is kept as rootLayout and
 * slot 1 is handed to the superclass. Afterwards the class only tracks, through dirtyFlags,
 * whether a rebind is pending, and never writes to its views.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListProductDescriptionHeaderBindingImpl extends ListProductDescriptionHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The single mapped id takes slot 1, the slot the constructor casts to TextView.
        viewsWithIds.put(R.id.va, 1);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;


    public ListProductDescriptionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 2 here: the root plus headerTv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public ListProductDescriptionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once rootLayout and the root tag are set, so the first rebind request sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The dirty flags are read under the same lock that invalidateAll() and executeBindings() use to write them.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

}
