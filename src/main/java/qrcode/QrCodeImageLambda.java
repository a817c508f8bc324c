/*
 * Defers a single composable call: invoke hands text, the Modifier in state, width, height and the
 * composer to b_2.g, together with c0_2.F(3505). The Integer passed to invoke is cast but not
 * forwarded, so the same fixed constant is used on every call.
 */
package qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import modifier.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrCodeImageLambda implements Function2 {
   public final String text;
   public final Modifier state;
   public final float width;
   public final float height;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      int changed = c0_2.F(3505);
      androidx.compose.runtime.b_2.g(this.text, this.state, this.width, this.height, composer, changed);
      return Unit.INSTANCE;
   }

   public QrCodeImageLambda(String text, Modifier state, float width, float height, int mask) {
      this.text = text;
      this.state = state;
      this.width = width;
      this.height = height;
   }
}
