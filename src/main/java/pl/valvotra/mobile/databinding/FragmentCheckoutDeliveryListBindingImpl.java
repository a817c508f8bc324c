/*
 * Keeps a search EditText and viewModel.searchText in step in both directions. setViewModel, or a
 * change in the observed searchText, sets a dirty bit and asks for a rebind. executeBindings then
 * takes and clears every bit under the lock, re-reads searchText, re-registers its LiveData
 * observer and pushes the value into searchInput. Typing in searchInput goes the other way: the
 * inverse listener writes the text back into searchText. All of these methods share dirtyFlags,
 * guarded by synchronizing on this.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.list.CheckoutDeliveryListViewModel;

public class FragmentCheckoutDeliveryListBindingImpl extends FragmentCheckoutDeliveryListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the list's view id to slot 2 of the bindings array that the second constructor
     * receives; slot 0 is the root and slot 1 the search EditText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.io, 2);
    }
    // views
    public final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            String searchInputTextValue = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            CheckoutDeliveryListViewModel viewModel = FragmentCheckoutDeliveryListBindingImpl.this.mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            MutableLiveData<String> viewModelSearchText = null;

            // One boolean serves both null checks, so the write happens only when the view model
            // and its searchText LiveData are both non-null; otherwise the edit is dropped.
            viewModelSearchTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchTextJavaLangObjectNull) {
                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    viewModelSearchText.setValue(((String) (searchInputTextValue)));
                }
            }
        }
    };

    public FragmentCheckoutDeliveryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the EditText and the list, which the other constructor then casts
        // to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCheckoutDeliveryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // searchText LiveData and onFieldChange reads back.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (CustomRecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        // invalidateAll replaces the all-ones starting value of dirtyFlags with the initial-bind
        // bit and requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the initial bind flag; executeBindings() treats it as touching every binding because 0x7
            // includes 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.buy.delivery.tabfragments.list.CheckoutDeliveryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the searchText LiveData registered in executeBindings(); any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true so that a rebind follows;
     * any other fieldId is ignored.
     */
    public final boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CheckoutDeliveryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change that arrives while this
        // pass runs sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        // viewModel
        CheckoutDeliveryListViewModel viewModel = FragmentCheckoutDeliveryListBindingImpl.this.mViewModel;
        // viewModel.searchText
        MutableLiveData<String> viewModelSearchText = null;

        // Any of the three bits starts the read. Example: after setViewModel only 0x2 is set, and
        // 0x2 & 0x7 = 2, so searchText is re-read and re-registered. With a null view model, null
        // is registered in slot 0, dropping the earlier observer, and setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
            updateLiveDataRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGetValue);
        }
        // Only the initial-bind bit 0x4 attaches the watcher, so it is added once; later passes
        // with just 0x1 or 0x2 leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputAndroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
