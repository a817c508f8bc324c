/*
 * Abstract binding holding a RecyclerView and a TextView of a dialog layout, with inflate helpers
 * for R.layout.dialog_pick_text. The three-argument inflate takes the default component and
 * delegates to the four-argument one.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;

public abstract class DialogPickTextBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView itemsList;

  /**
   * Parameters come list first and text second, the reverse of the field declarations; the
   * subclass passes array slots in this order.
   */
  public DialogPickTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.emptyText = emptyText;
  }

  public static DialogPickTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The binding type is tied to R.layout.dialog_pick_text.
    return ViewDataBinding.<DialogPickTextBinding>inflateInternal(inflater, R.layout.dialog_pick_text, root, attachToRoot, component);
  }
}
