/*
 * Holds the views of a list item rooted in a LinearLayout. The two-argument constructor walks the
 * view tree once into a three-slot array. The three-argument constructor passes slots 1 and 2 to
 * the superclass as an ImageView and a TextView and keeps slot 0 as the root. No variables or
 * observed fields exist here, so the only state is dirtyFlags, which invalidateAll() sets and
 * executeBindings() clears under the instance lock.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListPopularCategoryItemBindingImpl extends ListPopularCategoryItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so these ids fill
     * slots 1 and 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.Tg, 1);
        viewsWithIds.put(R.id.Ug, 2);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;


    public ListPopularCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 3 counts the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ListPopularCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Starting with all bits set marks everything pending until the invalidateAll() call below resets it.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the string tag that mapBindings read on the root, leaving the plain view tag
        // free.
        this.rootLayout.setTag(null);
        // Tags the root with this binding before invalidateAll(), so the first requestRebind() call can find it.
        setRootTag(root);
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
        // Accepts any id and discards the value, so callers always get true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

}
