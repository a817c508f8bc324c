/*
 * Composable callback that passes a captured list and one-argument callback to a StackFrames
 * renderer chosen by variant. Variants 0 and 1 call LocalWebView, while 2 and any other value call
 * LocalWebViewList. Every branch uses the composer cast from the first invoke argument and
 * c0_2.F(1), and returns Unit. The constructor's changed argument is not stored.
 */
package app.product.listing;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import widgets.StackFrames;

public final class ListContentAction implements Function2 {
    public final int variant;
    /**
     * Stored as the same reference the caller passed, without a copy here, and forwarded as is to
     * the renderer.
     */
    public final List items;
    public final Function1 callback;

    public ListContentAction(List items, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        switch (variant) {
            case 0:
                {
                    int flags = c0_2.F(1);
                    StackFrames.LocalWebView(this.items, this.callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = c0_2.F(1);
                    StackFrames.LocalWebView(this.items, this.callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = c0_2.F(1);
                    // Variant 2 and the default branch make the same LocalWebViewList call, as
                    // variants 0 and 1 do for LocalWebView.
                    StackFrames.LocalWebViewList(this.items, this.callback, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = c0_2.F(1);
                    StackFrames.LocalWebViewList(this.items, this.callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
