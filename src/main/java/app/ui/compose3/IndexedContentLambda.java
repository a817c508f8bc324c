/*
 * Wraps one captured Function0 in a two-argument Kotlin function that hands it to one of twelve
 * static content or dialog methods, chosen by the index fixed at construction. invoke takes the
 * composer as its first argument and a Number as its second. It unboxes the number but does not
 * use it, passes the callback, the composer and c0_2.F(1) to the chosen method, and returns
 * Unit.INSTANCE.
 */
package app.ui.compose3;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.favorites.screen.FavoritesScreenKt;

import cardinfo.PaymentCardInfoScreen;

import app.checkout4.DeliveryMethodsScreenKt;

import app.ui.callbacks.CartComposablesKt;

import app.checkout.finalize2.CheckoutFinalizeDialogs;

import app.productpage.sizes.ProductAvailabilityContent;

import app.update2.ElveRixScreenKt;

import checkout.payment.PaymentMethodsContent;

import common.ui.CallbackContent;

/**
 * Compose content lambda: invoke(Composer, Int) returns Unit.
 *
 * Forwards the captured callback to the composable selected by {@code index}.
 */
public final class IndexedContentLambda implements Function2 {

    public final int index;
    public final Function0 content;

    /**
     * Only index and content are stored; tag is not kept, so two instances with the same index and
     * content behave the same whatever tag they were given.
     */
    public IndexedContentLambda(int tag, int index, Function0 content) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Indexes 0 to 10 each name one target. Any other value, negatives included, falls to the
        // default branch and reaches CallbackContent.ActionContent; for example index 11 and index
        // -1 both go there.
        int index = this.index;
        // arg1 must be an o_2 and arg2 a Number, or these casts throw ClassCastException; a null
        // arg2 throws NullPointerException when unboxed.
        o_2 composer = (o_2) arg1;
        ((Number) arg2).intValue();
        switch (index) {
            case 0: {
                // Each branch passes c0_2.F(1) as the last argument no matter what number arrived
                // in arg2, and only the content callback and the composer come from elsewhere.
                int flags = c0_2.F(1);
                SetPaymentMethodContinuation.ActionContent(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = c0_2.F(1);
                PaymentCardInfoScreen.ActionContent(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = c0_2.F(1);
                PaymentMethodsContent.ActionContent(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = c0_2.F(1);
                PaymentMethodsContent.SecondaryActionContent(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = c0_2.F(1);
                DeliveryMethodsScreenKt.ActionContent(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = c0_2.F(1);
                CartComposablesKt.ActionContent(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = c0_2.F(1);
                FavoritesScreenKt.ActionContent(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = c0_2.F(1);
                CheckoutFinalizeDialogs.ActionDialog(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = c0_2.F(1);
                CheckoutFinalizeDialogs.SecondaryActionDialog(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = c0_2.F(1);
                ProductAvailabilityContent.ActionContent(content, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = c0_2.F(1);
                ElveRixScreenKt.ActionContent(content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = c0_2.F(1);
                CallbackContent.ActionContent(content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
