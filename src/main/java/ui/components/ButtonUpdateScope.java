/*
 * Captures every argument of one Components.Button call so that the same call can be run again
 * later. The constructor copies its fourteen arguments into final fields in order. invoke, given a
 * composer and an Integer, casts the composer to o_2, calls Components.Button with the stored
 * fields and returns Unit.INSTANCE.
 */
package ui.components;

import androidx.compose.runtime.c0_2;

import com.valvotra.thesign.resources.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonUpdateScope implements Function2{

  public final StyleFactory factory;
  public final h1.r_2 modifier;
  public final String title;
  public final String subtitle;
  public final String label;
  public final Function0 onClick;
  public final Function0 onLongClick;
  public final boolean enabled;
  public final boolean selected;
  public final Image.ResourceImage image;
  public final String contentDescription;
  public final String tag;
  /**
   * Holds the flags from the first call; before replay its lowest bit is forced on, so a stored 4
   * reaches c0_2.F as 5, while 5 stays 5.
   */
  public final int flagsPrimary;
  /**
   * Passed on to c0_2.F with no bit mask applied.
   */
  public final int flagsSecondary;

  public ButtonUpdateScope(
      StyleFactory styleFactory,
      h1.r_2 displayModifier,
      String text,
      String subtitleText,
      String descriptionText,
      Function0 primaryAction,
      Function0 secondaryAction,
      boolean isEnabled,
      boolean isSelected,
      Image.ResourceImage imageResource,
      String contentDesc,
      String testTag,
      int changed1,
      int changed2) {

    factory = styleFactory;
    modifier = displayModifier;
    title = text;
    subtitle = subtitleText;
    label = descriptionText;
    onClick = primaryAction;
    onLongClick = secondaryAction;
    enabled = isEnabled;
    selected = isSelected;
    image = imageResource;
    contentDescription = contentDesc;
    tag = testTag;
    flagsPrimary = changed1;
    flagsSecondary = changed2;
  }

  @Override
  public Object invoke(Object composerObject, Object changedObject) {

    androidx.compose.runtime.o_2 composer1 = (androidx.compose.runtime.o_2) composerObject;
    // The first argument must be an o_2 and the second an Integer, or these casts throw
    // ClassCastException; a null Integer throws NullPointerException when unboxed.
    @SuppressWarnings("UnusedVariable")
    int unusedVar = ((Integer) changedObject).intValue();

    // Restarts the composable with the stored arguments and updated changed flags.
    Components.Button(factory, modifier, title, subtitle, label, onClick, onLongClick, enabled, selected, image, contentDescription, tag, composer1, c0_2.F(flagsPrimary | 1),
        c0_2.F(flagsSecondary));

    return Unit.INSTANCE;
  }
}
