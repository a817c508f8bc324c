/*
 * Builds the dialog binding from an inflated view tree. The id table tells mapBindings which array
 * slot each view lands in, and the constructor casts those slots into the parent's fields. The
 * dirty flag drives the pending-rebind cycle, and since no values are bound, a rebind only clears
 * the flag.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class DialogWebPaymentCancelBindingImpl extends DialogWebPaymentCancelBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to an array slot, with slot 0 reserved for the root. For example, R.id.Fe
   * goes to slot 1, which the constructor passes as messageText, and R.id.Ce goes to slot 2, which
   * becomes titleText.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.Fe, 1);
    sViewsWithIds.put(R.id.Ce, 2);
    sViewsWithIds.put(R.id.Ep, 3);
    sViewsWithIds.put(R.id.Fp, 4);
  }

  public final LinearLayout rootLayout;

  /**
   * The -1 value marks every bit dirty until the constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public DialogWebPaymentCancelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 5 covers the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogWebPaymentCancelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (Button) bindings[3]
        , (Button) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root view with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so a pass only clears the flag, after which hasPendingBindings
        // returns false.
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
