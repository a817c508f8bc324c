/*
 * Binds the product description layout and keeps its brand and name texts in step with the product
 * model exposed by a ProductViewModel. setViewModel() sets a dirty bit and requests a rebind;
 * executeBindings() then reads the view model's LiveData, registers it as observed field 0 and
 * copies the current model's name and brand into the two TextViews. Later values from that
 * LiveData arrive through onFieldChange() and onModelChanged(), which set another dirty bit so the
 * next pass rereads them. The other views are only located and exposed.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.product.overview.ProductModel;
import pl.valvotra.mobile.ui.product.overview.ProductViewModel;

public class LayoutProductDescriptionBindingImpl extends LayoutProductDescriptionBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots start at 3 because slot 0 is the root and slots 1 and 2 are the name and brand texts,
     * which are found by binding tag because they carry expressions.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Hd, 3);
        sViewsWithIds.put(R.id.lj, 4);
        sViewsWithIds.put(R.id.Yi, 5);
        sViewsWithIds.put(R.id.Id, 6);
        sViewsWithIds.put(R.id.nj, 7);
        sViewsWithIds.put(R.id.Gd, 8);
        sViewsWithIds.put(R.id.Ui, 9);
        sViewsWithIds.put(R.id.Ti, 10);
        sViewsWithIds.put(R.id.Yh, 11);
        sViewsWithIds.put(R.id.Lh, 12);
        sViewsWithIds.put(R.id.Mh, 13);
        sViewsWithIds.put(R.id.Rh, 14);
        sViewsWithIds.put(R.id.Qh, 15);
        sViewsWithIds.put(R.id.Nh, 16);
        sViewsWithIds.put(R.id.Sh, 17);
        sViewsWithIds.put(R.id.P4, 18);
        sViewsWithIds.put(R.id.Vi, 19);
        sViewsWithIds.put(R.id.Xh, 20);
    }

    // 0x1: product model data changed, 0x2: view model set, 0x4: full rebind
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public LayoutProductDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public LayoutProductDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is used for the product LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[11]
                , (ImageView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two texts were found by binding tag, which is cleared once mapping is done, as for
        // the root.
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.product.overview.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            // Field 0 is the product LiveData registered in executeBindings(); other ids are ignored.
            case 0 :
                return onModelChanged((MutableLiveData) variable, variableId);
        }
        return false;
    }

    @Override
    public void setViewModel(ProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Only BR._all, meaning the whole LiveData value changed, sets bit 0x1 and returns true so a
     * rebind is scheduled; other ids return false and leave the flags alone.
     */
    public final boolean onModelChanged(MutableLiveData<ProductModel> model, int varId) {
        if ( varId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under one lock means a bit set while this pass runs stays set
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelName = null;
        String modelBrandName = null;
        ProductViewModel viewModel = mViewModel;
        LiveData<ProductModel> viewModelProductModel = null;
        ProductModel modelValue = null;

        // All three bits lead to the same work; for example, after setViewModel() the flags are
        // 0x2, and 0x2 & 0x7 is nonzero, so both texts are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelProductModel = viewModel.getProductModel();
                }
                // Runs even when the LiveData is null: registering slot 0 replaces the previous
                // LiveData, so a new or null view model stops updates from the old one.
                updateLiveDataRegistration(0, viewModelProductModel);

                if (viewModelProductModel != null) {
                    modelValue = viewModelProductModel.getValue();
                }

                if (modelValue != null) {
                    modelName = modelValue.getName();
                    modelBrandName = modelValue.getBrandName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.brandText, modelBrandName);
            TextViewBindingAdapter.setText(this.nameText, modelName);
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
            // 0x4 is the full-rebind bit; it also satisfies the 0x7 check in executeBindings().
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
