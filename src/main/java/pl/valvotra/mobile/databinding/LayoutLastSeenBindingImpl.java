/*
 * Binds a layout with a LinearLayout root and six views located by id, with no variables and no
 * observed fields. The first constructor fills a seven-slot array through mapBindings, where
 * sViewsWithIds decides each view's slot, and the second casts the slots into the base class's
 * parameter order, which differs from the slot order. A single dirty bit is set by invalidateAll()
 * and cleared by executeBindings(), which has no expressions to evaluate.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView;

public class LayoutLastSeenBindingImpl extends LayoutLastSeenBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this map, not the base constructor's order; for example, id pc maps to
     * slot 4, which the constructor passes as loadingView, while id qc at slot 1 becomes
     * contentLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qc, 1);
        sViewsWithIds.put(R.id.tc, 2);
        sViewsWithIds.put(R.id.uc, 3);
        sViewsWithIds.put(R.id.pc, 4);
        sViewsWithIds.put(R.id.sc, 5);
        sViewsWithIds.put(R.id.rc, 6);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public LayoutLastSeenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutLastSeenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PartialLoadingView) bindings[4]
                , (LinearLayout) bindings[1]
                , (ToggleLoadingView) bindings[6]
                , (LinearLayout) bindings[5]
                , (CustomRecyclerView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
