/*
 * Exposes the five text views of the address-action dialog as public fields and creates the
 * binding by inflating that layout. The three-argument inflate adds the default binding component
 * and forwards to the four-argument overload. That overload inflates
 * R.layout.dialog_address_action through ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class DialogAddressActionBinding extends ViewDataBinding {
    public final TextView firstLineText;
    public final TextView secondLineText;
    public final TextView thirdLineText;
    public final TextView fourthLineText;
    public final TextView actionText;

    /**
     * Views arrive by position from the subclass's super call, so renaming or reordering
     * parameters here means changing that call in step.
     */
    public DialogAddressActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstLineText
        , TextView secondLineText
        , TextView thirdLineText
        , TextView fourthLineText
        , TextView actionText
    ) {
        // Runs first so ViewDataBinding holds the component, root and field count before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLineText = firstLineText;
        this.secondLineText = secondLineText;
        this.thirdLineText = thirdLineText;
        this.fourthLineText = fourthLineText;
        this.actionText = actionText;
    }

    /**
     * Uses the component returned by DataBindingUtil.getDefaultComponent() and delegates to the four-argument
     * overload.
     */
    public static DialogAddressActionBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, so callers are steered to the three-argument overload.
     */
    @Deprecated
    public static DialogAddressActionBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if inflating this layout yields a subclass of this type. root and
        // attachToRoot decide whether the new view is added to the parent.
        return (DialogAddressActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_address_action, root, attachToRoot, bindingComponent);
    }
}
