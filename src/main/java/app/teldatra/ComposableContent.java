/*
 * Replays a composable fragment that depends on a single boolean, as a two-argument function
 * usually called with a Composer and an integer. The kind chooses among an available-funds status
 * text, a scrim, a divider, a flag section, and one non-UI branch that builds a ScrimAlpha from
 * two integer arguments. Most branches pass a constant through c0_2.F instead of the caller's
 * integer. Kind 0 alone inspects the incoming integer to decide between drawing and calling
 * composerImpl.R.
 */
package app.teldatra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.v_2;

import app.compose2.OfferScreenComponents;
import app.logging.ViewUtils;

import flagsection.FlagSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.valvotra.modivoapp.R;

import resistance.ScrimAlpha;

import strings.StackFrames;

public final class ComposableContent implements Function2 {
    public final int kind;
    public final boolean flag;

    public ComposableContent(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * The kind still comes only from the last argument, and flag is stored exactly as in the
     * two-argument form.
     */
    public ComposableContent(boolean flag, int otherFlag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                // The low two bits give the values passed to composerImpl.O. For example, changed
                // 2 yields skippable false and group 0, while changed 3 yields skippable true and
                // group 1.
                boolean skippable = (changed & 3) != 2;
                int group = changed & 1;
                v_2 composerImpl = (v_2) composer;

                if (composerImpl.O(group, skippable)) {
                    // The not-supported text is the default, and it is replaced by the supported
                    // text only when flag is true.
                    int resId = R.string.valvotra_club_available_funds_status_user_in_valvotra_club_on_market_with_gold_not_supported;

                    if (flag)
                        resId = R.string.valvotra_club_available_funds_status_user_in_valvotra_club_on_market_with_gold_supported;

                    String availableFundsText = StackFrames.stringResource(composerImpl, resId);

                    TeldaTraContent.ShowStatusText(availableFundsText, composerImpl, 0);
                } else {
                    // When composerImpl.O returns false, no text is resolved and composerImpl.R is
                    // called instead.
                    composerImpl.R();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                int updatedFlags = c0_2.F(1);

                ViewUtils.Scrim(flag, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                // Kinds 2 and 3 run the same divider call with constant 7 passed through c0_2.F,
                // so either kind gives the same output.
                int updatedFlags = c0_2.F(7);

                OfferScreenComponents.Divider(flag, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                int updatedFlags = c0_2.F(7);

                OfferScreenComponents.Divider(flag, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 4: {
                Integer firstArg = (Integer) param1;
                // getClass() makes a null first argument throw NullPointerException. The same
                // check follows for the second argument.
                firstArg.getClass();
                Integer secondArg = (Integer) param2;
                secondArg.getClass();
                Float alpha = Float.valueOf(0.3f);

                if (!flag)
                    alpha = null;

                // With flag true the alpha is 0.3f, giving ScrimAlpha(0.3f). With flag false the
                // null alpha falls back to 100f.
                float value = alpha != null ? alpha.floatValue() : 100f;

                return new ScrimAlpha(value);
            }
            default: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                // Any kind above 4, or any negative kind, reaches this flag-section branch.
                int updatedFlags = c0_2.F(1);

                FlagSectionKt.FlagSection(flag, composer, updatedFlags);

                return Unit.INSTANCE;
            }
        }
    }
}
