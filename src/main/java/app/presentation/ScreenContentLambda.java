/*
 * Function2 that renders one section for a captured CmsState and $onEvent, chosen by kind: kinds 0
 * and 1 call CartScreenKt.CartBanner, kind 2 calls FavoritesScreenKt.FavoritesSection, and kind 3
 * or any other value calls ProductComposables.CmsSection. The incoming changed value is read and
 * discarded; every branch passes c0_2.F(9) and returns Unit.INSTANCE.
 */
package app.presentation;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.cart.ui.ProductComposables;
import app.favorites.screen.FavoritesScreenKt;

import cms.CmsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Function1 $onEvent;
    public final CmsState $state;

    /**
     * kind is stored without a range check, so out-of-range values reach the default CmsSection
     * branch.
     */
    public ScreenContentLambda(CmsState cmsState, Function1 onEvent, int flags, int kind) {
        this.kind = kind;
        this.$state = cmsState;
        this.$onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            // Kinds 0 and 1 produce identical CartBanner calls.
            case 0:
                CmsState cmsState = this.$state;
                Function1 onEvent = this.$onEvent;
                CartScreenKt.CartBanner(cmsState, onEvent, composer, c0_2.F(9));
                return Unit.INSTANCE;
            case 1:
                CmsState cmsState2 = this.$state;
                Function1 onEvent2 = this.$onEvent;
                CartScreenKt.CartBanner(cmsState2, onEvent2, composer, c0_2.F(9));
                return Unit.INSTANCE;
            case 2:
                CmsState cmsState3 = this.$state;
                Function1 onEvent3 = this.$onEvent;
                FavoritesScreenKt.FavoritesSection(cmsState3, onEvent3, composer, c0_2.F(9));
                return Unit.INSTANCE;
            // Kind 3 and the default make identical CmsSection calls, so, for example, kind 7
            // renders like kind 3.
            case 3:
                CmsState cmsState4 = this.$state;
                Function1 onEvent4 = this.$onEvent;
                ProductComposables.CmsSection(cmsState4, onEvent4, composer, c0_2.F(9));
                return Unit.INSTANCE;
            default:
                CmsState cmsState5 = this.$state;
                Function1 onEvent5 = this.$onEvent;
                ProductComposables.CmsSection(cmsState5, onEvent5, composer, c0_2.F(9));
                return Unit.INSTANCE;
        }
    }
}
