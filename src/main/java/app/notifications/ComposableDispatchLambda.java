/*
 * Wraps one deferred composable call as a Function2 that takes a Composer and an Integer. invoke
 * switches on kind, casts arg1 and arg2 to the types that branch expects, and forwards them with
 * the composer to one target function. Kind values 0 to 12 each pick a fixed target, and any other
 * value falls to the default branch, which calls UiHelpers.systemBarsContent. The constructor
 * chosen decides which kind and argument types are stored together, so a kind whose casts don't
 * match arg1 and arg2 fails with ClassCastException only when invoke runs.
 */
package app.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import androidx.datastore.preferences.protobuf.p1_2;

import app.db.NavHostSupport;
import app.db.UiHelpers;
import app.bottommenu.BottomMenuItem;
import app.bottommenu.BottomMenuKt;
import app.productpage.sizes.ActionButtonKt;
import app.productpage.sizes.ProductPageKt;
import app.productpage.sizes.SizeOptionKt;
import app.util8.ArgsHolder;
import actions.ProductPageComposables;

import lambdas.ComposableLambda;

import unit.Dp;

import modifier.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.math.BigDecimal;

import tokens.ComponentTokens;

import ui.components.DimensionStyle;

import variants.SizeVariant;

import menustyle.BottomMenuRowStyle;

import icons.IconImage;

import systembars.ClassicSystemBarsStyle;
import systembars.SystemBarsSpec;
import systembars.SystemBarsStyle;

import barcontent.SystemBarsContentStyle;

public final class ComposableDispatchLambda implements Function2 {
   /**
    * Chooses the branch in invoke; the two constructors that take no kind parameter fix it at 8
    * and 6.
    */
   public final int kind;
   /**
    * Most branches pass c0_2.F(flags | 1) as the last argument, so bit 0 is always set in what
    * they hand on: for flags 6 that input is 7. Branches 6 and 8 instead pass flags as a separate
    * argument and give c0_2.F(1).
    */
   public final int flags;
   /**
    * Holds a value whose type depends on kind, such as a Modifier, BigDecimal or Function0; invoke
    * casts it per branch.
    */
   public final Object arg1;
   public final Object arg2;

   /**
    * Always returns Unit.INSTANCE; changedArg is only cast to Integer, and its value is never
    * forwarded to a target.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (kind) {
         case 1: {
            DimensionStyle arg1 = (DimensionStyle) this.arg1;
            String arg2 = (String) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            p1_2.j(arg1, arg2, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
         case 2: {
            Function2 arg2 = (Function2) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            int changed = c0_2.F(flags | 1);
            // Unlike the other branches, arg1 is passed without a cast, so an object of any type
            // reaches RememberedEffect.
            ArgsHolder.RememberedEffect(this.arg1, arg2, composer, changed);
            return Unit.INSTANCE;
         }
         case 3: {
            BottomMenuItem arg1 = (BottomMenuItem) this.arg1;
            BottomMenuRowStyle arg2 = (BottomMenuRowStyle) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            BottomMenuKt.renderBadge(arg1, arg2, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
         case 4: {
            Function0 arg1 = (Function0) this.arg1;
            IconImage arg2 = (IconImage) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            ProductPageComposables.TopBarIcon(arg1, arg2, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
         case 5: {
            SizeVariant arg1 = (SizeVariant) this.arg1;
            Function0 arg2 = (Function0) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            SizeOptionKt.SizeOption(arg1, arg2, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
         case 0: {
            Modifier arg1 = (Modifier) this.arg1;
            AddGiftCardContinuation arg2 = (AddGiftCardContinuation) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            EnableNotificationsKt.Banner(arg1, arg2, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
         case 6:
         {
            // Case 6 puts flags first in the call, ahead of the rating value and the callback, and
            // uses c0_2.F(1) instead of a value derived from flags.
            BigDecimal arg1 = (BigDecimal)this.arg1;
            Function0 arg2 = (Function0)this.arg2;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = c0_2.F(1);
            ProductPageKt.ProductReviewsRating(flags, arg1, arg2, composer, changed);
            return Unit.INSTANCE;
         }
         case 7: {
            Function0 arg2 = (Function0) this.arg2;
            Modifier arg1 = (Modifier) this.arg1;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // The callback from arg2 goes first and the Modifier from arg1 second, the reverse of
            // the field order.
            ActionButtonKt.ActionButton(arg2, arg1, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
         case 8: {
            Modifier arg1 = (Modifier) this.arg1;
            Dp arg2 = (Dp) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // flags goes in as the trailing argument after c0_2.F(1), the opposite placement from
            // case 6.
            UiHelpers.verticalSpacer(arg1, arg2, composer, c0_2.F(1), flags);
            return Unit.INSTANCE;
         }
         case 9: {
            ComponentTokens arg2 = (ComponentTokens) this.arg2;
            Modifier arg1 = (Modifier) this.arg1;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // StyleBox also receives arg2 ahead of arg1.
            NavHostSupport.StyleBox(arg2, arg1, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
         // Cases 10 to 12 and the default each pass a style object plus a ComposableLambda to a
         // different UiHelpers function; only the declared type of arg1 differs between them.
         case 10: {
            ClassicSystemBarsStyle arg1 = (ClassicSystemBarsStyle) this.arg1;
            ComposableLambda arg2 = (ComposableLambda) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            UiHelpers.customClassicSystemBars(arg1, arg2, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
         case 11: {
            SystemBarsStyle arg1 = (SystemBarsStyle) this.arg1;
            ComposableLambda arg2 = (ComposableLambda) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            UiHelpers.contentWithSystemBarsA(arg1, arg2, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
         case 12: {
            SystemBarsSpec arg1 = (SystemBarsSpec) this.arg1;
            ComposableLambda arg2 = (ComposableLambda) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            UiHelpers.contentWithSystemBarsB(arg1, arg2, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
         // Reached for any kind not listed above, including negative values and values above 12.
         default: {
            SystemBarsContentStyle arg1 = (SystemBarsContentStyle) this.arg1;
            ComposableLambda arg2 = (ComposableLambda) this.arg2;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            UiHelpers.systemBarsContent(arg1, arg2, composer, c0_2.F(flags | 1));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Takes the Modifier as the second parameter but stores it in arg1, matching the branches that
    * cast arg1 to Modifier (0, 7, 8, 9); the first parameter becomes arg2.
    */
   public ComposableDispatchLambda(Object arg2, Modifier arg1, int flags, int kind) {
      this.kind = kind;
      this.arg2 = arg2;
      this.arg1 = arg1;
      this.flags = flags;
   }

   /**
    * General form: the caller supplies kind directly, and nothing checks that arg1 and arg2 suit
    * that branch's casts.
    */
   public ComposableDispatchLambda(Object arg1, Object arg2, int flags, int kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.flags = flags;
   }

   /**
    * Fixes kind at 8, so invoke takes the verticalSpacer branch with this Modifier and Dp.
    */
   public ComposableDispatchLambda(Modifier arg1, Dp arg2, int mask, int flags) {
      kind = 8;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.flags = flags;
   }

   /**
    * Fixes kind at 6, so invoke takes the ProductReviewsRating branch, where flags becomes the
    * leading argument.
    */
   public ComposableDispatchLambda(int flags, BigDecimal arg1, Function0 arg2, int mask) {
      kind = 6;
      this.flags = flags;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

}
