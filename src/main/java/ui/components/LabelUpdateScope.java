/*
 * Captures the ten arguments of one Components.Label call so that the call can be run again later.
 * The constructor stores them as final fields. invoke casts the composer to o_2, unboxes the
 * Integer and calls Label with the stored fields and the two flag values. It returns
 * Unit.INSTANCE.
 */
package ui.components;

import androidx.compose.runtime.c0_2;

import com.valvotra.thesign.resources.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelUpdateScope implements Function2{

  public final StyleFactory factory;
  /**
   * Set from the constructor argument named interaction and passed to Label as its second value.
   */
  public final h1.r_2 modifier;
  public final String text;
  public final Function0 onClick;
  public final Function0 onLongClick;
  public final boolean enabled;
  public final Image.ResourceImage image;
  public final String contentDescription;
  /**
   * Replay ORs in 1 before c0_2.F, so a stored 0 becomes 1 and a stored 1 stays 1.
   */
  public final int flagsPrimary;
  /**
   * Passed to c0_2.F as stored.
   */
  public final int flagsSecondary;

  public LabelUpdateScope(
      StyleFactory styleFactory,
      h1.r_2 interaction,
      String labelText,
      Function0 primaryAction,
      Function0 secondaryAction,
      boolean isEnabled,
      Image.ResourceImage imageResource,
      String accessibilityText,
      int changedBitsPrimary,
      int changedBitsSecondary) {

    factory = styleFactory;
    modifier = interaction;
    text = labelText;
    onClick = primaryAction;
    onLongClick = secondaryAction;
    enabled = isEnabled;
    image = imageResource;
    contentDescription = accessibilityText;
    flagsPrimary = changedBitsPrimary;
    flagsSecondary = changedBitsSecondary;
  }

  @Override
  public Object invoke(Object composerObject, Object changedObject) {

    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
    @SuppressWarnings("UnusedVariable")
    int unusedVar = ((Integer) changedObject).intValue();

    // Restarts the composable with the stored arguments and updated changed flags.
    Components.Label(factory, modifier, text, onClick, onLongClick, enabled, image, contentDescription, composer, c0_2.F(flagsPrimary | 1), c0_2.F(flagsSecondary));

    return Unit.INSTANCE;
  }
}
