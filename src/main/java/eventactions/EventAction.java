/*
 * Binds a fixed event to a Function1 so it can be fired later as a no-argument Function0. The kind
 * chosen at construction decides which object reaches action on every invoke. Most kinds pass a
 * shared INSTANCE object, and invoke always returns Unit. Several kinds send the same event, so
 * kind is not a one-to-one key for the event that is sent.
 */
package eventactions;

import app.checkout3.CancelState;
import app.checkout3.DismissMessage;
import app.checkout3.ErrorState;
import app.checkout3.LoadingState;
import app.checkout3.OnAddGiftCardRequested;
import app.checkout3.OnCheckoutSubmitted;
import app.compose2.ChoiceOption;
import app.compose2.SwitchOption;
import app.compose2.TextOption;
import app.compose2.ToggleOption;
import app.core.PrimaryTab;
import app.core.SecondaryTab;
import app.intent.handlers.CloseLink;
import app.intent.handlers.FallbackAction;
import app.intent.handlers.OpenLink;
import app.intent.handlers.ShareAction;
import app.loginorregister.OnSocialLoginButtonClick;
import app.loginorregister.SignInAction;
import app.loginorregister.SignOutAction;
import app.mydata.FirstStep;
import app.mydata.SecondStep;
import app.mydata.ThirdStep;
import app.dalsabex.HomeScreen;

import auth.SocialTokenType;

import cookies.DismissEvent;
import cookies.IntentCall;

import bravolor.DefaultConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventAction implements Function0 {
    public final int kind;
    public final Function1 action;

    /**
     * Argument order is kind, then the receiving function. Kind is not range-checked, since values
     * outside 0 to 28 fall through to the default branch.
     */
    public EventAction(int kind, Function1 function1) {
        this.kind = kind;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        // The action is called once per invoke, synchronously, and its return value is discarded.
        switch (this.kind) {
            case 0:
                this.action.invoke(DismissEvent.INSTANCE);
                break;
            case 1:
                // Kind 1 builds a new IntentCall around DefaultConfig.DEFAULT on every invoke, so
                // each call hands the action a distinct object.
                this.action.invoke(new IntentCall(DefaultConfig.DEFAULT));
                break;
            case 2:
                this.action.invoke(HomeScreen.INSTANCE);
                break;
            case 3:
                this.action.invoke(SignInAction.INSTANCE);
                break;
            case 4:
                this.action.invoke(SignOutAction.INSTANCE);
                break;
            case 5:
                // Kinds 5 and 6 each build a new OnSocialLoginButtonClick with a different
                // SocialTokenType constant, so one handler can tell the two buttons apart by the
                // token.
                this.action.invoke(new OnSocialLoginButtonClick(SocialTokenType.FACEBOOK));
                break;
            case 6:
                this.action.invoke(new OnSocialLoginButtonClick(SocialTokenType.GOOGLE));
                break;
            case 7:
                // Kinds 7, 8 and 9 send FirstStep, SecondStep and ThirdStep in that order.
                this.action.invoke(FirstStep.INSTANCE);
                break;
            case 8:
                this.action.invoke(SecondStep.INSTANCE);
                break;
            case 9:
                this.action.invoke(ThirdStep.INSTANCE);
                break;
            case 10:
                this.action.invoke(PrimaryTab.INSTANCE);
                break;
            case 11:
                this.action.invoke(SecondaryTab.INSTANCE);
                break;
            case 12:
                this.action.invoke(OnAddGiftCardRequested.INSTANCE);
                break;
            case 13:
                this.action.invoke(CancelState.INSTANCE);
                break;
            case 14:
                // Kinds 14 through 17 all send LoadingState, so four different kinds produce the
                // same event.
                this.action.invoke(LoadingState.INSTANCE);
                break;
            case 15:
                this.action.invoke(LoadingState.INSTANCE);
                break;
            case 16:
                this.action.invoke(LoadingState.INSTANCE);
                break;
            case 17:
                this.action.invoke(LoadingState.INSTANCE);
                break;
            case 18:
                this.action.invoke(DismissMessage.INSTANCE);
                break;
            case 19:
                this.action.invoke(OnCheckoutSubmitted.INSTANCE);
                break;
            case 20:
                this.action.invoke(ErrorState.INSTANCE);
                break;
            case 21:
                // SwitchOption is sent by both kind 21 and kind 24.
                this.action.invoke(SwitchOption.INSTANCE);
                break;
            case 22:
                this.action.invoke(TextOption.INSTANCE);
                break;
            case 23:
                this.action.invoke(ChoiceOption.INSTANCE);
                break;
            case 24:
                this.action.invoke(SwitchOption.INSTANCE);
                break;
            case 25:
                this.action.invoke(ToggleOption.INSTANCE);
                break;
            case 26:
                this.action.invoke(CloseLink.INSTANCE);
                break;
            case 27:
                this.action.invoke(OpenLink.INSTANCE);
                break;
            case 28:
                this.action.invoke(ShareAction.INSTANCE);
                break;
            default:
                // Any kind not listed, for example -1 or 29, sends FallbackAction.
                this.action.invoke(FallbackAction.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
