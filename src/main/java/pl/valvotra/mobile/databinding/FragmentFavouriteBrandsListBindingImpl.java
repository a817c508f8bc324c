/*
 * Keeps the favourite-brands screen in step with a BrandsListViewModel. setViewModel, setVariable
 * and invalidateAll set dirty bits and request a rebind. executeBindings then reads the model's
 * count and search text LiveData and registers them as observed local fields 0 and 1. It shows the
 * confirm button only when the count is above zero and pushes the search text into the SearchBar.
 * Text typed by the user flows back into the same search-text LiveData through the inverse
 * listener, which the first full pass attaches.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.favourites.brandsList.BrandsListViewModel;
import pl.valvotra.mobile.ui.widgets.SearchBar;

public class FragmentFavouriteBrandsListBindingImpl extends FragmentFavouriteBrandsListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // writes text typed into the search bar back to the view model
  public InverseBindingListener searchTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.searchText.getValue()
      String controlSearchText = searchBar.getText();
      // Reads the current model at the moment of the change, so a model swapped in by setViewModel
      // receives the text.
      BrandsListViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.searchText
      MutableLiveData<String> viewModelSearchText = null;
      // viewModel.searchText != null
      boolean viewModelSearchTextJavaLangObjectNull = false;
      // new value of viewModel.searchText
      String viewModelSearchTextGetValue = null;

      // If the model or its searchText LiveData is null, the typed text is dropped.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelSearchText = viewModel.getSearchText();

        viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
        if (viewModelSearchTextJavaLangObjectNull) {

          viewModelSearchTextGetValue = controlSearchText;

          // The value is set even when unchanged; since setTextIfChanged is fed from this LiveData, loops
          // depend on how SearchBar.setTextIfChanged treats equal text.
          viewModelSearchText.setValue(viewModelSearchTextGetValue);
        }
      }
    }
  };

  static {
    // There are no includes. Slot 0 is the root, slots 1 and 2 are the search bar and confirm
    // button, which carry expressions, and slots 3 to 9 are views found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.favouriteBrandsToolbar, 3);
    sViewsWithIds.put(R.id.brandsContentLayout, 4);
    sViewsWithIds.put(R.id.selectedBrandsRecyclerView, 5);
    sViewsWithIds.put(R.id.brandsRecyclerView, 6);
    sViewsWithIds.put(R.id.brandsToggleLoadingView, 7);
    sViewsWithIds.put(R.id.brandsLoadingView, 8);
    sViewsWithIds.put(R.id.brandsNavigationToolbar, 9);
  }

  // dirty bits: 0x1 count, 0x2 search text, 0x4 view model, 0x8 everything
  public long mDirtyFlags = -1;
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentFavouriteBrandsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
        sViewsWithIds));
  }

  public FragmentFavouriteBrandsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: 0 watches count and 1 watches searchText, matching onFieldChange and the
    // updateLiveDataRegistration calls.
    super(bindingComponent, root, 2
        , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[8]
        , (android.widget.Button) bindings[2]
        , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[3]
        , (pl.valvotra.mobile.ui.widgets.SearchBar) bindings[1]
        , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[7]
    );
    // Views that carry expressions were located by mapBindings through their tags, which are
    // cleared here once they have been found.
    this.confirmButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchBar.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.favourites.brandsList.BrandsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeCount((MutableLiveData<Integer>) object, fieldId);
      case 1:
        return onChangeSearchText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BrandsListViewModel ViewModel) {
    // Bit 0x4 makes the next pass recompute both the count and the search text, because both masks
    // 0xd and 0xe include it.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Only a whole-value change of the LiveData, BR._all, marks count dirty; other ids return false.
   */
  public final boolean onChangeCount(MutableLiveData<Integer> Count, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSearchText(MutableLiveData<String> SearchText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and reset under the lock, so changes arriving while the views are updated
    // set fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrandsListViewModel viewModel = mViewModel;
    int countVisibility = 0;
    String viewModelSearchTextGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd covers count (0x1), view model (0x4) and everything (0x8); a change to the search text
      // alone skips this block.
      if ((dirtyFlags & 0xdL) != 0) {

        // read viewModel.count
        LiveData<Integer> viewModelCount = null;
        if ((viewModel != null)) {
          viewModelCount = viewModel.getCount();
        }
        // Switches observation to the current model's count LiveData, or drops it when the model
        // is null, so that later changes reach onChangeCount.
        updateLiveDataRegistration(0, viewModelCount);

        // read viewModel.count.getValue() > 0
        boolean countGreaterThanZero = ViewDataBinding.safeUnbox(
            viewModelCount != null ? viewModelCount.getValue() : null) > 0;
        if((dirtyFlags & 0xdL) != 0) {
          if(countGreaterThanZero) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }

        // safeUnbox turns a null count into 0, so a count of null or 0 hides the button with GONE,
        // while a count of 3 shows it.
        countVisibility = countGreaterThanZero ? View.VISIBLE : View.GONE;
      }
      // 0xe covers search text (0x2), view model and everything; a count change alone leaves the
      // search bar untouched.
      if ((dirtyFlags & 0xeL) != 0) {

        // read viewModel.searchText
        MutableLiveData<String> viewModelSearchText = null;
        if ((viewModel != null)) {
          viewModelSearchText = viewModel.getSearchText();
        }
        // Registers field 1 so that a new searchText value triggers onChangeSearchText.
        updateLiveDataRegistration(1, viewModelSearchText);

        if ((viewModelSearchText != null)) {
          // read viewModel.searchText.getValue()
          viewModelSearchTextGetValue = viewModelSearchText.getValue();
        }
      }
    }

    if ((dirtyFlags & 0xdL) != 0) {
      this.confirmButton.setVisibility(countVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // With a null model or LiveData, the value passed here is null.
      SearchBar.setTextIfChanged(this.searchBar, viewModelSearchTextGetValue);
    }
    // Bit 0x8 is set only by invalidateAll, so the inverse listener is attached on a full pass and
    // not on every rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      SearchBar.textAttrChanged(this.searchBar, searchTextandroidTextAttrChanged);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own flags matter, since it has no included bindings to ask.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 0x8, which every mask above includes, so the next pass refreshes
      // every view and attaches the listener.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

}
