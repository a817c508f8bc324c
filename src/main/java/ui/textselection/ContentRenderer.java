/*
 * Holds an h1.r_2, a d1.c_2 and an int so that a later call with a composer can forward them to
 * one of seven functions chosen by kind. invoke drops its Integer argument after the getClass null
 * check and builds the forwarded int from the stored changed value.
 */
package ui.textselection;

import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import giftcard.AddGiftCardContinuation;
import app.checkout5.CheckoutUtils;
import market.MarketMapper;
import tx.ColorFilterComponents;

public final class ContentRenderer implements Function2 {

    public final int kind;

    public final h1.r_2 state;

    public final d1.c_2 content;

    public final int changed;

    /**
     * changed comes from the third argument and kind from the fourth.
     */
    public ContentRenderer(h1.r_2 modifier, d1.c_2 composableLambda, int i, int i2) {
        this.kind = i2;
        this.state = modifier;
        this.content = composableLambda;
        this.changed = i;
    }

    /**
     * changed comes from the second int and kind from the third.
     */
    public ContentRenderer(h1.r_2 modifier, d1.c_2 composableLambda, int i, int i2, int i3) {
        this.kind = i3;
        this.state = modifier;
        this.content = composableLambda;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();

        switch (i) {
            case 0:
                // Kinds 0 to 4 forward c0_2.F(changed | 1): changed 0 gives c0_2.F(1) and changed
                // 2 gives c0_2.F(3).
                int F = c0_2.F(this.changed | 1);
                AddGiftCardContinuation.ModifiedContent(this.state, this.content, composer, F);
                return Unit.INSTANCE;
            case 1:
                int F2 = c0_2.F(this.changed | 1);
                AddGiftCardContinuation.WrappedContent(this.state, this.content, composer, F2);
                return Unit.INSTANCE;
            case 2:
                int F3 = c0_2.F(this.changed | 1);
                GiftCardEditViewModel.d(this.state, this.content, composer, F3);
                return Unit.INSTANCE;
            case 3:
                int F4 = c0_2.F(this.changed | 1);
                MarketMapper.MarketSection(this.state, this.content, composer, F4);
                return Unit.INSTANCE;
            case 4:
                int F5 = c0_2.F(this.changed | 1);
                MarketMapper.MarketContent(this.state, this.content, composer, F5);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 and the default branch pass a fixed c0_2.F(49) and send changed unchanged
                // as an extra last argument.
                int F6 = c0_2.F(49);
                CheckoutUtils.CenteredBox(this.state, this.content, composer, F6, this.changed);
                return Unit.INSTANCE;
            // Every kind other than 0 to 5, negatives included, reaches sectionContainer.
            default:
                int F7 = c0_2.F(49);
                ColorFilterComponents.sectionContainer(this.state, this.content, composer, F7, this.changed);
                return Unit.INSTANCE;
        }
    }
}
