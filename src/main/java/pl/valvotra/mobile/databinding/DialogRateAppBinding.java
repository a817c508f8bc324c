/*
 * Holds the views of the app-rating dialog layout as final fields set once in the constructor: an
 * animation view, title and message texts, two LinearLayouts, two ConstraintLayouts and four
 * buttons. It declares no variables and no view model, so callers drive the dialog only through
 * these view references, for example by setting texts or click listeners on the buttons.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRateAppBinding extends ViewDataBinding {

    /**
     * A LottieAnimationView, so any animation playback is started and stopped through this field.
     */
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.LinearLayout buttonsLayout;
    public final android.widget.LinearLayout ratingLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.Button positiveButton;
    public final android.widget.Button negativeButton;
    public final androidx.constraintlayout.widget.ConstraintLayout dialogLayout;
    public final android.widget.Button laterButton;
    public final android.widget.Button rateButton;

    public DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , android.widget.LinearLayout buttonsLayout
        , android.widget.LinearLayout ratingLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.Button positiveButton
        , android.widget.Button negativeButton
        , androidx.constraintlayout.widget.ConstraintLayout dialogLayout
        , android.widget.Button laterButton
        , android.widget.Button rateButton
        ) {
        // The count is passed straight to the base class; the implementation passes 0 because this
        // layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonsLayout = buttonsLayout;
        this.ratingLayout = ratingLayout;
        this.contentLayout = contentLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.dialogLayout = dialogLayout;
        this.laterButton = laterButton;
        this.rateButton = rateButton;
    }
}
