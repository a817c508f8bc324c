/*
 * Captures the arguments of one of five composable calls so the call can be replayed later as a
 * two-argument function of a Composer and an integer. The kind picks the target: a funds action
 * button, a gold profitable button, discount text, a price label, or filter content. Some
 * constructors fix the kind and one takes it explicitly. Each invocation casts the stored value to
 * the type its target needs, derives a flags word through c0_2.F, and calls the target with the
 * composer, returning Unit.
 */
package app.teldatra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.sellevel.GetDeliveryPointsContinuation;
import app.cashback.CashbackViews;
import app.pricing.PriceData;
import app.ui.screens.FilterScreensKt;

import composable.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pricelabel.PriceLabelKt;

public final class ComposableAction implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final int flags;
   
    /**
     * The kind is taken as given. Kinds 1 and 3 can be built only through this constructor, and
     * any value outside 0 to 3 falls to the filter-content branch.
     */
    public ComposableAction(int flags, int kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Fixes kind 0, so the value must be the Function1 that the funds-button branch casts back.
     */
    public ComposableAction(Function1 value, boolean flag, int flags) {
        this.kind = 0;
        this.value = value;
        this.flag = flag;
        this.flags = flags;
    }

    // The third argument only selects this overload; the kind is always 2.
    public ComposableAction(String value, int flags, int ignored, boolean flag) {
        this.kind = 2;
        this.flags = flags;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Fixes kind 4, which reaches the default branch and renders filter content with the stored
     * lambda.
     */
    public ComposableAction(boolean flag, ComposableLambda value, int flags) {
        this.kind = 4;
        this.value = value;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // In every branch, unboxing the second argument throws NullPointerException if it is null.
        switch (kind) {
            case 0: {
                Function1 action = (Function1) this.value;
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                // Bit 0 of the stored flags is forced on before c0_2.F. For example, stored 6
                // becomes 7, and stored 7 stays 7.
                int updatedFlags = c0_2.F(this.flags | 1);

                TeldaTraContent.FundsActionButton(updatedFlags, composer, action, this.flag);

                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 requires a Function0 here, unlike kind 0, which requires a Function1.
                Function0 action = (Function0) this.value;
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                int updatedFlags = c0_2.F(this.flags | 1);

                CashbackViews.GoldProfitableButton(updatedFlags, composer, action, this.flag);

                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) this.value;
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                // Unlike the other branches, c0_2.F receives the constant 1, and the stored flags
                // go to DiscountText as its first argument.
                int updatedFlags = c0_2.F(1);

                GetDeliveryPointsContinuation.DiscountText(this.flags, text, this.flag, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 3: {
                // The value must be a PriceData; any other type fails with ClassCastException only
                // when the action is invoked.
                PriceData price = (PriceData) this.value;
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                int updatedFlags = c0_2.F(this.flags | 1);

                PriceLabelKt.PriceLabel(price, this.flag, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            default: {
                ComposableLambda content = (ComposableLambda) this.value;
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                int updatedFlags = c0_2.F(this.flags | 1);

                // The flag is passed before the content lambda, the reverse of the constructor's
                // argument order.
                FilterScreensKt.FilterContent(this.flag, content, composer, updatedFlags);

                return Unit.INSTANCE;
            }
        }
    }
}
