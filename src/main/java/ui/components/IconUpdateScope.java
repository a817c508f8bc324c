/*
 * Captures the fourteen arguments of one Components.IconButton call so that the call can be run
 * again later. The constructor stores them in order; the IconSource comes second, and there is no
 * selected flag. invoke casts the first argument to o_2 and unboxes the second as an Integer. It
 * then calls IconButton with the stored fields and the two flag values, and returns Unit.INSTANCE.
 */
package ui.components;

import androidx.compose.runtime.c0_2;

import com.valvotra.thesign.resources.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconUpdateScope implements Function2{

  public final StyleFactory factory;
  public final ui.theme.IconSource iconSource;
  public final h1.r_2 modifier;
  public final String title;
  public final String subtitle;
  public final Image.ResourceImage image;
  public final String contentDescription;
  public final Function0 onClick;
  public final Function0 onLongClick;
  /**
   * Set from the isActive argument and passed to IconButton right after onLongClick.
   */
  public final boolean enabled;
  /**
   * Holds labelText, which is passed to IconButton after enabled and before tag.
   */
  public final String label;
  public final String tag;
  /**
   * Holds the first call's flags; replay ORs in 1, so a stored 2 reaches c0_2.F as 3.
   */
  public final int flagsPrimary;
  /**
   * Passed to c0_2.F unchanged, with no bit forced on.
   */
  public final int flagsSecondary;

  public IconUpdateScope(
      StyleFactory styleFactory,
      ui.theme.IconSource iconSourceInput,
      h1.r_2 displayModifier,
      String headline,
      String description,
      Image.ResourceImage imageResource,
      String accessibilityText,
      Function0 primaryAction,
      Function0 secondaryAction,
      boolean isActive,
      String labelText,
      String testTag,
      int primaryChangeBits,
      int secondaryChangeBits) {

    factory = styleFactory;
    iconSource = iconSourceInput;
    modifier = displayModifier;
    title = headline;
    subtitle = description;
    image = imageResource;
    contentDescription = accessibilityText;
    onClick = primaryAction;
    onLongClick = secondaryAction;
    enabled = isActive;
    label = labelText;
    tag = testTag;
    flagsPrimary = primaryChangeBits;
    flagsSecondary = secondaryChangeBits;
  }

  @Override
  public Object invoke(Object composerObject, Object changedObject) {

    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
    // The second argument must be a non-null Integer, or the unboxing throws.
    @SuppressWarnings("UnusedVariable")
    int unusedVar = ((Integer) changedObject).intValue();

    // Restarts the composable with the stored arguments and updated changed flags.
    Components.IconButton(factory, iconSource, modifier, title, subtitle, image, contentDescription, onClick, onLongClick, enabled, label, tag, composer,
        c0_2.F(flagsPrimary | 1), c0_2.F(flagsSecondary));

    return Unit.INSTANCE;
  }
}
