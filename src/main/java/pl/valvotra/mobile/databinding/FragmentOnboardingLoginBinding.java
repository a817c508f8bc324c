/*
 * Holds typed references to the views of the onboarding login screen: a logo, a login button, four
 * TextViews, a store label, a NestedScrollView and the root ConstraintLayout. Unlike the gender
 * screen, the root is exposed as the rootLayout field. The constructor forwards the root and local
 * field count to ViewDataBinding and stores each view unchanged.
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

public abstract class FragmentOnboardingLoginBinding extends ViewDataBinding {
    public final ImageView logoImage;

    public final Button loginButton;

    public final ConstraintLayout rootLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final NestedScrollView scrollView;

    public final TextView fourthText;

    public final StoreLabelView storeLabel;

    /**
     * Each argument is assigned to the field of the same name; a subclass supplies the views from
     * its bindings array.
     */
    public FragmentOnboardingLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, Button loginButton, ConstraintLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText, NestedScrollView scrollView, TextView fourthText, StoreLabelView storeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.scrollView = scrollView;
        this.fourthText = fourthText;
        this.storeLabel = storeLabel;
    }
}
