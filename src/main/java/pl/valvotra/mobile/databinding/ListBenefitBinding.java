/*
 * Exposes an icon view and a title view of layout list_benefit, and creates bindings by inflating
 * that layout rather than by binding an existing view.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

/**
 * Base binding for layout list_benefit, holding an icon and a title.
 */
public abstract class ListBenefitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    public ListBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * attachToParent decides whether the inflated root is added to parent; LayoutInflater still
     * uses parent for layout parameters either way.
     */
    @NonNull
    public static ListBenefitBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                               boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListBenefitBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                               boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast assumes layout list_benefit yields a ListBenefitBinding; any other binding type
        // for that layout fails here with ClassCastException.
        return (ListBenefitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_benefit, parent, attachToParent, bindingComponent);
    }
}
