/*
 * Captures the sixteen arguments of one Components.Card call in final fields so that the call can
 * be repeated later. invoke casts the first argument to o_2 and unboxes the second as an Integer.
 * It then works out the two flag values and passes them after all stored fields, in the order Card
 * takes them: style first, then title, subtitle and modifier, which differs from the order in the
 * Button and Icon scopes. It always returns Unit.INSTANCE.
 */
package ui.components;

import androidx.compose.runtime.c0_2;

import com.valvotra.thesign.resources.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardUpdateScope implements Function2{

  public final ColorStyle style;
  public final String title;
  public final String subtitle;
  public final h1.r_2 modifier;
  public final Image.ResourceImage leadingImage;
  public final Image.ResourceImage trailingImage;
  /**
   * Holds the actionLabel argument, which is passed to Card between the two images and onClick.
   */
  public final String label;
  public final Function0 onClick;
  public final Function0 onLongClick;
  public final boolean enabled;
  public final boolean selected;
  public final String tag;
  public final String contentDescription;
  /**
   * Holds the hintText argument, which is passed to Card as its last value before the composer.
   */
  public final String supportingText;
  public final int flagsPrimary;
  public final int flagsSecondary;

  public CardUpdateScope(
      ColorStyle cardStyle,
      String headline,
      String description,
      h1.r_2 displayModifier,
      Image.ResourceImage headlineIcon,
      Image.ResourceImage callToActionIcon,
      String actionLabel,
      Function0 primaryAction,
      Function0 secondaryAction,
      boolean isEnabled,
      boolean isSelected,
      String testTag,
      String accessibilityText,
      String hintText,
      int flagsPrimary1,
      int flagsSecondary1) {

    style = cardStyle;
    title = headline;
    subtitle = description;
    modifier = displayModifier;
    leadingImage = headlineIcon;
    trailingImage = callToActionIcon;
    label = actionLabel;
    onClick = primaryAction;
    onLongClick = secondaryAction;
    enabled = isEnabled;
    selected = isSelected;
    tag = testTag;
    contentDescription = accessibilityText;
    supportingText = hintText;
    flagsPrimary = flagsPrimary1;
    flagsSecondary = flagsSecondary1;
  }

  @Override
  public Object invoke(Object composerObject, Object changedObject) {

    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
    @SuppressWarnings("UnusedVariable")
    int unusedVar = ((Integer) changedObject).intValue();

    // Forces the lowest bit of the stored primary flags on before the call: a stored 6 becomes 7
    // and a stored 7 stays 7.
    int changed = c0_2.F(flagsPrimary | 1);
    // The secondary flags reach c0_2.F exactly as they were stored, with no bit forced on.
    int changed1 = c0_2.F(flagsSecondary);

    // Restarts the composable with the stored arguments and updated changed flags.
    Components.Card(style, title, subtitle, modifier, leadingImage, trailingImage, label, onClick, onLongClick, enabled, selected, tag, contentDescription,
        supportingText, composer, changed, changed1);

    return Unit.INSTANCE;
  }
}
