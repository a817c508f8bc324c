/*
 * Exposes a progress bar, a retry button and a container layout of the widget_partial_loading
 * layout and inflates that layout into a new binding. The abstract class holds the references
 * only, and a subclass maps them from the view tree. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id.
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

public abstract class WidgetPartialLoadingBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public final Button retryButton;

    public final ProgressBar progressBar;

    /**
     * Arguments arrive container, button, progress bar and are stored by name.
     */
    public WidgetPartialLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout containerLayout, Button retryButton, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the new tree is added to
     * root.
     */
    public static WidgetPartialLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts an explicit binding component.
     */
    @Deprecated
    public static WidgetPartialLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_partial_loading, root, attachToRoot, component);
    }
}
