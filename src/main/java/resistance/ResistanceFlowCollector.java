/*
 * Three-argument suspending lambda with two behaviors chosen by kind, serving either an
 * OfferSessionInfoHolder or a SheetAnchors. Each invoke builds a new instance of the same kind,
 * stores the first argument as flow and the second as offset, and runs its body immediately. The
 * body passes the stored flow and a new ResistanceDragCoroutine or ResistanceSetValueCoroutine to
 * fj0.g0_2.v, then returns Unit without waiting on it.
 */
package resistance;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResistanceFlowCollector extends cg0.k_2 implements kg0.n_2 {
    // 0: owner is an OfferSessionInfoHolder, otherwise a SheetAnchors
    public final int kind;
    public fj0.d0_2 flow;
    public float offset;
    public final Object owner;

    public ResistanceFlowCollector(Object owner, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        fj0.d0_2 coroutineScope = (fj0.d0_2) obj;
        float floatValue = ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        // Any kind other than 0 takes the SheetAnchors branch, and the casts throw
        // ClassCastException if owner is of a different type than the branch expects.
        switch (i) {
            case 0:
                ResistanceFlowCollector lambda = new ResistanceFlowCollector((OfferSessionInfoHolder) this.owner, continuation, 0);
                lambda.flow = coroutineScope;
                lambda.offset = floatValue;
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                ResistanceFlowCollector lambda2 = new ResistanceFlowCollector((SheetAnchors) this.owner, continuation, 1);
                lambda2.flow = coroutineScope;
                lambda2.offset = floatValue;
                return lambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                bg0.a_2 coroutine_suspended = bg0.a_2.COROUTINE_SUSPENDED;
                vf0.t_2.b(obj);
                fj0.g0_2.v(this.flow, null, new ResistanceDragCoroutine(this.offset, (OfferSessionInfoHolder) obj2, null), 3);
                return Unit.INSTANCE;
            default:
                coroutine_suspended = bg0.a_2.COROUTINE_SUSPENDED;
                vf0.t_2.b(obj);
                fj0.g0_2.v(this.flow, null, new ResistanceSetValueCoroutine((SheetAnchors) obj2, this.offset, null), 3);
                return Unit.INSTANCE;
        }
    }
}
