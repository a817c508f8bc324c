/*
 * Concrete binding for the counter banner layout that maps nineteen view ids into slots, casts
 * each slot to its view type and passes them, with the root, to the parent constructor. Binding
 * state is a single dirty flag, set by invalidateAll and cleared by executeBindings. Because the
 * layout declares no variables, setVariable accepts any id and executeBindings writes nothing to
 * the views.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetBannerWithCounterBindingImpl extends WidgetBannerWithCounterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the nineteen layout ids to slots 1 to 19; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.f2, 1);
    sViewsWithIds.put(R.id.V6, 2);
    sViewsWithIds.put(R.id.U1, 3);
    sViewsWithIds.put(R.id.V1, 4);
    sViewsWithIds.put(R.id.Z1, 5);
    sViewsWithIds.put(R.id.d2, 6);
    sViewsWithIds.put(R.id.W1, 7);
    sViewsWithIds.put(R.id.e2, 8);
    sViewsWithIds.put(R.id.a2, 9);
    sViewsWithIds.put(R.id.X1, 10);
    sViewsWithIds.put(R.id.g2, 11);
    sViewsWithIds.put(R.id.b2, 12);
    sViewsWithIds.put(R.id.Y1, 13);
    sViewsWithIds.put(R.id.i2, 14);
    sViewsWithIds.put(R.id.c2, 15);
    sViewsWithIds.put(R.id.h2, 16);
    sViewsWithIds.put(R.id.I1, 17);
    sViewsWithIds.put(R.id.G1, 18);
    sViewsWithIds.put(R.id.H1, 19);
  }

  /**
   * Starts at -1 so the binding counts as dirty before the first pass; invalidateAll then sets it
   * to 1.
   */
  public long dirtyFlags = -1;

  public WidgetBannerWithCounterBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Requests 20 slots, the root plus the nineteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public WidgetBannerWithCounterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots do not follow argument order, e.g. headerTitle comes from slot 18, counterContainer
    // from slot 3, bannerImage from slot 1, blurOverlay from slot 2 and rootContainer from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (eightbitlab.com.blurview.BlurView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root is reached through the inherited rootContainer field, which super has already
    // assigned; its tag is cleared before setRootTag stores this binding on the root.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Every variable id is reported as set, and nothing is stored.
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
      // Only clears the dirty state.
      dirtyFlags = 0;
    }
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings has run after construction or after an invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
}

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty and has the library schedule a pass that runs executeBindings.
      dirtyFlags = 1;
    }
    requestRebind();
}
}
