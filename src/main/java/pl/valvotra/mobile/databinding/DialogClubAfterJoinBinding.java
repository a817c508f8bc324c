/*
 * Exposes the club after-join dialog's two buttons and three texts as public fields, and inflates
 * R.layout.dialog_club_after_join into a binding. The three-argument inflate adds the default
 * binding component and forwards to the four-argument overload, which calls
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class DialogClubAfterJoinBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView detailText;
    public final Button secondaryButton;

    /**
     * Views are taken by position. Two Buttons and three TextViews share types, so a reordered
     * call still compiles but binds the wrong view.
     */
    public DialogClubAfterJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton
        , TextView titleText
        , TextView messageText
        , TextView detailText
        , Button secondaryButton
    ) {
        // Runs first so ViewDataBinding is set up before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Delegates with the component returned by DataBindingUtil.getDefaultComponent().
     */
    public static DialogClubAfterJoinBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, so callers are steered to the three-argument overload.
     */
    @Deprecated
    public static DialogClubAfterJoinBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot control whether the inflated view is added to the parent, and the
        // cast assumes the layout inflates to a subclass of this type.
        return (DialogClubAfterJoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_club_after_join, root, attachToRoot, bindingComponent);
    }
}
