/*
 * Composable callback for the deeplink loader that passes a captured screen state and click
 * handler to DeeplinkLoaderViews. Variant 0 draws loaderScreen and any other variant draws
 * loaderContent. Each uses the composer cast from the first invoke argument and c0_2.F(1), then
 * returns Unit.
 */
package app.handler;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import deeplink.DeeplinkLoaderScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeAction implements Function2 {
    public final int variant;
    public final DeeplinkLoaderScreenState state;
    public final Function0 onClick;

    /**
     * The changed argument is discarded; only state, onClick and variant are kept.
     */
    public ComposableInvokeAction(DeeplinkLoaderScreenState state, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        switch (variant) {
            case 0:
                {
                    int flags = c0_2.F(1);
                    DeeplinkLoaderViews.loaderScreen(this.state, this.onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = c0_2.F(1);
                    DeeplinkLoaderViews.loaderContent(this.state, this.onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
