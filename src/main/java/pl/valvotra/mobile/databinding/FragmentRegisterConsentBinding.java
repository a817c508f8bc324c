/*
 * Abstract base for the consent screen's binding, holding final references to the layout's views
 * and the current RegisterConsentViewModel. A subclass builds the view objects, passes them
 * through the constructor in parameter order, and implements setViewModel to store the model and
 * schedule a rebind. getViewModel reads the stored reference back.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.authenticate.consent.RegisterConsentViewModel;
import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

/**
 * The view fields are public and final, so they can be read directly from the binding but are set
 * only once, in the constructor.
 */
public abstract class FragmentRegisterConsentBinding extends ViewDataBinding {
    @NonNull
    public final TextView consentText;
    @NonNull
    public final TextView firstOptionText;
    @NonNull
    public final LinearLayout firstOptionLayout;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final PartialLoadingView partialLoadingView;
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final NestedScrollView scrollView2;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final Button submitConsent;
    /**
     * In the concrete subclass this is the one view with a two-way binding, tied to
     * viewModel.consent.
     */
    @NonNull
    public final Switch switchConsent;
    @NonNull
    public final TextView bottomInfoText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final Switch firstOptionSwitch;
    @NonNull
    public final TopToolbarView toolbar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView secondOptionLabel;
    @NonNull
    public final LinearLayout secondOptionLayout;
    @NonNull
    public final Switch secondOptionSwitch;
    /**
     * Not final and nullable, because it is null until setViewModel runs and can be replaced
     * later.
     */
    @Nullable
    public RegisterConsentViewModel mViewModel;
    /**
     * All view arguments are positional, so a subclass must pass them in exactly this order.
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
     */
    public FragmentRegisterConsentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView consentText
        , TextView firstOptionText
        , LinearLayout firstOptionLayout
        , LinearLayout formLayout
        , PartialLoadingView partialLoadingView
        , LinearLayout panel
        , NestedScrollView scrollView2
        , FrameLayout loadingContainer
        , Button submitConsent
        , Switch switchConsent
        , TextView bottomInfoText
        , LinearLayout bottomLayout
        , TextView bottomText
        , Switch firstOptionSwitch
        , TopToolbarView toolbar
        , ScrollView scrollView
        , TextView secondOptionLabel
        , LinearLayout secondOptionLayout
        , Switch secondOptionSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consentText = consentText;
        this.firstOptionText = firstOptionText;
        this.firstOptionLayout = firstOptionLayout;
        this.formLayout = formLayout;
        this.partialLoadingView = partialLoadingView;
        this.panel = panel;
        this.scrollView2 = scrollView2;
        this.loadingContainer = loadingContainer;
        this.submitConsent = submitConsent;
        this.switchConsent = switchConsent;
        this.bottomInfoText = bottomInfoText;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.firstOptionSwitch = firstOptionSwitch;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.secondOptionLabel = secondOptionLabel;
        this.secondOptionLayout = secondOptionLayout;
        this.secondOptionSwitch = secondOptionSwitch;
    }
    /**
     * Implementations store the model in mViewModel and schedule a rebind rather than updating the
     * views at once.
     */
    public abstract void setViewModel(@Nullable RegisterConsentViewModel viewModel);

    /**
     * Returns the stored reference, which is null before setViewModel is called.
     */
    public RegisterConsentViewModel getViewModel() {
      return mViewModel;
    }
}
