/*
 * Binds a fixed event code to a callback, so a UI element can fire an event without passing any
 * arguments. invoke turns kind into exactly one event value and hands it to onEvent. Most codes
 * send a shared singleton. The appearance-mode and gender codes build a new intent around an enum
 * value. Both fields are final, so one instance sends the same event each time it is invoked.
 */
package app.screens2;

import actions.ScreenNoopAction;
import actions.ScreenOpenedAction;
import actions.ScreenClosedAction;
import actions.ScreenPausedAction;
import actions.ScreenRefreshAction;
import actions.ScreenResumedAction;
import app.onboarding2.OnSelectAppearanceMode;
import displaymode.AppearanceMode;
import coroutines.OnSelectGenderIntent;
import notifications.NotificationsDismiss;
import notifications.NotificationsEnable;
import platform.PlatformPermissionRequest;
import platform.PlatformRetry;
import platform.PlatformSettingsOpen;
import productlisting.ProductListingFilterClick;
import productlisting.ProductListingLoadMore;
import productlisting.ProductListingSortClick;
import profile.Gender;
import support.SupportDialogClose;
import support.SupportDialogOpen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeEventInvoker implements Function0 {
    /**
     * Selects which event invoke sends. Values 0 to 28 each have their own case, and any other
     * value falls through to the no-op action.
     */
    public final int kind;
    /**
     * Receives the event. Its return value is ignored, and invoke always returns Unit.INSTANCE.
     */
    public final Function1 onEvent;

    /**
     * Neither argument is checked here, so a null onEvent only fails when invoke runs.
     */
    public HomeEventInvoker(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    /**
     * Switches on kind and calls onEvent once per invocation. Several codes share one event: 3 and
     * 5 both send GetPaymentStatusContinuation, 11 and 12 both send PlatformRetry, and 16, 17 and
     * 18 all send NotificationsDismiss. Editing one of these cases therefore leaves the codes it
     * is paired with unchanged.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(GetPlacesByPostcodeContinuation.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(LoadingOnlyButtonStyle.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 sends null instead of an event object, so onEvent must accept a null
                // argument.
                this.onEvent.invoke(null);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(GetPaymentStatusContinuation.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(BannerState.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(GetPaymentStatusContinuation.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(ProductListingLoadMore.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(ProductListingFilterClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(ProductListingSortClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(PlatformSettingsOpen.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(PlatformPermissionRequest.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(PlatformRetry.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(PlatformRetry.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(SupportDialogOpen.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(SupportDialogClose.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(NotificationsEnable.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(NotificationsDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(NotificationsDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(NotificationsDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Codes 19 to 21 create a new OnSelectAppearanceMode on every call. For example,
                // kind 20 sends a wrapper around AppearanceMode.LIGHT.
                this.onEvent.invoke(new OnSelectAppearanceMode(AppearanceMode.DARK));
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(new OnSelectAppearanceMode(AppearanceMode.LIGHT));
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(new OnSelectAppearanceMode(AppearanceMode.DEVICE));
                return Unit.INSTANCE;
            case 22:
                // Codes 22 and 23 likewise wrap Gender.WOMAN and Gender.MAN in a new
                // OnSelectGenderIntent on each call.
                this.onEvent.invoke(new OnSelectGenderIntent(Gender.WOMAN));
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(new OnSelectGenderIntent(Gender.MAN));
                return Unit.INSTANCE;
            case 24:
                // Codes 24 to 28 send the screen opened, closed, resumed, paused and refresh
                // actions, in that order.
                this.onEvent.invoke(ScreenOpenedAction.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(ScreenClosedAction.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(ScreenResumedAction.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(ScreenPausedAction.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(ScreenRefreshAction.INSTANCE);
                return Unit.INSTANCE;
            // Any kind outside 0 to 28, such as -1 or 29, sends ScreenNoopAction instead of
            // throwing.
            default:
                this.onEvent.invoke(ScreenNoopAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
