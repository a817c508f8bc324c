/*
 * Exposes a Switch and its label TextView from layout list_cart_consent and obtains a binding for
 * an existing root view.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

/**
 * Base binding for layout list_cart_consent, holding a consent switch and its label.
 */
public abstract class ListCartConsentBinding extends ViewDataBinding {
    @NonNull
    public final Switch consentSwitch;
    @NonNull
    public final TextView labelView;

    /**
     * Switch extends TextView, so a Switch passed in the label's place would still compile; the
     * argument order is the only thing keeping the two apart.
     */
    public ListCartConsentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch consentSwitch
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentSwitch = consentSwitch;
        this.labelView = labelView;
    }

    @NonNull
    public static ListCartConsentBinding bind(@NonNull View root) {
        // Uses DataBindingUtil's default component.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCartConsentBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if layout list_cart_consent maps to ListCartConsentBinding.
        return (ListCartConsentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_cart_consent);
    }
}
