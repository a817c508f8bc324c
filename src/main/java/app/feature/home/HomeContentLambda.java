/*
 * Lets seven different screen pieces be handed around as one Function2 by storing up to four
 * untyped arguments and a variant number, then casting and forwarding them in invoke. Most
 * variants are a single call with c0_2.F(1). Variant 1 is the home screen body: it reads its
 * HomeUiState from a k3_2, remembers four callbacks tied to the HomeViewModel through the
 * composer's L and i0 calls, and hands them to p1_2.g, AppSnackbar and b_2.j in that order.
 */
package app.feature.home;

import androidx.compose.foundation.lazy.layout.y_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;
import androidx.datastore.preferences.protobuf.p1_2;

import app.cms.layout.CmsPageLayoutData;
import app.screens2.ActionDispatcher;
import app.screens2.HomeScreen;
import app.screens2.HomeStateAction;
import app.screens2.HomeViewModel;
import app.throttle.ListState;

import callbacks.ScreenCallbacks;

import contentlayout.ContentLayoutState;

import d1.c_2;

import h1.r_2;

import handlers.ScreenHandler;

import homestate.HomeUiState;

import infobox.InfoBoxKt;
import infobox.InfoBoxType;

import inputs.InputFieldsKt;

import io.sentry.hints.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o1.l0_2;

import rg0.g_2;

import selector.SelectorKt;
import selector.SelectorModel;

import sg0.b_2;

import snackbar.AppSnackbarKt;
import snackbar.SnackbarState;

import tag.TagAppearance;
import tag.TagKt;
import tag.TagModel;

import textinput.TextInputModel;

import u.b2_2;

