/*
 * Maps the size-selection dialog's views into a 10-slot array and binds them. Slot 0 is the root
 * LinearLayout, which holds an included price layout whose binding sits in slot 1, and the id
 * table fills slots 2 to 9. After mapping, the constructor links the included binding and marks
 * everything dirty. Dirty bits in one synchronized long record pending work. executeBindings
 * clears them and runs only the included binding's pending work, since the view model is stored
 * but not bound into any view here.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class DialogProductSelectSizeBindingImpl extends DialogProductSelectSizeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include is declared inside the root view in slot 0, so its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_different_prices_text"}, new int[]{1}, new int[]{R.layout.layout_different_prices_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.z8, 2);
        sViewsWithIds.put(R.id.y8, 3);
        sViewsWithIds.put(R.id.u8, 4);
        sViewsWithIds.put(R.id.A8, 5);
        sViewsWithIds.put(R.id.Nj, 6);
        sViewsWithIds.put(R.id.Uj, 7);
        sViewsWithIds.put(R.id.Oj, 8);
        sViewsWithIds.put(R.id.Hj, 9);
    }

    public DialogProductSelectSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogProductSelectSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves observed field 0 for layoutDifferentPricesText, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (pl.valvotra.mobile.databinding.LayoutDifferentPricesTextBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root's tag was only needed while mapBindings located it, so it is cleared once the
        // slot array is built.
        this.rootLayout.setTag(null);
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.layoutDifferentPricesText);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and onChangeLayoutDifferentPrices sets 0x1 on
                // top of it.
                mDirtyFlags = 0x4L;
        }
        layoutDifferentPricesText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding makes this binding report pending work even when its own flags
        // are 0.
        if (layoutDifferentPricesText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.product.size.select.ProductSelectSizeDialogViewModel) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(pl.valvotra.mobile.ui.product.size.select.ProductSelectSizeDialogViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so setting a
        // model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDifferentPrices((pl.valvotra.mobile.databinding.LayoutDifferentPricesTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutDifferentPrices(pl.valvotra.mobile.databinding.LayoutDifferentPricesTextBinding LayoutDifferentPrices, int fieldId) {
        // A whole-object change from the include sets bit 0x1 and returns true, while any other
        // fieldId returns false with the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle as this one.
        this.layoutDifferentPricesText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a change raised while the child binds sets a new bit
            // that the next pass will pick up.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutDifferentPricesText);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
