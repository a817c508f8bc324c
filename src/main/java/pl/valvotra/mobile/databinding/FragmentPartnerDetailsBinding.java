/*
 * Declares typed handles for the partner-details screen: 28 views, among them text fields, images,
 * three ConstraintLayouts, a button, a ScrollView and a top toolbar. Each field is final and set
 * once from the constructor, which the concrete subclass calls with views taken from the mapped
 * bindings array.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

/**
 * Holds view references only; no layout variables are declared.
 */
public abstract class FragmentPartnerDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView phoneText;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView hoursText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView websiteText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView logoImage;

    /**
     * One of three ConstraintLayout handles; each comes from its own slot in the mapped array.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout firstSectionLayout;

    @NonNull
    public final ConstraintLayout secondSectionLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView firstIconImage;

    @NonNull
    public final ImageView secondIconImage;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView extraValueText;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The last constructor parameter; the subclass fills it from slot 1, the first id-mapped view.
     */
    @NonNull
    public final TopToolbarView topToolbar;

    /**
     * Parameter order defines which argument lands in which field. The subclass passes array slots
     * in this order, not in slot-number order, so reordering parameters here means reordering the
     * casts there.
     */
    public FragmentPartnerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout infoContainer
        , TextView nameText
        , TextView addressText
        , TextView phoneText
        , View divider
        , TextView hoursText
        , TextView emailText
        , TextView websiteText
        , TextView descriptionText
        , ImageView logoImage
        , ConstraintLayout headerLayout
        , TextView titleText
        , TextView subtitleText
        , ImageView badgeImage
        , ImageView iconImage
        , TextView labelText
        , TextView valueText
        , Button actionButton
        , ConstraintLayout firstSectionLayout
        , ConstraintLayout secondSectionLayout
        , TextView footerText
        , TextView captionText
        , ImageView firstIconImage
        , ImageView secondIconImage
        , TextView extraText
        , TextView extraValueText
        , ScrollView scrollView
        , TopToolbarView topToolbar
    ) {
        // Fields are assigned only after ViewDataBinding has taken the root view and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoContainer = infoContainer;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.divider = divider;
        this.hoursText = hoursText;
        this.emailText = emailText;
        this.websiteText = websiteText;
        this.descriptionText = descriptionText;
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.firstSectionLayout = firstSectionLayout;
        this.secondSectionLayout = secondSectionLayout;
        this.footerText = footerText;
        this.captionText = captionText;
        this.firstIconImage = firstIconImage;
        this.secondIconImage = secondIconImage;
        this.extraText = extraText;
        this.extraValueText = extraValueText;
        this.scrollView = scrollView;
        this.topToolbar = topToolbar;
    }
}
