/*
 * Adapts one composable call to a two-argument function. The kind picks which screen or helper is
 * run on the captured object, and each call gets the composer and c0_2.F of the stored flags with
 * bit 0 set. Kinds 0, 5 and 7 and the default case pass captured to a static method. The others
 * call Content, or Show for kind 2, on captured itself. Every branch returns Unit.
 */
package app.callbacks;

import actions.ClickableContent;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;
import app.onboarding2.OnboardingAppearanceStepScreen;
import app.util8.ArgsHolder;
import cache.ScreenCache;
import club.JoinClubScreen;
import composable.ComposableLambda;
import onboarding.OnboardingConsentStepScreen;
import entry.EntryScreen;
import coroutines.GenderSelectStep;
import giftcard.AddGiftCardContinuation;
import app.db.UiHelpers;
import home.HomeScreenState;
import app.categories2.Logger2;
import app.onboarding.loginstep.OnboardingLoginStepScreen;
import navargs.NavArgument;
import navigation.NavigationScreenState;
import app.storedetails3.ArgsNavType;
import onboarding.OnboardingScreen;
import panel.PanelScreen;
import routes.RouteKey;
import app.feature.home.SearchMenuScreen;
import sections.SectionData;
import app.onboarding.OnboardingSplashScreen;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final Object captured;
    /**
     * Before use, bit 0 is ORed in: 0 becomes 1, 6 becomes 7, and 1 stays 1.
     */
    public final int flags;
    /**
     * Kinds 0 to 15 each name one target. Any other value goes to transparentSystemBars.
     */
    public final int kind;

    public ComposeLambdaWrapper(int flags, int kind, Object captured) {
        this.flags = flags;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int flags = this.flags;
        Object captured = this.captured;

        switch (kind) {
            // Every branch unboxes changed as Integer, not Number, so a Long or other Number
            // throws ClassCastException here.
            case 0:
                ((Integer) changed).intValue();

                UpdateUserAddressContinuation.Content(
                        (Modifier) captured,
                        (o_2) composer,
                        c0_2.F(flags | 1));

                return Unit.INSTANCE;

            case 1:
                SearchMenuScreen searchMenuScreen = ((SearchMenuScreen) captured);

                ((Integer) changed).intValue();

                // Reading this static field makes the JVM initialise SearchMenuScreen before
                // Content runs. The same holds for the static reads in the other screen cases.
                ScreenCache cache = SearchMenuScreen.CACHE;

                searchMenuScreen.Content((o_2) composer, c0_2.F(flags | 1));

                return Unit.INSTANCE;

            case 2:
                NavigationScreenState state = ((NavigationScreenState) captured);
                ((Integer) changed).intValue();
                // This kind calls Show where the other screen kinds call Content.
                state.Show((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 3:
                HomeScreenState homeState = ((HomeScreenState) captured);
                ((Integer) changed).intValue();
                io.sentry.hints.j_2 hints = HomeScreenState.defaultHints;
                homeState.Content((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 4:
                EntryScreen screen = (EntryScreen) captured;
                ((Integer) changed).intValue();
                NavArgument navArgument = EntryScreen.navArgument;
                screen.Content((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 5:
                SectionData section = ((SectionData) captured);
                ((Integer) changed).intValue();
                // Passes the section itself as the first argument of a static helper, not as a
                // receiver.
                ArgsHolder.DividerSection(section, (o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 6:
                JoinClubScreen joinClubScreen = ((JoinClubScreen) captured);
                ((Integer) changed).intValue();
                joinClubScreen.Content((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            // Kind 11 comes before 7 in the switch, but case order has no effect on which branch
            // runs.
            case 11:
                ((Integer) changed).intValue();
                NavArgument appearanceArgument = OnboardingAppearanceStepScreen.navArgument;
                ((OnboardingAppearanceStepScreen) captured)
                        .Content((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 7:
                ((Integer) changed).intValue();
                // captured must be a Function0 here, or the cast throws before the composable
                // call.
                ClickableContent.Content(
                        (Function0) captured,
                        (o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 8:
                PanelScreen panelScreen = (PanelScreen) captured;
                ((Integer) changed).intValue();
                panelScreen.Content((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 9:
                OnboardingSplashScreen onboardingSplashScreen = ((OnboardingSplashScreen) captured);
                ((Integer) changed).intValue();
                NavArgument navArgument2 = OnboardingSplashScreen.screenKey;
                onboardingSplashScreen.Content((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 10:
                OnboardingScreen onboardingScreen = (OnboardingScreen) captured;
                ((Integer) changed).intValue();
                ScreenCache cache2 = OnboardingScreen.CACHE;
                onboardingScreen.Content((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 12:
                GenderSelectStep genderSelectStep = ((GenderSelectStep) captured);
                ((Integer) changed).intValue();
                ArgsNavType argsNavType = GenderSelectStep.argsNavType;
                genderSelectStep.Content((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 13:
                ((Integer) changed).intValue();
                // The static route key is read before the cast, so class initialisation runs even
                // if the cast then fails.
                RouteKey routeKey = AddGiftCardContinuation.routeKey;

                AddGiftCardContinuation screen13 = (AddGiftCardContinuation) captured;

                screen13.Content((o_2) composer, c0_2.F(flags | 1));

                return Unit.INSTANCE;

            case 14:
                OnboardingConsentStepScreen onboardingConsentStepScreen = ((OnboardingConsentStepScreen) captured);
                ((Integer) changed).intValue();
                RouteKey routeKey2 = OnboardingConsentStepScreen.routeKey;
                onboardingConsentStepScreen.Content((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            case 15:
                OnboardingLoginStepScreen onboardingLoginStepScreen = ((OnboardingLoginStepScreen) captured);
                ((Integer) changed).intValue();
                // Reads a static field of the login step screen before its Content call, as the
                // other screens do.
                Logger2 replacerRegexFactory = OnboardingLoginStepScreen.screenFactory;

                onboardingLoginStepScreen.Content((o_2) composer, c0_2.F(flags | 1));
                return Unit.INSTANCE;

            // captured must be a ComposableLambda. This covers any kind outside 0 to 15.
            default:
                ((Integer) changed).intValue();

                UiHelpers.transparentSystemBars(
                        (ComposableLambda) captured,
                        (o_2) composer,
                        c0_2.F(flags | 1));

                return Unit.INSTANCE;
        }
    }
}
