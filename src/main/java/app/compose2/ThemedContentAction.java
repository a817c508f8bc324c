/*
 * Composable content for the gold membership offer screen, in two forms chosen by which
 * constructor is used. The two-argument constructor sets variant 0. That variant draws a light
 * progress indicator while state.loading is true, or otherwise the offer card followed by a
 * full-width footer whose click callback wraps onEvent. The three-argument constructor sets
 * variant 1, which calls OfferScreenComponents.OfferScreen with the same state and handler. The
 * composer arrives as the first invoke argument and an Integer of changed flags as the second;
 * only variant 0 reads those flags.
 */
package app.compose2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import events.EventCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.BaseModifier;
import layout.ElementModifier;

import offerfooter.OfferFooter;
import offerfooter.OfferFooterState;

import progress.ProgressIndicator;
import progress.ProgressStyle;

import sizing.SizeModifiers;

public final class ThemedContentAction implements Function2 {
    public final int variant;
    public final GoldMembershipOfferScreenState state;
    public final Function1 onEvent;

    public ThemedContentAction(GoldMembershipOfferScreenState state, Function1 onEvent) {
        this.variant = 0;
        this.state = state;
        this.onEvent = onEvent;
    }

    /**
     * The trailing int only selects this overload and sets variant 1; its value is not stored.
     */
    public ThemedContentAction(GoldMembershipOfferScreenState state, Function1 onEvent, int changed) {
        this.variant = 1;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    int dirty = changedFlags;
                    // parametersChanged is false only when the low two bits of dirty equal 2, for
                    // example dirty 2 or 6. Dirty 0, 1 or 3 makes it true. The low bit alone goes
                    // to O as forceFlag.
                    boolean parametersChanged = (dirty & 3) != 2;
                    int forceFlag = dirty & 1;
                    v_2 composerImpl = (v_2) composer;
                    // When O returns false, the whole body is skipped and R is called instead of
                    // drawing anything.
                    if (composerImpl.O(forceFlag, parametersChanged)) {
                        GoldMembershipOfferScreenState screenState = this.state;
                        // A loading indicator replaces the offer card while the state is loading.
                        if (screenState.loading) {
                            // Each branch is bracketed by an X call with its own constant and a
                            // closing q(false).
                            composerImpl.X(1117683213);
                            ProgressIndicator.Indicator(null, ProgressStyle.LIGHT, composerImpl, 48, 1);
                            composerImpl.q(false);
                        } else {
                            composerImpl.X(1117783994);
                            OfferViewEntity offer = screenState.offerViewEntity;
                            boolean activateCardButtonVisible = screenState.activateCardButtonVisible;
                            boolean addToCartInProgress = screenState.addToCartInProgress;
                            Function1 eventHandler = this.onEvent;
                            // The card receives the same eventHandler that the footer callback
                            // wraps below, so both raise events through onEvent.
                            OfferScreenComponents.OfferCard(offer, activateCardButtonVisible, addToCartInProgress, eventHandler, composerImpl, 0);
                            ElementModifier footerModifier = SizeModifiers.fillWidth(BaseModifier.instance);
                            OfferFooterState footerState = screenState.footerState;
                            // A new EventCallback over eventHandler is built and handed to i0 only
                            // when g reports true for the handler or L returns the n_2.a value.
                            // Otherwise the object returned by L is reused as the footer's click
                            // callback.
                            boolean handlerChanged = composerImpl.g(eventHandler);
                            Object remembered = composerImpl.L();
                            if (handlerChanged || remembered == n_2.a) {
                                remembered = new EventCallback(25, eventHandler);
                                composerImpl.i0(remembered);
                            }
                            OfferFooter.Content(footerState, (Function0) remembered, footerModifier, null, null, composerImpl, 8, 24);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = c0_2.F(1);
                    // Variant 1 forwards to OfferScreen with c0_2.F(1) and does not read the
                    // changed flags passed to invoke.
                    OfferScreenComponents.OfferScreen(this.state, this.onEvent, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
