/*
 * Holds typed handles for the search bar layout's container, input field and four icons, and
 * inflates widget_search_bar through ViewDataBinding.inflateInternal. The concrete subclass builds
 * the instance and passes the views by position into the constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetSearchBarBinding extends ViewDataBinding {
  public final ImageView micIcon;

  public final ImageView searchIcon;

  public final ImageView filterIcon;

  public final ImageView backIcon;

  public final EditText searchInput;

  public final LinearLayout searchContainer;

  /**
   * The parameter order is searchContainer, micIcon, searchIcon, searchInput, filterIcon,
   * backIcon, which differs from the field order. Assignments go by name, so only the caller's
   * positions matter.
   */
  public WidgetSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchContainer, ImageView micIcon, ImageView searchIcon, EditText searchInput,
      ImageView filterIcon, ImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micIcon = micIcon;
    this.searchIcon = searchIcon;
    this.filterIcon = filterIcon;
    this.backIcon = backIcon;
    this.searchInput = searchInput;
    this.searchContainer = searchContainer;
  }

  public static WidgetSearchBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSearchBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the layout's binding class extends this type.
    return (WidgetSearchBarBinding) ViewDataBinding.inflateInternal(inflater, pl.valvotra.mobile.R.layout.widget_search_bar, root, attachToRoot, component);
  }
}
