/*
 * Fills FragmentClubProfileBinding from an inflated layout. The id table gives 28 views the slot
 * numbers 1 to 28, mapBindings collects them plus the root into a 29-slot array, and the array
 * constructor casts each slot into the base constructor argument that wants it. No variables or
 * observable fields are bound, so the dirty flag is the whole state. invalidateAll raises it and
 * requests a rebind, executeBindings lowers it, and hasPendingBindings reads it.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClubProfileBindingImpl extends FragmentClubProfileBinding {

    /**
     * Null means there are no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // binding index of every view that has an id
    static {
        // Slot numbers follow the order of this table, not the id names. With 28 entries the
        // highest slot is 28, and slot 0 is the root, which gives the 29 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valvotra.mobile.R.id.z5, 1);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.h5, 2);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.d5, 3);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.w5, 4);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.e5, 5);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.p5, 6);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.B5, 7);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.E5, 8);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.A5, 9);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.D5, 10);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.C5, 11);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.k5, 12);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.v5, 13);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.x5, 14);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.y5, 15);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.m5, 16);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.r5, 17);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.q5, 18);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.j5, 19);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.f5, 20);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.i5, 21);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.o5, 22);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.n5, 23);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.t5, 24);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.s5, 25);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.u5, 26);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.g5, 27);
        sViewsWithIds.put(pl.valvotra.mobile.R.id.l5, 28);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // -1 until the first invalidation
    public long mDirtyFlags = -1L;

    public FragmentClubProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills the array; nothing is cast until the other constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentClubProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of FragmentClubProfileBinding. For example,
        // bottomLayout is slot 3 (id d5, the third table entry), while toolbarView, the 23rd
        // argument, is slot 1. Two TextView slots swapped here would still compile, so check slot
        // numbers against the table when editing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[12]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (pl.valvotra.mobile.ui.widgets.TeldaTraProgressView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Slot 0 is the root FrameLayout, which the base class does not hold.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        // Raises the flag from -1 to 1 and requests the first bindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no values to push, so clearing the flag is the whole pass.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        // The rebind is requested after the flag write, outside the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Zero local fields were registered, so no field change is acted on.
        return false;
    }
}
