/*
 * Two-argument suspending lambda that, for a given collector, records a value as the drag target
 * on a SheetAnchors and then emits how far the target position lies from the current offset.
 */
package resistance;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResistanceSetValueLambda extends cg0.k_2 implements Function2 {
    public Object collector;
    public final Float target;
    public final Object value;
    public final SheetAnchors owner;

    public ResistanceSetValueLambda(SheetAnchors sheetAnchors, Object obj, Float f, Continuation continuation) {
        super(2, continuation);
        this.owner = sheetAnchors;
        this.value = obj;
        this.target = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy keeps owner, value and target and binds the new collector.
        ResistanceSetValueLambda lambda = new ResistanceSetValueLambda(this.owner, this.value, this.target, completion);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResistanceSetValueLambda) create((w.k_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w.k_2 flowCollector = (w.k_2) this.collector;
        bg0.a_2 coroutine_suspended = bg0.a_2.COROUTINE_SUSPENDED;
        vf0.t_2.b(obj);
        this.owner.setDragTarget(this.value);
        // A target of 300 with a current offset of 250 emits 50. A null target throws
        // NullPointerException during unboxing, after setDragTarget has already run.
        flowCollector.a(this.target.floatValue() - this.owner.requireOffset());
        return Unit.INSTANCE;
    }
}
