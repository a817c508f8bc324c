/*
 * Concrete binding for activity_web_online_payment that maps four identified views and the root
 * into slots and keeps one pending-rebind bit. The static table gives each id its slot, and
 * mapBindings fills the array from the inflated tree. The constructor then casts each slot to its
 * field type. executeBindings only clears the bit, because nothing is bound by expression.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class ActivityWebOnlinePaymentBindingImpl extends ActivityWebOnlinePaymentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the constructor's casts. For example, payment_container goes to slot
    // 2 and becomes the container field.
    sViewsWithIds.put(R.id.payment_toolbar, 1);
    sViewsWithIds.put(R.id.payment_container, 2);
    sViewsWithIds.put(R.id.payment_icon, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityWebOnlinePaymentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Five slots: the root at 0 plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityWebOnlinePaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView) bindings[1]
        , (android.webkit.WebView) bindings[4]
        );
    // The root's plain tag is cleared after mapping, then setRootTag links this binding to the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
