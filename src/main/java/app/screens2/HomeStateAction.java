/*
 * Turns a HomeViewModel and a kind code into a callback with no arguments that sends one fixed
 * intent to handleIntent. Kind 0 sends BannerStyle, and every other kind sends
 * GetCmsSimplePageContinuation.
 */
package app.screens2;

import io.sentry.hints.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeStateAction implements Function0 {
    public final int kind;
    public final HomeViewModel model;

    public HomeStateAction(HomeViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        HomeViewModel homeViewModel = this.model;
        // Any nonzero kind, negative values included, takes the default branch.
        switch (kind) {
            case 0:
                j_2 hints = HomeScreen.shared;
                homeViewModel.handleIntent(BannerStyle.INSTANCE);
                return Unit.INSTANCE;
            default:
                j_2 defaultHints = HomeScreen.shared;
                homeViewModel.handleIntent(GetCmsSimplePageContinuation.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