public final class HomeContentLambda implements Function2 {
    public final int variant;
    /**
     * These slots take their meaning from variant. invoke casts them to the types that case
     * expects, so a constructor call with mismatched arguments fails with ClassCastException only
     * when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public HomeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes variant to 1; the fourth argument, typed g1_2 here, is read back as a k3_2 in invoke.
     */
    public HomeContentLambda(ListState listState, ContentLayoutState contentLayoutState, HomeViewModel homeViewModel, g1_2 uiState) {
        this.variant = 1;
        this.first = listState;
        this.second = contentLayoutState;
        this.third = homeViewModel;
        this.fourth = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        switch (this.variant) {
            case 0:
                CmsPageLayoutData cmsPageLayoutData = (CmsPageLayoutData) this.first;
                b2_2 contentPadding = (b2_2) this.second;
                ScreenHandler screenHandler = (ScreenHandler) this.third;
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) this.fourth;
                SearchScreenKt.SearchContent(cmsPageLayoutData, contentPadding, screenHandler, screenCallbacks, composer, c0_2.F(1));
                break;
            case 1:
                ListState listState = (ListState) this.first;
                ContentLayoutState contentLayoutState = (ContentLayoutState) this.second;
                HomeViewModel homeViewModel = (HomeViewModel) this.third;
                k3_2 homeState = (k3_2) this.fourth;
                // Only this case reads the second argument, and it must be an Integer; the other
                // cases ignore it.
                int changedFlags = ((Integer) obj2).intValue();
                j_2 hints = HomeScreen.shared;
                v_2 composerImpl = (v_2) composer;
                // The test takes bit 0 of changedFlags and whether its low two bits differ from 2.
                // For changedFlags 3 the call is O(1, true); for 2 it is O(0, false); for 6 it is
                // also O(0, false), because 6 & 3 is 2.
                if (composerImpl.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                    HomeUiState value = (HomeUiState) homeState.getValue();
                    boolean changedForCall = composerImpl.i(homeViewModel);
                    Object rememberedCall = composerImpl.L();
                    // A new ActionDispatcher is built and passed to i0 only when i(homeViewModel)
                    // returns true or L returns n_2.a; otherwise the object returned by L is used
                    // as is, cast through g_2 to Function1 for p1_2.g.
                    if (changedForCall || rememberedCall == n_2.a) {
                        rememberedCall = new ActionDispatcher(1, homeViewModel, HomeViewModel.class, "call", "call$feature_home_release(Lcom/valvotra/modivoapp/feature/home/HomeIntent;)V", 0, 0);
                        composerImpl.i0(rememberedCall);
                    }
                    p1_2.g(value, listState, contentLayoutState, (Function1) ((g_2) rememberedCall), composerImpl, 0);
                    // The state is read again through getValue rather than taken from value, and
                    // its snackbar field feeds AppSnackbar together with the remembered Function0
                    // below.
                    SnackbarState snackbarState = ((HomeUiState) homeState.getValue()).snackbar;
                    boolean changedForSnackbar = composerImpl.i(homeViewModel);
                    Object rememberedSnackbarAction = composerImpl.L();
                    if (changedForSnackbar || rememberedSnackbarAction == n_2.a) {
                        // HomeStateAction gets 0 here and 1 for the b_2.j action further down;
                        // both wrap the same homeViewModel, and each has its own i check and L
                        // lookup.
                        rememberedSnackbarAction = new HomeStateAction(homeViewModel, 0);
                        composerImpl.i0(rememberedSnackbarAction);
                    }
                    AppSnackbarKt.AppSnackbar(snackbarState, (Function0) rememberedSnackbarAction, null, null, null, composerImpl, 8, 28);
                    boolean changedForListener = composerImpl.i(homeViewModel);
                    Object rememberedListener = composerImpl.L();
                    if (changedForListener || rememberedListener == n_2.a) {
                        // Built around homeViewModel and cast to Function1 before becoming the
                        // first argument of b_2.j.
                        rememberedListener = new y_2(homeViewModel, 9);
                        composerImpl.i0(rememberedListener);
                    }
                    Function1 listener = (Function1) rememberedListener;
                    boolean changedForAction = composerImpl.i(homeViewModel);
                    Object rememberedAction = composerImpl.L();
                    if (changedForAction || rememberedAction == n_2.a) {
                        rememberedAction = new HomeStateAction(homeViewModel, 1);
                        composerImpl.i0(rememberedAction);
                    }
                    b_2.j(listener, null, null, (Function0) rememberedAction, composerImpl, 0, 6);
                } else {
                    // When O returns false, none of the four callbacks are looked up or built, and
                    // R is called instead.
                    composerImpl.R();
                }
                break;
            case 2:
                c_2 firstContent = (c_2) this.first;
                c_2 secondContent = (c_2) this.second;
                c_2 thirdContent = (c_2) this.third;
                r_2 contentModifier = (r_2) this.fourth;
                // Unlike the other single-call cases, this one passes c0_2.F(439) rather than
                // c0_2.F(1).
                b_2.o(firstContent, secondContent, thirdContent, contentModifier, composer, c0_2.F(439));
                break;
            case 3:
                TagModel tagModel = (TagModel) this.first;
                TagAppearance tagAppearance = (TagAppearance) this.second;
                l0_2 style = (l0_2) this.third;
                Function0 onClick = (Function0) this.fourth;
                TagKt.Tag(tagModel, tagAppearance, style, onClick, composer, c0_2.F(1));
                break;
            case 4:
                TextInputModel inputModel = (TextInputModel) this.first;
                CharSequence inputText = (CharSequence) this.second;
                r_2 inputModifier = (r_2) this.third;
                Function1 onInput = (Function1) this.fourth;
                InputFieldsKt.InputField(inputModel, inputText, inputModifier, onInput, composer, c0_2.F(1));
                break;
            case 5:
                SelectorModel selectorModel = (SelectorModel) this.first;
                CharSequence selectorText = (CharSequence) this.second;
                r_2 selectorModifier = (r_2) this.third;
                Function1 onSelect = (Function1) this.fourth;
                SelectorKt.Selector(selectorModel, selectorText, selectorModifier, onSelect, composer, c0_2.F(1));
                break;
            // Reached for variant 6 and for any unlisted value such as -1, which then needs an
            // InfoBoxType and two Strings in the first three slots.
            default:
                InfoBoxType infoBoxType = (InfoBoxType) this.first;
                String text = (String) this.second;
                String secondaryText = (String) this.third;
                r_2 infoModifier = (r_2) this.fourth;
                InfoBoxKt.InfoBox(infoBoxType, text, secondaryText, infoModifier, composer, c0_2.F(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
