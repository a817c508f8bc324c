/*
 * Holds the toolbar and WebView of a duty-information screen as final fields filled once by the
 * subclass constructor; it declares no variables, so callers work with the views directly.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentDutyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TopToolbarView toolbar;

  @NonNull
  public final WebView webView;

  public FragmentDutyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TopToolbarView toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
