/*
 * Packs the arguments for one of four composable calls into seven untyped slots and replays that
 * call when invoked with a composer and a flags value. The arity field, set by the constructor,
 * selects the target. 0 calls AppErrorMapper.showError, 1 builds the club web view screen from
 * state holders, 2 renders a checkout summary section, and 3 or any other value renders a row with
 * right text. Each branch casts the slots back to the types its target expects, so slot contents
 * must match the arity or invoke throws ClassCastException.
 */
package app.inputform;

import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import ads.AdParamsProvider;
import ads.AdState;
import ads.AdTracker;
import callbacks.StateCallback;
import app.cashback.CashbackViewEntity;
import app.checkout6.CheckoutScreenKt;
import club.ClubBackHandler;
import club.ClubLandingPageScreenState;
import com.valvotra.thesign.resources.Label;
import coroutine.ConnectivityMonitor;
import delivery.CheckoutDelivery;
import app.util2.AppErrorMapper;
import app.intent.handlers.IntentHandler;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import app.webview2.WebAppJsInterface;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import payment.CheckoutPayment;
import res.StackFrames;
import rows.RowIcon;
import app.ui.sections.RowComponents;
import sheet.SheetState;
import ui.style.TypographyStyle;
import summary.CheckoutSummary;
import support.ScreenAction;
import text.TextStyle;
import ui.Modifier;
import webstate.WebViewState;
import websettings.WebViewSettings;
import app.webview.WebViewScreenKt;

public final class ScreenContentLambda implements Function2 {

    /**
     * Chooses the branch in invoke. The generic constructor takes it from its last argument; the
     * other two constructors fix it at 1 and 3.
     */
    public final int arity;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Generic constructor, used for branches 0 and 2. For 0, the slots must hold colours, kind, a
     * String, a SheetState, a Modifier and two Function1 values. For 2, they must hold a summary,
     * a delivery, an ArrayList, a cashback, a payment and two Function0 values; the Serializable
     * slot fits both the String and the ArrayList.
     */
    public ScreenContentLambda(Object obj, Object obj2, Serializable serializable, Object obj3, Object obj4, ScreenAction screenAction, ScreenAction screenAction2, int i, int i2) {
        this.arity = i2;
        this.first = obj;
        this.second = obj2;
        this.third = serializable;
        this.fourth = obj3;
        this.fifth = obj4;
        this.sixth = screenAction;
        this.seventh = screenAction2;
    }

    /**
     * The five holders are later cast to k3_2, so each g1_2 passed here must also be a k3_2.
     */
    public ScreenContentLambda(g1_2 firstState, g1_2 secondState, g1_2 thirdState, g1_2 fourthState, g1_2 fifthState, ConnectivityMonitor connectivityMonitor, WebViewSettings webViewSettings) {
        this.arity = 1;
        this.first = firstState;
        this.second = secondState;
        this.third = thirdState;
        this.fourth = fourthState;
        this.fifth = fifthState;
        this.sixth = connectivityMonitor;
        this.seventh = webViewSettings;
    }

