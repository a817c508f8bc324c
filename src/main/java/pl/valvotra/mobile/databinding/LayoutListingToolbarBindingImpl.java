/*
 * Binds the toolbar layout: slot 0 holds the tagged view passed as rightSection, and the other
 * eight views come from sViewsWithIds. The constructor therefore clears the binding tag on
 * rightSection, not on rootLayout, which is an id-mapped view at slot 1. Rebinding is a single
 * dirty bit with no expressions behind it: invalidateAll() sets it and requests a rebind, and
 * executeBindings() just clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pl.valvotra.mobile.R;

public class LayoutListingToolbarBindingImpl extends LayoutListingToolbarBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xc, 1);
        sViewsWithIds.put(R.id.md, 2);
        sViewsWithIds.put(R.id.kd, 3);
        sViewsWithIds.put(R.id.Xi, 4);
        sViewsWithIds.put(R.id.Nd, 5);
        sViewsWithIds.put(R.id.Wi, 6);
        sViewsWithIds.put(R.id.jd, 7);
        sViewsWithIds.put(R.id.wi, 8);
    }

    public long dirtyFlags = -1L;

    public LayoutListingToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 plus the eight ids mapped above; for example, id xc maps to slot 1,
        // which the constructor casts to ConstraintLayout and passes as rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LayoutListingToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (View) bindings[7]
                , (View) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag mapBindings used to locate slot 0; the views in sViewsWithIds are matched
        // by id instead.
        this.rightSection.setTag(null);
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
            // Stores nothing and reports every id as set.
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
