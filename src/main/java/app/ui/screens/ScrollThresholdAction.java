/*
 * Float callback that passes the given offset to a scroll action, but only when scrollState.g() is
 * greater than that offset. Id 0 hands a ScrollToOffset to fj0.g0_2.v with scope, and any other id
 * hands over an AnimateScrollToOffset instead.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import u.b2_2;

public final class ScrollThresholdAction implements Function1 {
    public final int actionId;
    public final b2_2 scrollState;
    public final CoroutineScope scope;

    /**
     * The id comes last in the parameter list, although it is the first field.
     */
    public ScrollThresholdAction(b2_2 scrollState, CoroutineScope coroutineScope, int i) {
        this.actionId = i;
        this.scrollState = scrollState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                // The argument must be a Float: any other type throws ClassCastException, and null
                // fails on floatValue.
                float floatValue = ((Number)(Object)((Float)obj)).floatValue();
                b2_2 scrollState = this.scrollState;
                // For example, with g() at 300, an argument of 120 triggers the scroll, while 300
                // or 400 does nothing.
                if (scrollState.g() > floatValue) {
                    fj0.g0_2.v(this.scope, null, new ScrollToOffset(scrollState, floatValue, null), 3);
                }
                return Unit.INSTANCE;
            default:
                float floatValue2 = ((Number)(Object)((Float)obj)).floatValue();
                b2_2 scrollState2 = this.scrollState;
                if (scrollState2.g() > floatValue2) {
                    fj0.g0_2.v(this.scope, null, new AnimateScrollToOffset(scrollState2, floatValue2, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
