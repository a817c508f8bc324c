/*
 * Maps a small integer chosen at construction to one fixed event object and hands that event to
 * the stored handler each time the callback runs. The switch in invoke is the only place this
 * mapping lives. Callers that create an instance with a given number depend on these numbers
 * staying put: VariantSection, for example, passes 7 to get DismissSnackbarAction for its snackbar
 * host.
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import welcome.WelcomeSkipIntent;
import welcome.WelcomeStartIntent;

/**
 * Shared callback that sends a fixed action, chosen by the variant, to the given event handler
 */
public final class ActionCallbacks implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction; any value outside 0 to 18
     * falls to the default branch.
     */
    public final int variant;
    /**
     * Called once per invoke with the chosen event; its return value is discarded.
     */
    public final Function1 onEvent;

    public ActionCallbacks(int variant, Function1 onEvent) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Several numbers share an event. Numbers 2, 3 and 5 each build a new HideDialog, and any
        // two HideDialog objects compare equal. Numbers 6 and 12 both send RefreshAction.
        switch (variant) {
            case 0:
                onEvent.invoke(BackAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                onEvent.invoke(CloseSizesAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                onEvent.invoke(new HideDialog());
                return Unit.INSTANCE;
            case 3:
                onEvent.invoke(new HideDialog());
                return Unit.INSTANCE;
            case 4:
                onEvent.invoke(ConfirmSizeAction.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                onEvent.invoke(new HideDialog());
                return Unit.INSTANCE;
            case 6:
                onEvent.invoke(RefreshAction.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                onEvent.invoke(DismissSnackbarAction.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                onEvent.invoke(OpenDeliveryInfoAction.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                onEvent.invoke(OpenReturnsInfoAction.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                onEvent.invoke(app.screen.base.ShowEventIntent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                onEvent.invoke(app.screen.base.BackIntent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                onEvent.invoke(RefreshAction.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                onEvent.invoke(ScrollToTopAction.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                onEvent.invoke(OpenBrandAction.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                onEvent.invoke(NotifyMeAction.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                onEvent.invoke(WelcomeSkipIntent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                onEvent.invoke(WelcomeStartIntent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                onEvent.invoke(app.onboarding.loginstep.ContinueIntent.INSTANCE);
                return Unit.INSTANCE;
            // Reached for 19 and for any other unlisted number, negatives included, so an
            // out-of-range variant still sends intro.BackIntent rather than throwing.
            default:
                onEvent.invoke(intro.BackIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
