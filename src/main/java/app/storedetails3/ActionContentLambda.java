/*
 * Defers the store details screen or its content until a composer is supplied. Mode 0 calls
 * StoreDetailsScreen and any other mode calls StoreDetailsContent, both with the stored state,
 * enabled flag, onClick and onChange.
 */
package app.storedetails3;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.storedetails.StoreDetailsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2 {
    public final boolean enabled;
    public final int mode;
    public final Function1 onChange;
    public final Function0 onClick;
    public final StoreDetailsState state;

    public ActionContentLambda(StoreDetailsState state, boolean enabled, Function0 onClick, Function1 onChange, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
    }

    public final Object invoke(Object composerValue, Object changed) {
        switch (this.mode) {
            case 0:
                o_2 composer = (o_2) composerValue;
                ((Integer) changed).getClass();
                // The changed argument is only cast to Integer, so a non-Integer value throws
                // ClassCastException before the screen runs; c0_2.F gets the constant 1.
                StoreDetailsScreenKt.StoreDetailsScreen(this.state, this.enabled, this.onClick, this.onChange, composer, c0_2.F(1));
                return Unit.INSTANCE;
            default:
                o_2 contentComposer = (o_2) composerValue;
                ((Integer) changed).getClass();
                StoreDetailsScreenKt.StoreDetailsContent(this.state, this.enabled, this.onClick, this.onChange, contentComposer, c0_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
