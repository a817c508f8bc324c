/*
 * Reads getValue() from a k3_2 state and, depending on kind, returns either the ListingState's
 * content or a NumberRange starting at 1 and ending at the held number.
 */
package app.productlisting.ui;

import androidx.compose.runtime.k3_2;
import kotlin.jvm.functions.Function0;
import listing.ListingState;
import ranges.NumberRange;
import theme.ListingStyle;

public final class StateValueReader implements Function0 {
    public final int kind;
    public final k3_2 state;

    public StateValueReader(k3_2 k3, int i) {
        kind = i;
        state = k3;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        k3_2 state = this.state;
        switch (kind) {
            case 0:
                {
                    ListingStyle style = ListingDefaults.style;
                    return ((ListingState) state.getValue()).content;
                }
            default:
                // Any non-zero kind treats the value as a Number; a value of 5 yields
                // NumberRange(1, 5).
                return new NumberRange(1, ((Number) state.getValue()).intValue());
        }
    }
}
