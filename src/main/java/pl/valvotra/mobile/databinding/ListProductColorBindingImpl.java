/*
 * Wires a FrameLayout-rooted item: the view tree is walked once into a three-slot array, slot 1
 * becomes colorView, slot 2 becomes colorSpecialIcon and slot 0 is kept as the root. Nothing is
 * ever written to the views; dirtyFlags only records whether a rebind is pending.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ListProductColorBindingImpl extends ListProductColorBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // R.id.Jc lands in slot 1 and R.id.Kc in slot 2, matching the casts passed to the
        // superclass.
        viewsWithIds.put(R.id.Jc, 1);
        viewsWithIds.put(R.id.Kc, 2);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;


    public ListProductColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ListProductColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the string tag mapBindings read on the root; setRootTag() then attaches this
        // binding.
        this.rootLayout.setTag(null);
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
                // Sets a single bit so hasPendingBindings() turns true before requestRebind()
                // schedules the executeBindings() pass.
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