    /**
     * onClick is stored in fourth and modifier in fifth, the reverse of parameter order. The
     * default branch reads them back in that same crossed order, so the two places must change
     * together.
     */
    public ScreenContentLambda(TypographyStyle typographyStyle, Label label, Label secondaryLabel, Modifier modifier, Function0 onClick, RowIcon rowIcon, TextStyle textStyle, int i) {
        this.arity = 3;
        this.first = typographyStyle;
        this.second = label;
        this.third = secondaryLabel;
        this.fifth = modifier;
        this.fourth = onClick;
        this.sixth = rowIcon;
        this.seventh = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (arity) {
            case 0:
                ((Number) changed).intValue();
                AppErrorMapper.showError((InputFormColors) first, (InputFormKind) second, (String) third, (SheetState) fourth, (Modifier) fifth, (Function1) sixth, (Function1) seventh, (o_2) composer, c0_2.F(3072 | 1));
                return Unit.INSTANCE;
            case 1: {
                int changedFlags = ((Number) changed).intValue();
                k3_2 urlState = (k3_2) first;
                k3_2 webViewStateHolder = (k3_2) second;
                k3_2 firstBusyState = (k3_2) third;
                k3_2 secondBusyState = (k3_2) fourth;
                k3_2 adStateHolder = (k3_2) fifth;
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) sixth;
                WebViewSettings webViewSettings = (WebViewSettings) seventh;
                // With flags 2, (2 & 3) equals 2, so changedAny is false and forceFlag is 0. With
                // flags 3, they become true and 1. The screen is built only when O returns true
                // for these; otherwise only R is called.
                boolean changedAny = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                v_2 composerImpl = (v_2) composer;
                if (composerImpl.O(forceFlag, changedAny)) {
                    String str = ((ClubLandingPageScreenState) urlState.getValue()).url;
                    String strStringResource = StackFrames.stringResource(composerImpl, pl.valvotra.modivoapp.R.string.valvotra_club_web_view_screen_title);
                    WebViewState webViewState = (WebViewState) webViewStateHolder.getValue();
                    // The screen is shown busy when either of the two boolean states holds true.
                    boolean z = ((Boolean) firstBusyState.getValue()).booleanValue() || ((Boolean) secondBusyState.getValue()).booleanValue();
                    AdState adState = (AdState) adStateHolder.getValue();
                    // Reading params casts the monitor's adTracker to AdParamsProvider, so that
                    // tracker must implement it.
                    Map params = ((AdParamsProvider) connectivityMonitor.adTracker).getParams();
                    WebAppJsInterface webAppJsInterface = connectivityMonitor.webAppInterface;
                    AdTracker adTracker = connectivityMonitor.adTracker;
                    boolean monitorChanged = composerImpl.i(connectivityMonitor);
                    Object rememberedCallback = composerImpl.L();
                    b1_2 empty = androidx.compose.runtime.n_2.a;
                    // A new intent handler is built only when i reports the monitor as changed or
                    // L returns the n_2.a sentinel. Otherwise the object stored earlier through i0
                    // is reused, so later calls pass the same instance.
                    if (monitorChanged || rememberedCallback == empty) {
                        IntentHandler intentHandler = new IntentHandler(1, connectivityMonitor, ConnectivityMonitor.class, "call", "call(Lcom/valvotra/modivoapp/component/web/WebViewComponentIntent;)V", 0, 8);
                        composerImpl.i0(intentHandler);
                        rememberedCallback = intentHandler;
                    }
                    StateCallback stateCallback = (StateCallback) rememberedCallback;
                    boolean monitorChangedForBack = composerImpl.i(connectivityMonitor);
                    Object rememberedBackHandler = composerImpl.L();
                    // The back handler follows the same rebuild-or-reuse rule, with its own i
                    // check and L read after the intent handler's.
                    if (monitorChangedForBack || rememberedBackHandler == empty) {
                        rememberedBackHandler = new ClubBackHandler(connectivityMonitor, 0);
                        composerImpl.i0(rememberedBackHandler);
                    }
                    Function0 function0 = (Function0) rememberedBackHandler;
                    Function1 function1 = (Function1) stateCallback;
                    int defaultValue = WebViewState.DEFAULT_VALUE;
                    // The title comes from a string resource and the URL from the current
                    // ClubLandingPageScreenState. The constant flag arguments are passed
                    // unchanged.
                    WebViewScreenKt.WebViewScreen(str, webViewState, z, adState, webViewSettings, params, webAppJsInterface, adTracker, strStringResource, false, function0, function1, composerImpl, 805339136, 0);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((Number) changed).intValue();
                // As in the other fixed-flag branches, the incoming flags value is dropped and a
                // constant goes through c0_2.F instead.
                CheckoutScreenKt.summarySection((CheckoutSummary) first, (CheckoutDelivery) second, (ArrayList) third, (CashbackViewEntity) fourth, (CheckoutPayment) fifth, (Function0) sixth, (Function0) seventh, (o_2) composer, c0_2.F(4161));
                return Unit.INSTANCE;
            default:
                ((Number) changed).intValue();
                // Reads fifth as the Modifier and fourth as the click handler, matching the
                // crossed storage in the third constructor.
                RowComponents.rowWithRightText((TypographyStyle) first, (Label) second, (Label) third, (Modifier) fifth, (Function0) fourth, (RowIcon) sixth, (TextStyle) seventh, (o_2) composer, c0_2.F(12582913));
                return Unit.INSTANCE;
        }
    }

}
