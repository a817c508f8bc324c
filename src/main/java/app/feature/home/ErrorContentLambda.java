/*
 * Packs an AppErrorViewEntity, a one-argument action callback and an integer named changed, so
 * that one of six error functions can run as a Function2. Each case forwards the entity and
 * callback with the first argument cast to o_2, and passes c0_2.F(changed | 1) first.
 */
package app.feature.home;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.presentation.CartScreenKt;
import app.telmevel.TelmeVelScreenKt;
import app.storedetails3.StoreDetailsScreenKt;

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity;

import errorviews.ErrorViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorContentLambda implements Function2 {
    public final int variant;
    public final AppErrorViewEntity entity;
    public final Function1 onAction;
    /**
     * Kept because every case ORs it with 1 before passing it on: for changed = 4 the value given
     * to c0_2.F is 5, and for changed = 1 it stays 1.
     */
    public final int changed;

    public ErrorContentLambda(AppErrorViewEntity appErrorViewEntity, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.entity = appErrorViewEntity;
        this.onAction = function1;
        this.changed = changed;
    }

    /**
     * Shortcut constructor that fixes variant to 1, so instances built this way always call
     * TelmeVelScreenKt.errorContent.
     */
    public ErrorContentLambda(Function1 function1, AppErrorViewEntity appErrorViewEntity, int changed) {
        this.variant = 1;
        this.onAction = function1;
        this.entity = appErrorViewEntity;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 4 pick explicit targets and anything else goes to
        // StoreDetailsScreenKt.AppErrorView; every case except 0 also casts obj2 to Number, so
        // those cases need a numeric second argument.
        switch (this.variant) {
            case 0:
                SearchScreenKt.AppErrorContent(c0_2.F(this.changed | 1), (o_2) obj, this.entity, this.onAction);
                break;
            case 1:
                ((Number) obj2).intValue();
                TelmeVelScreenKt.errorContent(c0_2.F(this.changed | 1), (o_2) obj, this.entity, this.onAction);
                break;
            case 2:
                ((Number) obj2).intValue();
                CartScreenKt.CartErrorView(c0_2.F(this.changed | 1), (o_2) obj, this.entity, this.onAction);
                break;
            case 3:
                ((Number) obj2).intValue();
                ErrorViewsKt.ErrorSection(c0_2.F(this.changed | 1), (o_2) obj, this.entity, this.onAction);
                break;
            case 4:
                ((Number) obj2).intValue();
                ErrorViewsKt.ErrorScreen(c0_2.F(this.changed | 1), (o_2) obj, this.entity, this.onAction);
                break;
            default:
                ((Number) obj2).intValue();
                StoreDetailsScreenKt.AppErrorView(c0_2.F(this.changed | 1), (o_2) obj, this.entity, this.onAction);
                break;
        }
        return Unit.INSTANCE;
    }
}
