/*
 * Composable callback that renders an AppFormatConfig value in one of three ways chosen by
 * variant. Variant 0 draws OfferScreenComponents.PriceText, 1 draws GiftCardEditUi.AmountField,
 * and any other value draws GiftCardEditUi.AmountSummary. invoke casts its first argument to the
 * composer o_2, ignores the second and returns Unit.
 */
package app.compose2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.ui.effects.GiftCardEditUi;

import appconfig.AppFormatConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SourceContentAction implements Function2 {
    public final int variant;
    public final AppFormatConfig source;

    /**
     * The changed argument is dropped; only source and variant are kept.
     */
    public SourceContentAction(AppFormatConfig source, int changed, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        switch (variant) {
            case 0:
                {
                    int flags = c0_2.F(7);
                    OfferScreenComponents.PriceText(this.source, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unlike variant 0, which passes c0_2.F(7), both gift card branches pass
                    // c0_2.F(1) as the flags argument.
                    int flags = c0_2.F(1);
                    GiftCardEditUi.AmountField(this.source, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = c0_2.F(1);
                    GiftCardEditUi.AmountSummary(this.source, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
