/*
 * Fills the browser screen binding from a 6-slot array: slot 0 is the root LinearLayout and slots
 * 1 to 5 are the views mapped by id in the static block. No fields are observed, so
 * executeBindings only clears the dirty flags. setVariable routes BR.viewModel to setViewModel,
 * which stores the model without scheduling a rebind.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class FragmentInternalBrowserBindingImpl extends FragmentInternalBrowserBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.internalBrowserToolbar, 1);
        sViewsWithIds.put(R.id.internalBrowserContainer, 2);
        sViewsWithIds.put(R.id.internalBrowserProgress, 3);
        sViewsWithIds.put(R.id.internalBrowserWebView, 4);
        sViewsWithIds.put(R.id.internalBrowserLoading, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public FragmentInternalBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentInternalBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false. Arguments follow
        // the parent constructor's order, so slot 2 (the container) comes first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's invalidate-all bit; any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // Ids that do not match return false; a model of another type throws ClassCastException on
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.web.InternalBrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valvotra.mobile.ui.web.InternalBrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding pass, since nothing here
            // reads the view model.
            mDirtyFlags = 0;
        }
    }
}
