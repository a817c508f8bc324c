/*
 * Wraps an AppErrorViewEntity and a no-argument retry callback so that one of six error-view
 * functions can be invoked as a Function2. The variant chosen at construction decides the target.
 * Each call forwards the same entity and callback together with the first argument cast to o_2.
 */
package app.checkout.klarna;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.account.screen.AccountScreenKt;
import app.favorites.screen.FavoritesScreenKt;
import app.promotion.PromotionUi;

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorViewLambda implements Function2 {
    /**
     * Values 0 to 4 map to the explicit cases; any other value, for example 5, reaches
     * PromotionUi.ErrorContent.
     */
    public final int variant;
    public final AppErrorViewEntity entity;
    public final Function0 onRetry;

    public ErrorViewLambda(AppErrorViewEntity appErrorViewEntity, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.entity = appErrorViewEntity;
        this.onRetry = function0;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        switch (this.variant) {
            case 0:
                CategoriesScreenKt.ErrorView(this.entity, this.onRetry, composer, c0_2.F(1));
                break;
            case 1:
                // Cases 1, 2 and 3 pass c0_2.F(7) where the other cases pass c0_2.F(1), so the
                // integer differs by target and has to move with it when a case is edited.
                androidx.compose.runtime.b_2.f(this.entity, this.onRetry, composer, c0_2.F(7));
                break;
            case 2:
                androidx.compose.runtime.b_2.e(this.entity, this.onRetry, composer, c0_2.F(7));
                break;
            case 3:
                FavoritesScreenKt.AppErrorContent(this.entity, this.onRetry, composer, c0_2.F(7));
                break;
            case 4:
                AccountScreenKt.ErrorContent(this.entity, this.onRetry, composer, c0_2.F(1));
                break;
            default:
                PromotionUi.ErrorContent(this.entity, this.onRetry, composer, c0_2.F(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
