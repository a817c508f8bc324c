/*
 * Maps the join-club layout into a 13-slot array, with the root LinearLayout in slot 0 and slots 1
 * to 12 from the id map, then passes the views by position to the parent constructor. With no
 * variables and no observed fields, the binding pass only clears mDirtyFlags.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valvotra.mobile.R;

public class FragmentJoinClubBindingImpl extends FragmentJoinClubBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot decides which constructor argument it becomes; for example, radio_female
        // and radio_male in slots 4 and 5 become firstRadioButton and secondRadioButton.
        sViewsWithIds.put(R.id.joinClubToolbar, 1);
        sViewsWithIds.put(R.id.joinClubScroll, 2);
        sViewsWithIds.put(R.id.joinClubOptionsGroup, 3);
        sViewsWithIds.put(R.id.radio_female, 4);
        sViewsWithIds.put(R.id.radio_male, 5);
        sViewsWithIds.put(R.id.joinClubFirstSpinner, 6);
        sViewsWithIds.put(R.id.joinClubSecondSpinner, 7);
        sViewsWithIds.put(R.id.joinClubDescription, 8);
        sViewsWithIds.put(R.id.joinClubRecycler, 9);
        sViewsWithIds.put(R.id.joinClubLoading, 10);
        sViewsWithIds.put(R.id.joinClubSubmit, 11);
        sViewsWithIds.put(R.id.joinClubTitle, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public FragmentJoinClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentJoinClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot, for example slot 8 (description) to TextView and slot 10 (loading)
        // to PartialLoadingView. A layout whose view under one of these ids has another type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView) bindings[10]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (org.angmarch.views.NiceSpinner) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.Button) bindings[11]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
            , (org.angmarch.views.NiceSpinner) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets; hasPendingBindings stays true until
                // executeBindings sets it back to 0.
                mDirtyFlags = 0x1L;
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
        // Reports every id as set, though nothing is stored, because this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
