/*
 * Holds typed references to a loading screen's views: loading, error, empty and actions layouts, a
 * progress bar, a toolbar and five buttons. Subclasses hand the eleven views to the constructor in
 * its own parameter order, which differs from the field order. The inflate methods turn the
 * loading layout into a binding of this type.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class WidgetLoadingBinding extends ViewDataBinding {
    public final LinearLayout actionsLayout;

    public final Button cancelButton;

    public final Button confirmButton;

    public final LinearLayout emptyLayout;

    public final LinearLayout errorLayout;

    public final LinearLayout loadingLayout;

    public final ProgressBar progressBar;

    public final Button primaryButton;

    public final Button retryButton;

    public final Button secondaryButton;

    /**
     * Declared with its full package name even though TopToolbarView is also imported; both name
     * the same class.
     */
    public final pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView toolbar;

    public WidgetLoadingBinding(Object bindingComponent, View root, int localFieldCount
          ,LinearLayout loadingLayout
          ,Button retryButton
          ,ProgressBar progressBar
          ,LinearLayout errorLayout
          ,Button cancelButton
          ,Button confirmButton
          ,LinearLayout emptyLayout
          ,TopToolbarView toolbar
          ,Button primaryButton
          ,Button secondaryButton
          ,LinearLayout actionsLayout
    ) {
        // Eleven views follow the root in the parameter list. Callers must keep this exact order,
        // since several share a type, such as the five Buttons.
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.emptyLayout = emptyLayout;
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actionsLayout = actionsLayout;
    }

    public static WidgetLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent The binding component (or {@code null}).
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static WidgetLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Delegates to the library by layout id and casts the result to this type.
        return (WidgetLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_loading, root, attachToRoot, bindingComponent);
    }
}
