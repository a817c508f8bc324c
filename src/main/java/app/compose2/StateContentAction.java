/*
 * Composable callback that captures an offer entity, two button-state flags and the add-to-cart
 * handler, then forwards all four to an OfferScreenComponents renderer on invoke. Variant 0
 * renders OfferCard and every other variant renders OfferDetails. Both branches pass the composer
 * cast from the first argument and c0_2.F(1), and return Unit. The second invoke argument is not
 * read.
 */
package app.compose2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateContentAction implements Function2 {
    public final int variant;
    public final OfferViewEntity offerViewEntity;
    public final boolean activateCardButtonVisible;
    public final boolean addToCartInProgress;
    /**
     * Handed through unchanged to whichever renderer invoke picks; this class never calls it
     * itself.
     */
    public final Function1 onAddToCartClicked;

    /**
     * The changed argument is not kept, so the rendered output depends only on the other captured
     * values and variant.
     */
    public StateContentAction(OfferViewEntity offerViewEntity, boolean activateCardButtonVisible, boolean addToCartInProgress, Function1 onAddToCartClicked, int changed, int variant) {
        this.variant = variant;
        this.offerViewEntity = offerViewEntity;
        this.activateCardButtonVisible = activateCardButtonVisible;
        this.addToCartInProgress = addToCartInProgress;
        this.onAddToCartClicked = onAddToCartClicked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    o_2 composer = (o_2) composerArg;
                    int flags = c0_2.F(1);
                    OfferScreenComponents.OfferCard(this.offerViewEntity, this.activateCardButtonVisible, this.addToCartInProgress, this.onAddToCartClicked, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    o_2 composer = (o_2) composerArg;
                    int flags = c0_2.F(1);
                    OfferScreenComponents.OfferDetails(this.offerViewEntity, this.activateCardButtonVisible, this.addToCartInProgress, this.onAddToCartClicked, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
