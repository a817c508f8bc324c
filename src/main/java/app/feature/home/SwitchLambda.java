/*
 * Stores a flag, a callback and four untyped slots so that one of three screen functions can be
 * invoked as a Function2. Variants 0 and 1 call SearchScreenKt.SearchScreen or SearchScreenBody
 * with a TabState, padding, handler and callbacks; every other variant calls
 * ProductPageKt.ProductMediaSection. The first constructor serves the two search variants, and the
 * second fixes variant 2 for the product page. invoke casts the first argument to o_2 and passes
 * c0_2.F(1) in all three branches.
 */
package app.feature.home;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.productpage.ProductPageScreenState;
import app.productpage.sizes.ProductPageKt;

import callbacks.ScreenCallbacks;

import club.ClubInfo;

import fj0.d0_2;

import handlers.ScreenHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tabs.TabState;

import u.b2_2;

public final class SwitchLambda implements Function2 {
    public final int variant;
    public final Object primary;
    /**
     * Passed unchanged to whichever function runs: it is the second argument for variants 0 and 1
     * and the first for the product page.
     */
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    public final Function1 callback;

    public SwitchLambda(TabState tabState, boolean flag, b2_2 contentPadding, ScreenHandler screenHandler, ScreenCallbacks screenCallbacks, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.primary = tabState;
        this.flag = flag;
        this.secondary = contentPadding;
        this.tertiary = screenHandler;
        this.extra = screenCallbacks;
        this.callback = function1;
    }

    /**
     * Sets variant to 2, which falls to the default branch. The slots hold different types than
     * with the first constructor, so extra carries a Function0 here rather than ScreenCallbacks.
     */
    public SwitchLambda(boolean flag, ClubInfo clubInfo, ProductPageScreenState productPageScreenState, d0_2 coroutineScope, Function1 function1, Function0 function0, int changed) {
        this.variant = 2;
        this.flag = flag;
        this.primary = clubInfo;
        this.secondary = productPageScreenState;
        this.tertiary = coroutineScope;
        this.callback = function1;
        this.extra = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // The first constructor must be given 0 or 1; any other variant reaches the default
        // branch, where casting its TabState to ClubInfo throws.
        switch (this.variant) {
            case 0:
                TabState tabState = (TabState) this.primary;
                b2_2 contentPadding = (b2_2) this.secondary;
                ScreenHandler screenHandler = (ScreenHandler) this.tertiary;
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) this.extra;
                SearchScreenKt.SearchScreen(tabState, this.flag, contentPadding, screenHandler, screenCallbacks, this.callback, composer, c0_2.F(1));
                break;
            case 1:
                TabState bodyTabState = (TabState) this.primary;
                b2_2 bodyPadding = (b2_2) this.secondary;
                ScreenHandler bodyHandler = (ScreenHandler) this.tertiary;
                ScreenCallbacks bodyCallbacks = (ScreenCallbacks) this.extra;
                SearchScreenKt.SearchScreenBody(bodyTabState, this.flag, bodyPadding, bodyHandler, bodyCallbacks, this.callback, composer, c0_2.F(1));
                break;
            default:
                ClubInfo clubInfo = (ClubInfo) this.primary;
                ProductPageScreenState productPageScreenState = (ProductPageScreenState) this.secondary;
                d0_2 coroutineScope = (d0_2) this.tertiary;
                Function0 action = (Function0) this.extra;
                ProductPageKt.ProductMediaSection(this.flag, clubInfo, productPageScreenState, coroutineScope, this.callback, action, composer, c0_2.F(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
