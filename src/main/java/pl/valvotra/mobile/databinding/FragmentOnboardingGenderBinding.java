/*
 * Holds typed references to the views of an onboarding screen: a logo, divider, store label, two
 * inner ConstraintLayouts each paired with a Button, three TextViews and a NestedScrollView. A
 * subclass locates the views and passes them to the constructor, which forwards the root and local
 * field count to ViewDataBinding and stores each view in its final field.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.splash.StoreLabelView;

public abstract class FragmentOnboardingGenderBinding extends ViewDataBinding {
    public final View dividerView;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ImageView logoImage;

    public final Button firstButton;

    public final Button secondButton;

    public final TextView firstText;

    public final TextView secondText;

    public final NestedScrollView scrollView;

    public final TextView thirdText;

    public final StoreLabelView storeLabel;

    /**
     * Arguments are stored in the order they are given; the subclass decides which bindings slot
     * feeds each parameter.
     */
    public FragmentOnboardingGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ImageView logoImage, Button firstButton, Button secondButton, TextView firstText, TextView secondText, NestedScrollView scrollView, TextView thirdText, StoreLabelView storeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.logoImage = logoImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.scrollView = scrollView;
        this.thirdText = thirdText;
        this.storeLabel = storeLabel;
    }
}
