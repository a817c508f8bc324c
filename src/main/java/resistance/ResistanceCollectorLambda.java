/*
 * Two-argument suspending lambda that hands a collector the gap between a fixed offset and the
 * owner's current offset state. A call to invoke first builds a fresh copy bound to the collector
 * and the completion, then runs that copy's body at once.
 */
package resistance;

import androidx.compose.runtime.z2_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResistanceCollectorLambda extends cg0.k_2 implements Function2 {
    public Object collector;
    public final float offset;
    public final OfferSessionInfoHolder owner;

    public ResistanceCollectorLambda(float f, OfferSessionInfoHolder offerSessionInfoHolder, Continuation continuation) {
        super(2, continuation);
        this.offset = f;
        this.owner = offerSessionInfoHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ResistanceCollectorLambda lambda = new ResistanceCollectorLambda(this.offset, this.owner, completion);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResistanceCollectorLambda) create((w.k_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w.k_2 flowCollector = (w.k_2) this.collector;
        bg0.a_2 coroutine_suspended = bg0.a_2.COROUTINE_SUSPENDED;
        vf0.t_2.b(obj);
        // The emitted value is offset minus the state's float, so offset 120 with state 100 gives
        // 20, and a state above the offset gives a negative value.
        flowCollector.a(this.offset - ((Number) ((z2_2) this.owner.offsetState).getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
