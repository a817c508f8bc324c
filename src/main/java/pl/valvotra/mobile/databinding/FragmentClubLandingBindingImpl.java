/*
 * Connects the views of one inflated layout to the typed fields of FragmentClubLandingBinding. The
 * static sViewsWithIds table turns view ids into slot numbers, mapBindings fills a 42-slot array
 * from the root using that table, and the array constructor casts each slot into the base-class
 * argument that expects it. No layout variables or observable fields are bound, so mDirtyFlags is
 * the only state. invalidateAll sets it and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero, each while holding this object's lock.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClubLandingBindingImpl extends FragmentClubLandingBinding {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts, so it has no nested
     * bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // binding index of every view that has an id
    static {
        // Keys are view ids and values are slot numbers 1 to 41. Slot 0 is kept for the root,
        // which is why mapBindings is asked for 42 slots. Each listed id must be found under the
        // root, or its slot stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.X4, 1);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.z6, 2);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.va, 3);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.cc, 4);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.F9, 5);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Zm, 6);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Tm, 7);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.an, 8);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Ym, 9);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Vm, 10);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Sm, 11);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Rm, 12);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Um, 13);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.fa, 14);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.aa, 15);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.ha, 16);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.ga, 17);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.ea, 18);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.ba, 19);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Z9, 20);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Y9, 21);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Eg, 22);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.zg, 23);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Gg, 24);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Fg, 25);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Dg, 26);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Ag, 27);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.yg, 28);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.xg, 29);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Gk, 30);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.jh, 31);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.kh, 32);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.fh, 33);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.gh, 34);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.hh, 35);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.ih, 36);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.c5, 37);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Mm, 38);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.Dl, 39);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.T8, 40);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.rd, 41);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // -1 until the first invalidation
    public long mDirtyFlags = -1L;

    /**
     * Walks the view tree once through mapBindings, then hands the filled array to the constructor
     * below.
     */
    public FragmentClubLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public FragmentClubLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. The casts follow the base
        // constructor's parameter order, not the slot order: the first argument is slot 1, cast to
        // TopToolbarView, and the second is slot 37. A view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root; it is kept in its own field because the base class has no
        // field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding, so code that holds only the view can get the binding
        // back.
        setRootTag(root);
        // Moves mDirtyFlags from -1 to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables there is nothing to write into views, so the pass only clears the
        // flag. hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under. Right
        // after construction the flag is 1 and this returns true; after a bindings pass it is 0
        // and this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the scheduling step runs without holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored for any id, and true is returned in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The field count passed up is 0, so no observable fields are registered and no change is
        // reported as needing a rebind.
        return false;
    }
}
