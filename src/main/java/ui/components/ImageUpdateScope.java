/*
 * Wraps one ui.image.ImageComponents.StyledImage call as a two-argument function that a composer
 * can invoke. The image, style, click action and label are fixed when the object is built. The
 * constructor that is used sets kind, and invoke switches on kind to decide how the Integer
 * argument and the final int are handled. Both branches return Unit.INSTANCE.
 */
package ui.components;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.v_2;

import com.valvotra.thesign.resources.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageUpdateScope implements Function2{

  /**
   * Set to 0 by the four-argument constructor and to 1 by the five-argument one; invoke sends any
   * value other than 0 to the default branch.
   */
  public final int kind;
  public final Image.ResourceImage image;
  public final ColorStyle style;
  public final Function0 onClick;
  public final String label;



  public ImageUpdateScope(Image.ResourceImage image, ColorStyle colorStyle, Function0 onClick, String label) {

    kind = 0;
    this.image = image;
    this.style = colorStyle;
    this.onClick = onClick;
    this.label = label;
  }

  public ImageUpdateScope(Image.ResourceImage resImage, ColorStyle style1, Function0 click, String desc, int flags) {

    kind = 1;
    this.image = resImage;
    this.style = style1;
    onClick = click;
    label = desc;
  }

  @Override
  public Object invoke(Object composerObject, Object changedObject) {
    switch (kind) {
      case 0: {

      androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
        @SuppressWarnings("UnusedVariable")
        final int unusedInteger = ((Integer) changedObject).intValue();

      // Both values given to O come from the incoming Integer: 3 gives 1 and true, and 2 gives 0
      // and false.
      v_2 composerImpl = (v_2) composer;
      // Skips the content when the composer reports nothing changed.
      if (composerImpl.O(unusedInteger & 1, (unusedInteger & 3) != 2)) {
        ui.image.ImageComponents.StyledImage(image, style, onClick, label, composerImpl, 8);
      } else {
        composerImpl.R();
      }

        break;
      }
      default: {

      androidx.compose.runtime.o_2 composer1 = (androidx.compose.runtime.o_2) composerObject;
        @SuppressWarnings("UnusedVariable")
        int unusedVar = ((Integer) changedObject).intValue();

      // Here the last argument is c0_2.F(9) whatever Integer was received, whereas case 0 passes a
      // plain 8.
      ui.image.ImageComponents.StyledImage(image, style, onClick, label, composer1, c0_2.F(9));

        break;
      }
    }

    return Unit.INSTANCE;
  }
}
