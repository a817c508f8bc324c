/*
 * Base binding type for the settings layout, exposing seventeen views to callers, including text
 * views, a switch, a button, a loading view and two toolbars. The constructor's parameter order
 * differs from the order in which the fields are declared, so a caller must match the parameter
 * list position by position and not the field list. There are no variables or observed values
 * here; it only holds view references once they are assigned.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

public abstract class FragmentSettingsBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView infoText;
    public final androidx.constraintlayout.widget.ConstraintLayout settingsLayout;
    public final pl.valvotra.mobile.ui.widgets.loading.LoadingView settingsLoadingView;
    public final android.widget.FrameLayout settingsFrame;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView settingsIcon;
    public final android.widget.LinearLayout optionsContainer;
    public final android.widget.TextView optionText;
    public final android.widget.Button settingsButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView labelText;
    public final android.widget.Switch notificationSwitch;
    public final pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView settingsNavigationToolbar;
    public final pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView settingsToolbar;
    public final android.widget.TextView settingsFooterText;

    /**
     * Positional order matters: for example, the second argument becomes subtitleText and the
     * fifth becomes settingsLayout, unlike the field order above, and swapping two TextView
     * arguments would still compile but bind the wrong views.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView infoText
        , android.widget.TextView subtitleText
        , android.widget.TextView summaryText
        , android.widget.TextView valueText
        , androidx.constraintlayout.widget.ConstraintLayout settingsLayout
        , pl.valvotra.mobile.ui.widgets.loading.LoadingView settingsLoadingView
        , android.widget.TextView labelText
        , android.widget.TextView titleText
        , android.widget.LinearLayout optionsContainer
        , android.widget.TextView optionText
        , android.widget.Switch notificationSwitch
        , android.widget.FrameLayout settingsFrame
        , pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView settingsNavigationToolbar
        , pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView settingsToolbar
        , android.widget.ImageView settingsIcon
        , android.widget.Button settingsButton
        , android.widget.TextView settingsFooterText
    ) {
        // The field count is forwarded to the framework; each reference below is then assigned
        // once and never changed.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
        this.settingsLayout = settingsLayout;
        this.settingsLoadingView = settingsLoadingView;
        this.settingsFrame = settingsFrame;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.settingsIcon = settingsIcon;
        this.optionsContainer = optionsContainer;
        this.optionText = optionText;
        this.settingsButton = settingsButton;
        this.titleText = titleText;
        this.labelText = labelText;
        this.notificationSwitch = notificationSwitch;
        this.settingsNavigationToolbar = settingsNavigationToolbar;
        this.settingsToolbar = settingsToolbar;
        this.settingsFooterText = settingsFooterText;
    }
}
