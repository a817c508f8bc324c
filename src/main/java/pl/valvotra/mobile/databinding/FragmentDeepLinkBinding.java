/*
 * Keeps the single LoadingView of a deep-link screen in a final field set by the subclass
 * constructor; the class holds no variables and binds no expressions.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.loading.LoadingView;

public abstract class FragmentDeepLinkBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  public FragmentDeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }
}
