/*
 * Holds typed references to the views of the new-card form: the NewCardView card entry widget,
 * toolbar, title and subtitle texts, submit button, layouts and scroll container. The constructor
 * receives the views already located by a subclass, forwards the root and local field count to
 * ViewDataBinding, and stores each view in its final field.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;

import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentNewCardBinding extends ViewDataBinding {
    public final Button submitButton;

    public final FrameLayout contentFrame;

    public final LinearLayout buttonsLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TopToolbarView toolbar;

    public final NewCardView cardView;

    public final LinearLayout formLayout;

    public final ScrollView scrollView;

    /**
     * Each view argument is stored unchanged in the field of the same name; which bindings slot
     * feeds which field is decided by the subclass.
     */
    public FragmentNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, FrameLayout contentFrame, LinearLayout buttonsLayout, TextView titleText, TextView subtitleText, TopToolbarView toolbar, NewCardView cardView, LinearLayout formLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentFrame = contentFrame;
        this.buttonsLayout = buttonsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.cardView = cardView;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
    }
}
