/*
 * Function2 that, given a composer object and a changed-flags integer, renders the cart screen;
 * the branch is fixed by kind, which the chosen constructor sets. The nine-argument constructor
 * sets kind 0 and stores a content function in $content, while the eight-argument one sets kind 1
 * and stores a SnackbarState there, so $content must be cast according to kind. Kind 0 forwards
 * the captured values to CartScreenKt.CartScreen; kind 1 also builds cached handlers and shows
 * LoginPromptSnackbar after CartScreen. Both return Unit.INSTANCE.
 */
package app.presentation;

import android.os.Parcelable;

import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.checkout2.HandlerLambda;
import app.checkout4.EventCallbackLambda;
import app.throttle.ListState;

import checkout.unavailable.CartScreenState;

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity;
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs;
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import snackbar.LoginPromptSnackbarKt;
import snackbar.SnackbarState;

public final class ErrorContentLambda implements Function2 {
    public final Object $content;
    public final AppErrorViewEntity $error;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final boolean $isVisible;
    public final int kind;
    public final ListState $navigator;
    public final Function1 $onEvent;
    public final CartScreenState $state;

    /**
     * Kind 1 constructor: the SnackbarState goes into $content and is cast back in the default
     * branch.
     */
    public ErrorContentLambda(CartScreenState cartScreenState, boolean isLoading, boolean isEnabled, boolean isVisible, AppErrorViewEntity appErrorViewEntity, ListState listState, Function1 onEvent, SnackbarState snackbarState) {
        this.kind = 1;
        this.$state = cartScreenState;
        this.$isLoading = isLoading;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$error = appErrorViewEntity;
        this.$navigator = listState;
        this.$onEvent = onEvent;
        this.$content = snackbarState;
    }

    /**
     * Kind 0 constructor: $content holds the content function that is passed on unchanged to
     * CartScreen.
     */
    public ErrorContentLambda(CartScreenState cartScreenState, boolean isLoading, boolean isEnabled, boolean isVisible, AppErrorViewEntity appErrorViewEntity, ListState listState, Function2 content, Function1 onEvent, int flags) {
        this.kind = 0;
        this.$state = cartScreenState;
        this.$isLoading = isLoading;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$error = appErrorViewEntity;
        this.$navigator = listState;
        this.$content = content;
        this.$onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function2 content = (Function2) this.$content;
                o_2 composer = (o_2) composerArg;
                ((Number) changedArg).intValue();
                // Kind 0 discards the incoming changed value and passes c0_2.F(1) instead.
                int changedFlags = c0_2.F(1);
                CartScreenKt.CartScreen(this.$state, this.$isLoading, this.$isEnabled, this.$isVisible, this.$error, this.$navigator, content, this.$onEvent, composer, changedFlags);
                break;
            }
            default: {
                SnackbarState snackbarState = (SnackbarState) this.$content;
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // forceBit keeps only the lowest bit of changed; for example, changed 3 gives
                // forceBit 1 and (3 & 3) != 2 true, while changed 2 gives forceBit 0 and false.
                int forceBit = 1 & changed;
                v_2 composerImpl = (v_2) composer;
                // When O returns false, R is called and the whole body, snackbar included, is
                // skipped.
                if (!composerImpl.O(forceBit, (changed & 3) != 2)) {
                    composerImpl.R();
                    break;
                }
                Function1 onEvent = this.$onEvent;
                boolean onEventChanged = composerImpl.g(onEvent);
                Object remembered = composerImpl.L();
                b1_2 empty = n_2.a;
                // A new HandlerLambda (kind 4) is built and handed to i0 only when g reports
                // onEvent as changed or L returned n_2.a; otherwise the object read from L is used
                // as the handler.
                if (onEventChanged || remembered == empty) {
                    remembered = new HandlerLambda(4, onEvent);
                    composerImpl.i0(remembered);
                }
                Function2 handler = (Function2) remembered;
                Parcelable.Creator<AppErrorViewEntity> creator = AppErrorViewEntity.CREATOR;
                CartScreenKt.CartScreen(this.$state, this.$isLoading, this.$isEnabled, this.$isVisible, this.$error, this.$navigator, handler, onEvent, composerImpl, 0);
                // A second g/L check, run after CartScreen, yields the EventCallbackLambda (kind
                // 24) that becomes the snackbar's Function0 callback.
                boolean onEventChangedAgain = composerImpl.g(onEvent);
                Object rememberedCallback = composerImpl.L();
                if (onEventChangedAgain || rememberedCallback == empty) {
                    rememberedCallback = new EventCallbackLambda(24, onEvent);
                    composerImpl.i0(rememberedCallback);
                }
                PostLoginDestination.Cart destination;
                // The chooser args receive PostLoginDestination.Cart.INSTANCE twice plus 4, and
                // the snackbar gets null for its third and fourth arguments.
                LoginPromptSnackbarKt.LoginPromptSnackbar(snackbarState, (Function0) rememberedCallback, null, null,
                        new LoginOrRegisterChooserArgs(destination = PostLoginDestination.Cart.INSTANCE, destination, 4), composerImpl, 32776, 12);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
