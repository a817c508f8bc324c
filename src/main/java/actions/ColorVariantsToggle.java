/*
 * Sends an action asking for the opposite of the color-variant visibility held in the captured
 * screen state, each time it runs.
 */
package actions;

import app.productpage.ProductPageScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback that toggles the visibility of color variants by sending an {@link UpdateColorVariantsVisibility} action
 */
public final class ColorVariantsToggle implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final ProductPageScreenState state;

    public ColorVariantsToggle(int variant, Function1 onEvent, ProductPageScreenState state) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // showColorVariants is read when invoke runs, not at construction, so when it is
                // true the action carries false. Every variant takes this same path.
                onEvent.invoke(new UpdateColorVariantsVisibility(!state.showColorVariants));
                return Unit.INSTANCE;
            default:
                onEvent.invoke(new UpdateColorVariantsVisibility(!state.showColorVariants));
                return Unit.INSTANCE;
        }
    }
}
