/*
 * Declares the typed view fields and the view model slot for the in-app browser screen. The
 * subclass fills the views from its binding array and implements setViewModel, while getViewModel
 * reads the shared mViewModel field.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.web.InternalBrowserViewModel;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentInternalBrowserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar pageLoadingBar;

  @NonNull
  public final TopToolbarView toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Set through the subclass's setViewModel and returned as is by getViewModel; it is null until a
   * model is set.
   */
  public InternalBrowserViewModel mViewModel;

  public FragmentInternalBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ProgressBar loadingBar, ProgressBar pageLoadingBar,
      TopToolbarView toolbar, WebView webView) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.loadingBar = loadingBar;
    this.pageLoadingBar = pageLoadingBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable InternalBrowserViewModel viewModel);


  public InternalBrowserViewModel getViewModel() {

    return mViewModel;

  }
}
