/*
 * Coroutine body that runs a stored Function0 once and then completes with Unit, never returning
 * the suspension marker. invoke builds a fresh instance bound to the given continuation and starts
 * it at once. The CoroutineScope argument is cast but not kept. invokeSuspend first passes its
 * resume value to ResultKt.throwOnFailure, so if that call throws, the block does not run.
 */
package coroutine;

import app.coroutines.CoroutineSingletons;
import app.kotlin.support.ResultKt;
import continuation.ContinuationImpl;
import scope.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlockSuspension extends ContinuationImpl implements Function2 {
    public final Function0 block;

    public BlockSuspension(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockSuspension(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockSuspension) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
