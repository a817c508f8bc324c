/*
 * Supplies slot content in two forms selected by kind. Kind 0 draws an Indicator when showIcon is
 * set; otherwise it draws a SlotLayout whose two slots are ToggleContentLambda instances sharing
 * arg and onAction. Kind 1 calls EnableNotificationsKt.Dialog with the same three values.
 */
package app.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.c0_2;

import indicator.IndicatorKt;
import lambdas.ComposableLambdas;
import slots.SlotLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableToggleLambda implements Function2 {
   public final AddGiftCardContinuation arg;
   public final boolean showIcon;
   public final Function1 onAction;
   public final int kind;

   public ComposableToggleLambda(boolean showIcon, AddGiftCardContinuation arg, Function1 onAction) {
      kind = 0;
      this.showIcon = showIcon;
      this.arg = arg;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      Integer integer = (Integer) changedArg;
      switch (kind) {
         case 0: {
            int changed = integer;
            // False only when the low two bits of changed equal 2: changed 2 gives false, while 0,
            // 1 or 3 give true. mask keeps bit 0, so changed 3 gives mask 1.
            boolean shouldCompose = (changed & 3) != 2;
            int mask = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The content branches run only when O returns true for these two inputs; otherwise R
            // is called and nothing is drawn here.
            if (composerImpl.O(mask, shouldCompose)) {
               if (this.showIcon) {
                  // Each branch opens with X and its own constant and closes with q(false), so the
                  // two branches use distinct keys.
                  composerImpl.X(-347800578);
                  IndicatorKt.Indicator(null, null, composerImpl, 0, 3);
                  composerImpl.q(false);
               } else {
                  composerImpl.X(-347799154);
                  AddGiftCardContinuation arg;
                  Function1 onAction;
                  // Both slot lambdas share this.arg and this.onAction and differ only in their
                  // kind (1 and 0) and in the key given to rememberLambda.
                  SlotLayoutKt.SlotLayout(null, 0.0F, ComposableLambdas.rememberLambda(1883399338, composerImpl, new ToggleContentLambda(arg = this.arg, onAction = this.onAction, 1)),
                        ComposableLambdas.rememberLambda(-206474012, composerImpl, new ToggleContentLambda(arg, onAction, 0)), composerImpl, 3456);
                  composerImpl.q(false);
               }
            } else {
               composerImpl.R();
            }
            return Unit.INSTANCE;
         }
         default: {
            integer.getClass();
            // Dialog gets c0_2.F(1), not a value built from the incoming changed.
            int changed = c0_2.F(1);
            EnableNotificationsKt.Dialog(this.arg, this.showIcon, this.onAction, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Selects kind 1, so invoke calls Dialog; note the parameter order differs from the kind 0
    * constructor.
    */
   public ComposableToggleLambda(AddGiftCardContinuation arg, boolean showIcon, Function1 onAction, int mask) {
      kind = 1;
      this.arg = arg;
      this.showIcon = showIcon;
      this.onAction = onAction;
   }
}
