/*
 * Binds the gallery layout to its ProductGalleryViewModel, where the only bound property is the
 * visibility of the hint image. mapBindings locates the views once into a 14-slot array, with no
 * included layouts. Setters and LiveData callbacks OR bits into mDirtyFlags. executeBindings then
 * takes those bits, re-observes the external URL LiveData and shows the hint image only while that
 * URL is non-null.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import pl.valvotra.mobile.BR;

public class FragmentProductGalleryBindingImpl extends FragmentProductGalleryBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids fill slots 2 to 13; slot 0 is the root frame and slot 1 the hint image, both found
    // through binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(pl.valvotra.mobile.R.id.galleryDraggable, 2);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.iconView, 3);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.overlayView, 4);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.container, 5);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.constraintContainer, 6);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.imagePager, 7);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.tagsLayout, 8);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.linesIndicator, 9);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.blurView, 10);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.zoomButton, 11);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.galleryToggleLoading, 12);
    sViewsWithIds.put(pl.valvotra.mobile.R.id.galleryLoadingView, 13);
  }
  /**
   * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public FragmentProductGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public FragmentProductGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot: the external URL LiveData at local field 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.nex3z.flowlayout.FlowLayout) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (eightbitlab.com.blurview.BlurView) bindings[10]
        , (pl.valvotra.mobile.ui.widgets.LinesIndicatorView) bindings[9]
        , (pl.valvotra.mobile.ui.widgets.loading.LoadingView) bindings[13]
        , (pl.valvotra.mobile.ui.shared.drag.DraggableLayout) bindings[2]
        , (pl.valvotra.mobile.ui.shared.pager.ImageUltraViewPager) bindings[7]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView) bindings[12]
        );
    // Clears the tags that were used to locate these two views.
    this.pagerFrame.setTag(null);
    this.hintImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit, which lies inside the 0x7 mask checked by executeBindings.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only the viewModel id is accepted; other ids return false and leave the model unchanged.
      if (BR.viewModel == variableId) {
        setGalleryViewModel((pl.valvotra.mobile.ui.product.gallery.ProductGalleryViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGalleryViewModel(pl.valvotra.mobile.ui.product.gallery.ProductGalleryViewModel GalleryViewModel) {
    this.mGalleryViewModel = GalleryViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass read the new model's LiveData.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
    // Only whole-object changes count; returning true has the base class schedule a rebind.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> galleryViewModelData = null;
    pl.valvotra.mobile.ui.product.gallery.ProductGalleryViewModel galleryViewModel = mGalleryViewModel;
    int galleryViewModelDataValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
    java.lang.String galleryViewModelDataValue = null;
    boolean galleryViewModelDataValueJavaLangObjectNull = false;

    // 0x7 covers every bit set outside this method, so any pending change re-evaluates the hint
    // image.
    if ((dirtyFlags & 0x7L) != 0) {



      if (galleryViewModel != null) {
        // read galleryViewModel.externalUrl
        galleryViewModelData = galleryViewModel.getExternalUrl();
      }
      // Keeps slot 0 observing the current LiveData, or nothing when the model is null.
      updateLiveDataRegistration(0, galleryViewModelData);


      if (galleryViewModelData != null) {
        // read galleryViewModel.externalUrl.value
        galleryViewModelDataValue = galleryViewModelData.getValue();
      }


      // A null model, null LiveData or null value all count as having no URL.
      galleryViewModelDataValueJavaLangObjectNull = (galleryViewModelDataValue) != (null);
      if((dirtyFlags & 0x7L) != 0) {
        if(galleryViewModelDataValueJavaLangObjectNull) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read (galleryViewModel.externalUrl.value) != (null) ? View.VISIBLE : View.INVISIBLE
      galleryViewModelDataValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = ((galleryViewModelDataValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Any non-null URL string gives VISIBLE, and null gives INVISIBLE, which hides the image but
      // keeps its space in the layout.
      this.hintImage.setVisibility(galleryViewModelDataValueJavaLangObjectNullViewVISIBLEViewINVISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): galleryViewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): (galleryViewModel.externalUrl.value) != (null) ? View.VISIBLE : View.INVISIBLE
      flag 4 (0x10L): (galleryViewModel.externalUrl.value) != (null) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
