/*
 * Declares the typed handles for the privacy-policy screen: a top toolbar and a WebView, both set
 * once from the subclass constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final TopToolbarView topToolbar;

    @NonNull
    public final WebView webView;

    /**
     * The subclass fills these from slots 1 and 2 of the mapped array.
     */
    public FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopToolbarView topToolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topToolbar = topToolbar;
        this.webView = webView;
    }
}
