/*
 * Composable callback that renders the payment methods UI from a PaymentMethodsState, a Function1
 * and a dispose Function0. Its kind chooses the path. Kinds 0 and 1 call screenLayout, kind 0 with
 * fresh flags and kind 1 only after the composer's skip check. Any other kind calls
 * modalBottomSheet.
 */
package checkout.payment;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import paymentmethods.PaymentMethodsState;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final PaymentMethodsState composition;
    public final Function1 content;
    public final Function0 onDispose;

    /**
     * This constructor fixes kind at 1, the path that consults the incoming flags.
     */
    public ContentLambda(PaymentMethodsState paymentMethodsState, Function1 function1, Function0 function0) {
        this.kind = 1;
        this.composition = paymentMethodsState;
        this.content = function1;
        this.onDispose = function0;
    }

    /**
     * The changed argument is accepted but not stored. Only kind is kept.
     */
    public ContentLambda(PaymentMethodsState paymentMethodsState, Function1 function1, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.composition = paymentMethodsState;
        this.content = function1;
        this.onDispose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        o_2 composer = (o_2) obj;
        Integer changedFlags = (Integer) obj2;
        switch (kind) {
            case 0:
                // The incoming flags are unboxed and ignored here. The flags passed on come only
                // from c0_2.F(1).
                changedFlags.intValue();
                int updatedFlags = c0_2.F(1);
                PaymentMethodsContent.screenLayout(this.composition, this.content, this.onDispose, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                // The composer receives flags & 1 and whether the low two bits differ from 2. For
                // example, flags 2 give 0 and false, while flags 3 give 1 and true.
                int flags = changedFlags.intValue();
                // runs the content only when recomposition is needed, otherwise skips the group
                if (((v_2) composer).O(flags & 1, (flags & 3) != 2)) {
                    PaymentMethodsContent.screenLayout(this.composition, this.content, this.onDispose, (v_2) composer, 0);
                } else {
                    ((v_2) composer).R();
                }
                return Unit.INSTANCE;
            default:
                changedFlags.intValue();
                int sheetFlags = c0_2.F(1);
                PaymentMethodsContent.modalBottomSheet(this.composition, this.content, this.onDispose, composer, sheetFlags);
                return Unit.INSTANCE;
        }
    }
}
