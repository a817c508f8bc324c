/*
 * Declares the typed handles for the payment-status screen: a status icon, a RelativeLayout
 * container, the root FrameLayout, a message TextView and a LottieAnimationView. All are final and
 * set once by the subclass constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentPaymentStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The subclass passes the root FrameLayout as contentFrame, so that field and the binding root
     * are the same view.
     */
    public FragmentPaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView statusIcon
        , RelativeLayout container
        , FrameLayout contentFrame
        , TextView messageText
        , LottieAnimationView animationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.container = container;
        this.contentFrame = contentFrame;
        this.messageText = messageText;
        this.animationView = animationView;
    }
}
