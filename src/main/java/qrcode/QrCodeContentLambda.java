/*
 * Defers one of two composable calls, chosen by kind, as a Function2 of a Composer and an Integer.
 * Kind 0 treats value as a String and extra as a ComposableLambda and calls
 * ContentButtonStyle.ContentButton. Kind 1 treats value as an AppConfiguration and extra as a
 * Modifier and calls ConfigurationComposables.ConfigurationCard. Both pass flag, enabled and
 * onDismiss through. Each passes a fixed constant through c0_2.F instead of the incoming Integer,
 * which is only cast.
 */
package qrcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import config.AppConfiguration;
import configui.ConfigurationComposables;

import lambdas.ComposableLambda;

import modifier.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QrCodeContentLambda implements Function2 {
   /**
    * A ComposableLambda for kind 0, a Modifier for kind 1.
    */
   public final Object extra;
   public final boolean flag;
   public final boolean enabled;
   public final Function0 onDismiss;
   public final int kind;
   /**
    * A String for kind 0, an AppConfiguration for kind 1; each constructor fixes the pairing, so
    * the casts in invoke match.
    */
   public final Object value;

   public QrCodeContentLambda(boolean flag, String value, boolean enabled, Function0 onDismiss, ComposableLambda extra, int mask) {
      kind = 0;
      this.flag = flag;
      this.value = value;
      this.enabled = enabled;
      this.onDismiss = onDismiss;
      this.extra = extra;
   }

   public QrCodeContentLambda(AppConfiguration value, Function0 onDismiss, Modifier extra, boolean flag, boolean enabled, int mask) {
      kind  = 1;
      this.value = value;
      this.onDismiss = onDismiss;
      this.extra = extra;
      this.flag = flag;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (kind) {
         case 0: {
            String value = (String) this.value;
            ComposableLambda extra = (ComposableLambda) this.extra;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int changed = c0_2.F(24577);
            ContentButtonStyle.ContentButton(this.flag, value, this.enabled, this.onDismiss, extra, composer, changed);
            return Unit.INSTANCE;
         }
         // Any kind other than 0 lands here; the two constructors only ever set 0 or 1.
         default: {
            AppConfiguration value = (AppConfiguration) this.value;
            Modifier extra = (Modifier) this.extra;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int changed = c0_2.F(1);
            // ConfigurationCard takes flag and enabled after extra, while ContentButton takes flag
            // first and enabled after value.
            ConfigurationComposables.ConfigurationCard(value, this.onDismiss, extra, this.flag, this.enabled, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
