/*
 * Binds the address book layout to an AddressBookViewModel and switches two groups of views
 * between a loading look and a content look. The constructor maps the inflated hierarchy into an
 * 18-slot array, hands the typed views to the base class, keeps five more views and calls
 * invalidateAll. Changes arrive as bits in mDirtyFlags from three sources: invalidateAll,
 * setViewModel, and the observed loading LiveData through onFieldChange. executeBindings takes and
 * clears those bits under the instance lock, reads the current loading value and sets the
 * visibility of five views from it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.addressBookList
        // lands in slot 13 and reaches the base class as addressList. Slots 0 to 5 have no entry
        // here and are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressBookTopToolbar, 6);
        sViewsWithIds.put(R.id.addressBookScrollView, 7);
        sViewsWithIds.put(R.id.addressBookHeaderText, 8);
        sViewsWithIds.put(R.id.addressBookTitleText, 9);
        sViewsWithIds.put(R.id.addressBookFooterText, 10);
        sViewsWithIds.put(R.id.addressBookSubtitleText, 11);
        sViewsWithIds.put(R.id.addressBookFooterLayout, 12);
        sViewsWithIds.put(R.id.addressBookList, 13);
        sViewsWithIds.put(R.id.addressBookActionButton, 14);
        sViewsWithIds.put(R.id.toggleLoadingView, 15);
        sViewsWithIds.put(R.id.addressBookNavigationToolbar, 16);
        sViewsWithIds.put(R.id.addressBookLoadingView, 17);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.view.View spaceView;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.FrameLayout emptyFrame;

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: slots 0 and 2–5 for the views kept in this class, slot 1 for
        // placeholderText, and slots 6–17 for the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable sources, and only the loading LiveData uses it, as
        // local field 0. Arguments follow the base constructor's order, so each slot index must
        // match the view type it is cast to.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView) bindings[16]
            , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[15]
            );
        // Slots 0 to 5 were located by tag, so their tags are cleared once the views are held in
        // fields.
        this.placeholderText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.spaceView = (android.view.View) bindings[2];
        this.spaceView.setTag(null);
        this.messageText = (android.widget.TextView) bindings[3];
        this.messageText.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[4];
        this.contentFrame.setTag(null);
        this.emptyFrame = (android.widget.FrameLayout) bindings[5];
        this.emptyFrame.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full pass, which replaces the all-ones initial flag value with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x4 alone is enough, because
                // executeBindings treats any bit inside 0x7 as a reason to recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, whatever set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the state untouched and returns
        // false, so the caller knows the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.profile.address.addressbook.AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valvotra.mobile.ui.profile.address.addressbook.AddressBookViewModel ViewModel) {
        // The field is written before bit 0x2 is set, so the pass that bit triggers reads the new
        // model. A null model is allowed, and executeBindings then treats the screen as not
        // loading.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, and its change
                // events arrive here.
                return onChangeLoadingData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a
        // rebind. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. Bits set by another thread
        // during this pass are therefore kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingValue = null;
        int contentVisibility = 0;
        int skeletonVisibility = 0;
        pl.valvotra.mobile.ui.profile.address.addressbook.AddressBookViewModel viewModel = mViewModel;
        boolean isLoading = false;

        // Mask 0x7 covers all three bits, so a loading change, a new model or a full rebind each
        // recompute the visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> loadingData = null;
                if (viewModel != null) {
                    loadingData = viewModel.getSkeletonLoading();
                }
                // Local field 0 is registered again on every pass. A new model moves observation
                // to its LiveData, and a null loadingData drops the previous observer.
                updateLiveDataRegistration(0, loadingData);

                if (loadingData != null) {
                    loadingValue = loadingData.getValue();
                }

                // safeUnbox turns a null value into false, so a missing model or a LiveData with
                // no value yet shows the content views. For example, a value of TRUE gives
                // isLoading true, skeletonVisibility VISIBLE and contentVisibility GONE.
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loadingValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // the skeleton views are shown while loading, the content views otherwise
                contentVisibility = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                skeletonVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same mask means views are only touched when some bit was set. On a pass with no
        // bits, every view keeps its previous visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.placeholderText.setVisibility(skeletonVisibility);
            this.spaceView.setVisibility(skeletonVisibility);
            this.messageText.setVisibility(contentVisibility);
            this.contentFrame.setVisibility(contentVisibility);
            this.emptyFrame.setVisibility(contentVisibility);
        }
    }
    // dirty flags: 0x1 loading state, 0x2 view model, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
