/*
 * Defers one of six composable calls that each take the stored Function1 plus a Composer and
 * derived flags, and replays it as a two-argument function. Kind 0 renders a join-club button, 1 a
 * checkout stepper, 2 a quantity selector, 3 a payment method section, 4 a summary section, and
 * any other kind a welcome scaffold. Each branch returns Unit.
 */
package app.teldatra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import com.valvotra.modivoapp.feature.checkout.checkout.CheckoutScreenKt;

import app.account.screen.SetPaymentMethodContinuation;
import app.onboarding.appearance.AppearanceWelcomeKt;
import app.ui.callbacks.QuantitySelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import summary.SummarySectionKt;

public final class ComposableRenderer implements Function2 {
    public final int kind;
    public final Function1 content;
    public final int flags;

    /**
     * Fixes kind 0, the join-club button.
     */
    public ComposableRenderer(int flags, Function1 content) {
        this.kind = 0;
        this.flags = flags;
        this.content = content;
    }

    // The third argument only selects this overload; the kind is always 2.
    public ComposableRenderer(int flags, Function1 content, int ignored) {
        this.kind = 2;
        this.flags = flags;
        this.content = content;
    }

    /**
     * The kind is taken as given. Kinds 1, 3, 4 and any value above 4 can only be set through this
     * constructor.
     */
    public ComposableRenderer(Function1 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                // Bit 0 of the stored flags is forced on before c0_2.F. For example, flags 0
                // becomes 1, and flags 5 stays 5.
                int updatedFlags = c0_2.F(this.flags | 1);

                TeldaTraContent.JoinClubButton(this.content, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                int updatedFlags = c0_2.F(this.flags | 1);

                CheckoutScreenKt.Stepper(this.content, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                // Here c0_2.F receives the constant 1, and the stored flags are handed to
                // QuantitySelector as its first argument instead.
                int updatedFlags = c0_2.F(1);

                QuantitySelectorKt.QuantitySelector(this.flags, this.content, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                int updatedFlags = c0_2.F(this.flags | 1);

                SetPaymentMethodContinuation.PaymentMethodSection(this.content, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                int updatedFlags = c0_2.F(this.flags | 1);

                SummarySectionKt.SummarySection(this.content, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                // Every kind outside 0 to 4, including negative values, ends here at the welcome
                // scaffold.
                int updatedFlags = c0_2.F(this.flags | 1);

                AppearanceWelcomeKt.WelcomeScaffold(this.content, composer, updatedFlags);

                return Unit.INSTANCE;
            }
       }
    }
}
