/*
 * Binds a search screen layout to a SearchViewModel, turning four of its LiveData values (loading,
 * result count, empty flag, search text) into view visibility and edit-text content. Changes come
 * in through onFieldChange, setViewModel or invalidateAll, and each one sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings takes a snapshot of those bits and clears them under a
 * lock, then recomputes and updates only the views whose mask bits are set. The edit text is
 * two-way: user typing reaches searchTextListener, which writes the text back into
 * viewModel.searchText. An included last-seen binding gets the same lifecycle owner, and its own
 * pass runs at the end of each pass here.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * Describes the one included layout: the view in slot 5 (searchContainer) hosts
     * layout_last_seen, and its binding is stored in slot 9 of the bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 16 matches the slot count that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            5,
            new String[] {"layout_last_seen"},
            new int[] {9},
            new int[] {R.layout.layout_last_seen});
        // Puts views that have an id but no binding expression into slots 10 to 15, after the
        // tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_toolbar, 10);
        sViewsWithIds.put(R.id.search_image_view, 11);
        sViewsWithIds.put(R.id.search_scroll_view, 12);
        sViewsWithIds.put(R.id.search_recycler_view, 13);
        sViewsWithIds.put(R.id.search_tab_layout, 14);
        sViewsWithIds.put(R.id.search_view_pager, 15);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Slot 5, the view whose child is the included last-seen layout.
     */
    public final android.widget.LinearLayout searchContainer;
    public final android.widget.LinearLayout searchEmptyContainer;
    public final android.widget.FrameLayout searchFrame;
    public final android.widget.ProgressBar searchProgressBar;
    public final android.widget.TextView searchResultCountText;
    // listeners
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Pushes the edit text's current string into viewModel.searchText; if the view model or
        // its searchText LiveData is null, the user's edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel
            pl.valvotra.mobile.ui.shop.search.SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;

            // Both null checks are needed because the view model can be unset before setViewModel
            // is called, and a LiveData getter can return null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    // Setting the value notifies this binding's observer on field 4, which sets
                    // dirty bit 0x10 and schedules a pass that writes the text back into the edit
                    // text.
                    viewModelSearchText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array from layout tags, sIncludes
     * and sViewsWithIds, then hands the array to the main constructor.
     */
    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observed fields, ids 0 to 4 in onFieldChange; the slots are
        // passed in the base constructor's order, e.g. slot 1 is the edit text, slot 3 the search
        // icon, slot 7 the empty text and slot 9 the last-seen binding.
        super(bindingComponent, root, 5
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.garlaro.core.ui.list.recycler.CustomRecyclerView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (pl.valvotra.mobile.databinding.LayoutLastSeenBinding) bindings[9]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[10]
            );
        // Clears the layout tags that were used to find each view, once the view has been stored
        // in a field.
        this.emptyText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchContainer = (android.widget.LinearLayout) bindings[5];
        this.searchContainer.setTag(null);
        this.searchEditText.setTag(null);
        this.searchEmptyContainer = (android.widget.LinearLayout) bindings[8];
        this.searchEmptyContainer.setTag(null);
        this.searchFrame = (android.widget.FrameLayout) bindings[4];
        this.searchFrame.setTag(null);
        this.searchIcon.setTag(null);
        this.searchProgressBar = (android.widget.ProgressBar) bindings[2];
        this.searchProgressBar.setTag(null);
        this.searchResultCountText = (android.widget.TextView) bindings[6];
        this.searchResultCountText.setTag(null);
        // Registers the included binding as a child, so hasPendingBindings and invalidateAll cover
        // it.
        setContainedBinding(lastSeenLayout);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first pass;
        // field initialisers have already run at this point in the constructor.
        invalidateAll();
    }

    /**
     * Forwards the owner to the included binding so that its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lastSeenLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell when a
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.shop.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    /**
     * localFieldId is the id given to updateLiveDataRegistration (0 loading, 1 resultCount, 2
     * emptyFlag, 4 searchText), and 3 is the included layout; an unknown id returns false and
     * changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
        case 0 :
            return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, bindingComponentIndex);
        case 1 :
            return onChangeResultCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable, bindingComponentIndex);
        case 2 :
            return onChangeEmptyFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, bindingComponentIndex);
        case 3 :
            return onChangeLastSeenLayout((pl.valvotra.mobile.databinding.LayoutLastSeenBinding) variable, bindingComponentIndex);
        case 4 :
            return onChangeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, bindingComponentIndex);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the whole object changed (BR._all); a change to any other property
     * id is ignored and returns false; the four handlers below follow the same pattern with bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == pl.valvotra.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultCount, int fieldId) {
        if (fieldId == pl.valvotra.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyFlag, int fieldId) {
        if (fieldId == pl.valvotra.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLastSeenLayout(pl.valvotra.mobile.databinding.LayoutLastSeenBinding LastSeenLayout, int fieldId) {
        if (fieldId == pl.valvotra.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == pl.valvotra.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 appears in every per-view mask (0x61, 0x62, 0x64, 0x70), so swapping the model
     * rereads all four LiveData values and moves the observers to them.
     */
    @Override
    public void setViewModel(pl.valvotra.mobile.ui.shop.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(pl.valvotra.mobile.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * during the pass sets new bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valvotra.mobile.ui.shop.search.SearchViewModel viewModel = mViewModel;
        int resultCountVisibility;
        int searchFrameVisibility;
        java.lang.String viewModelSearchTextGetValue;
        int searchIconVisibility;
        int searchProgressBarVisibility;
        int searchEmptyContainerVisibility;

        // 0x77 is the union of 0x1, 0x2, 0x4, 0x10, 0x20 and 0x40; each inner block tests its own
        // bit together with 0x20 (model) and 0x40 (all), e.g. 0x61 = 0x1 | 0x20 | 0x40.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.loading
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                if ((viewModel) != (null)) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves observer slot 0 onto the current loading LiveData, or removes it when the
                // LiveData is null, so later changes reach onChangeLoadingFlag.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null LiveData or null value into false, so the progress bar is
                // hidden (GONE) when there is no data.
                boolean viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    // Records which branch was taken in the local snapshot only; mDirtyFlags is
                    // not touched.
                    dirtyFlags |= viewModelLoadingGetValue ? 0x10000L : 0x8000L;
                }
                searchProgressBarVisibility = viewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                searchProgressBarVisibility = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.resultCount
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultCount = null;
                if ((viewModel) != (null)) {
                    viewModelResultCount = viewModel.getResultCount();
                }
                updateLiveDataRegistration(1, viewModelResultCount);
                // A null count unboxes to 0 and counts as no results.
                boolean noResults = safeUnbox(viewModelResultCount != null ? viewModelResultCount.getValue() : null) == 0;
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= noResults ? 0x100L : 0x80L;
                }
                // INVISIBLE keeps the view's space in the layout, unlike GONE: a count of 0 gives
                // INVISIBLE and a count of 3 gives VISIBLE.
                resultCountVisibility = noResults ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            } else {
                resultCountVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.emptyFlag
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyFlag = null;
                if ((viewModel) != (null)) {
                    viewModelEmptyFlag = viewModel.getEmptyFlag();
                }
                updateLiveDataRegistration(2, viewModelEmptyFlag);
                boolean viewModelEmptyFlagGetValue = safeUnbox(viewModelEmptyFlag != null ? viewModelEmptyFlag.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= viewModelEmptyFlagGetValue ? 0x4000L : 0x2000L;
                }
                boolean notEmpty = !viewModelEmptyFlagGetValue;
                // The two views are opposites: true shows the empty container and makes the frame
                // GONE; false or null makes the container INVISIBLE and shows the frame.
                searchEmptyContainerVisibility = viewModelEmptyFlagGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= notEmpty ? 0x400L : 0x200L;
                }
                searchFrameVisibility = notEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                searchEmptyContainerVisibility = 0;
                searchFrameVisibility = 0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.searchText
                androidx.lifecycle.LiveData<java.lang.String> viewModelSearchText = null;
                if ((viewModel) != (null)) {
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateLiveDataRegistration(4, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                } else {
                    viewModelSearchTextGetValue = null;
                }
                // A null or empty string gives a length of 0, so the search icon is GONE; "ab" has
                // length 2, so it becomes VISIBLE.
                boolean hasSearchText = (viewModelSearchTextGetValue != null ? viewModelSearchTextGetValue.length() : 0) > 0;
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= hasSearchText ? 0x1000L : 0x800L;
                }
                searchIconVisibility = hasSearchText ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // These defaults are never applied, because the matching view is updated only when
                // its mask bits are set.
                viewModelSearchTextGetValue = null;
                searchIconVisibility = 0;
            }
        } else {
            viewModelSearchTextGetValue = null;
            searchEmptyContainerVisibility = 0;
            searchIconVisibility = 0;
            resultCountVisibility = 0;
            searchProgressBarVisibility = 0;
            searchFrameVisibility = 0;
        }
        // Each view is written only when its mask bits are set in the snapshot, which avoids
        // redundant view calls.
        if ((dirtyFlags & 0x61L) != 0) {
            this.searchProgressBar.setVisibility(searchProgressBarVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.searchFrame.setVisibility(searchFrameVisibility);
            this.searchEmptyContainer.setVisibility(searchEmptyContainerVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.searchResultCountText.setVisibility(resultCountVisibility);
            // The empty text shares the count's visibility, so it is hidden together with the
            // count when there are no results.
            this.emptyText.setVisibility(resultCountVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.searchIcon.setVisibility(searchIconVisibility);
            // Writes the model text into the edit text; this is the forward half of the two-way
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGetValue);
        }
        // 0x40 is set only by invalidateAll, so the text watcher that feeds searchTextListener is
        // attached once per full invalidation and not on every change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextListener);
        }
        // Runs the included binding's pending pass after this one's updates.
        executeBindingsOn(lastSeenLayout);
    }

    /**
     * Reports pending work if this binding's flags are nonzero or the included binding has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lastSeenLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x40 rather than OR-ing it in; that bit is in every mask, so the next pass rebuilds
     * all views and reattaches the watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        lastSeenLayout.invalidateAll();
        requestRebind();
    }

    // dirty flags: 0x1 loading, 0x2 resultCount, 0x4 emptyFlag, 0x8 lastSeenLayout,
    // 0x10 searchText, 0x20 viewModel, 0x40 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
