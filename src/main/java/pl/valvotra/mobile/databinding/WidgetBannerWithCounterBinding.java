/*
 * Keeps typed references to the twenty views of the counter banner layout: many text views, a
 * counter container, a banner image, an action button, a blur overlay and the root
 * ConstraintLayout. The three-argument inflate supplies the library's default binding component
 * and delegates to the four-argument form, which passes R.layout.widget_banner_with_counter to
 * ViewDataBinding.inflateInternal. The library then builds the concrete binding, whose constructor
 * resolves every view and passes them in the order this constructor declares. The root container
 * is one of these stored views, so code that works with the root can reach it through the same
 * fields as the other views.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import pl.valvotra.mobile.R;

public abstract class WidgetBannerWithCounterBinding extends ViewDataBinding {
  public final TextView headerTitle;

  public final TextView headerSubtitle;

  public final TextView counterLabel;

  public final ConstraintLayout counterContainer;

  public final TextView counterValue;

  public final TextView counterUnit;

  public final TextView counterHint;

  public final TextView badgeText;

  public final TextView badgeLabel;

  public final TextView timerText;

  public final TextView timerLabel;

  public final TextView expiryText;

  public final TextView secondaryLabel;

  public final TextView stepText;

  public final ImageView bannerImage;

  public final TextView footerText;

  public final Button actionButton;

  public final TextView actionHint;

  public final BlurView blurOverlay;

  /**
   * The layout's root view, stored like the other views so the subclass can reach it through this
   * field.
   */
  public final ConstraintLayout rootContainer;

  /**
   * The nineteen views after the field count come in a fixed order that the subclass must match,
   * and the root container comes last. Each value is stored once in a final field.
   */
  public WidgetBannerWithCounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTitle, TextView headerSubtitle, TextView counterLabel,
      ConstraintLayout counterContainer, TextView counterValue, TextView counterUnit,
      TextView counterHint, TextView badgeText, TextView badgeLabel, TextView timerText,
      TextView timerLabel, TextView expiryText, TextView secondaryLabel, TextView stepText,
      ImageView bannerImage, TextView footerText, Button actionButton, TextView actionHint,
      BlurView blurOverlay, ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.counterLabel = counterLabel;
    this.counterContainer = counterContainer;
    this.counterValue = counterValue;
    this.counterUnit = counterUnit;
    this.counterHint = counterHint;
    this.badgeText = badgeText;
    this.badgeLabel = badgeLabel;
    this.timerText = timerText;
    this.timerLabel = timerLabel;
    this.expiryText = expiryText;
    this.secondaryLabel = secondaryLabel;
    this.stepText = stepText;
    this.bannerImage = bannerImage;
    this.footerText = footerText;
    this.actionButton = actionButton;
    this.actionHint = actionHint;
    this.blurOverlay = blurOverlay;
    this.rootContainer = rootContainer;
  }

  public static WidgetBannerWithCounterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBannerWithCounterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Builds the concrete binding selected by the layout id and returns it as this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_banner_with_counter, root, attachToRoot, component);
  }
}
