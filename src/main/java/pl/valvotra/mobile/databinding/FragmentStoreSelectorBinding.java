/*
 * Holds typed references to the six views of the store selector layout, so callers reach them as
 * fields instead of searching by id. It declares no binding variables: the concrete subclass finds
 * the views and passes them to the constructor, which only stores them.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;
import pl.valvotra.mobile.ui.widgets.toggle_loading.ListToggleLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentStoreSelectorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ListToggleLoadingView listToggleLoadingView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TopToolbarView topToolbar;

  /**
   * Each reference is final and assigned once here, so a field always points at the view found
   * when the binding was made; _localFieldCount goes to the base class unchanged.
   */
  public FragmentStoreSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ListToggleLoadingView listToggleLoadingView, LoadingView loadingView,
      TextView textView, CustomRecyclerView recyclerView, TopToolbarView topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.listToggleLoadingView = listToggleLoadingView;
    this.loadingView = loadingView;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.topToolbar = topToolbar;
  }
}
