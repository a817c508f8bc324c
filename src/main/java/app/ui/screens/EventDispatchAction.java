/*
 * Zero-argument callback that sends one fixed UI event to handler each time it is invoked.
 * actionId, set at construction, picks the event. Ids 0 to 8 and 13 to 16 send shared singleton
 * click events, while ids 9 to 12 build a new SelectAppearanceMode on each call. Every branch
 * returns Unit, and any id outside 0 to 16 falls to the default.
 */
package app.ui.screens;

import app.devicesync.BackClicked;
import app.devicesync.ClearClicked;
import app.devicesync.CloseClicked;
import app.devicesync.DismissClicked;
import app.devicesync.RetryClicked;
import app.onboarding.appearance.SelectAppearanceMode;
import consent.CancelClicked;
import consent.ConfirmClicked;
import intro.SkipClicked;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import prompts.AcceptClicked;
import prompts.DeclineClicked;
import prompts.LaterClicked;
import support.ContactClicked;
import theme.AppearanceMode;

public final class EventDispatchAction implements Function0 {
    /**
     * Selects which event is sent; it never changes after construction.
     */
    public final int actionId;
    /**
     * Receives the chosen event; its return value is discarded.
     */
    public final Function1 handler;

    /**
     * Neither argument is checked here, so a null handler fails only when invoke runs.
     */
    public EventDispatchAction(int i, Function1 function1) {
        this.actionId = i;
        this.handler = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // ScreenBackClicked comes from this package, unlike the BackClicked sent for id 1.
                this.handler.invoke(ScreenBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.handler.invoke(BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.handler.invoke(ClearClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.handler.invoke(CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.handler.invoke(RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.handler.invoke(AcceptClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.handler.invoke(DeclineClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.handler.invoke(LaterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.handler.invoke(SkipClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Ids 9, 10 and 11 map to DARK, LIGHT and DEVICE, each sent as a fresh event
                // object.
                SelectAppearanceMode appearanceModeEvent = new SelectAppearanceMode(AppearanceMode.DARK);
                this.handler.invoke(appearanceModeEvent);
                return Unit.INSTANCE;
            case 10:
                SelectAppearanceMode selectAppearanceMode = new SelectAppearanceMode(AppearanceMode.LIGHT);
                this.handler.invoke(selectAppearanceMode);
                return Unit.INSTANCE;
            case 11:
                SelectAppearanceMode selectAppearanceMode2 = new SelectAppearanceMode(AppearanceMode.DEVICE);
                this.handler.invoke(selectAppearanceMode2);
                return Unit.INSTANCE;
            case 12:
                // Id 12 sends the same LIGHT mode as id 10.
                SelectAppearanceMode event = new SelectAppearanceMode(AppearanceMode.LIGHT);
                this.handler.invoke(event);
                return Unit.INSTANCE;
            case 13:
                this.handler.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.handler.invoke(ConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.handler.invoke(CancelClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.handler.invoke(ContactClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any other id, such as -1 or 17, sends ContactClicked exactly as id 16 does.
            default:
                this.handler.invoke(ContactClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
