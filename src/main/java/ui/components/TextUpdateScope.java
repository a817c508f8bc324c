/*
 * Wraps one p1_2.k call, on a text, a hint, a ColorStyle and a content description, as a
 * two-argument function that a composer can invoke. The constructor that is used sets kind. invoke
 * switches on kind to choose how the last int argument is formed, and both branches return
 * Unit.INSTANCE.
 */
package ui.components;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.v_2;
import androidx.datastore.preferences.protobuf.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextUpdateScope implements Function2{

  /**
   * Set to 0 by the four-argument constructor and to 1 by the five-argument one; any value but 0
   * falls to the default branch.
   */
  public final int kind;
  public final String text;
  public final String hint;
  public final ColorStyle style;
  public final String contentDescription;

  public TextUpdateScope(String copy, String hint, ColorStyle style, String contentDescription) {
    kind = 0;
    this.text = copy;
    this.hint = hint;
    this.style = style;
    this.contentDescription = contentDescription;
  }

  public TextUpdateScope(
      String displayText,
      String supportingText,
      ColorStyle internalStyle,
      String contentInfo,
      int copyMarker) {

    kind = 1;
    text = displayText;
    hint = supportingText;
    style = internalStyle;
    contentDescription = contentInfo;
  }

  @Override
  public Object invoke(Object composerObject, Object changedObject) {
    switch (kind) {
      case 0: {

      androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
        @SuppressWarnings("UnusedVariable")
        final int unusedInteger = ((Integer) changedObject).intValue();

      // Both values given to O come from the incoming Integer: 1 gives 1 and true, and 2 gives 0
      // and false.
      v_2 composerImpl = (v_2) composer;
      // Skips the content when the composer reports nothing changed.
      if (composerImpl.O(unusedInteger & 1, (unusedInteger & 3) != 2)) {
        p1_2.k(text, hint, style, contentDescription, composerImpl, 0);
      } else {
        composerImpl.R();
      }

      return Unit.INSTANCE;
      }
      default: {

      androidx.compose.runtime.o_2 composer1 = (androidx.compose.runtime.o_2) composerObject;
        @SuppressWarnings("UnusedVariable")
        int unusedVar = ((Integer) changedObject).intValue();

      // Here the last argument is c0_2.F(1) whatever Integer was received, whereas case 0 passes a
      // plain 0.
      p1_2.k(text, hint, style, contentDescription, composer1, c0_2.F(1));

      return Unit.INSTANCE;
      }
    }
  }
}
