/*
 * Binds the wish list items layout, exposing a text view, a linear layout and a recycler view, and
 * offers static inflate helpers. The one-argument inflate uses the library's default component.
 * Both helpers end in inflateInternal with no parent, so the root of the returned binding is not
 * attached to any container.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;

public abstract class FragmentWishListItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  public FragmentWishListItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, LinearLayout linearLayout, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWishListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the caller must add getRoot() of the
    // returned binding to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wish_list_items, null, false, component);
  }
}
