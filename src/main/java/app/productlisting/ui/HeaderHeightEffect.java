/*
 * Suspendable block that copies a float read from a t2_2 value into a HeaderOffsetState through
 * setHeight. invoke builds a fresh instance with create for the given TaskScope and runs it at
 * once with Unit. Each call therefore works on its own copy, while all copies share the same two
 * state objects.
 */
package app.productlisting.ui;

import androidx.compose.runtime.t2_2;
import concurrency.TaskScope;
import core.ResultChecks;
import coroutine.SuspendBlock;
import intrinsics.SuspensionState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HeaderHeightEffect extends SuspendBlock implements Function2 {
    public final HeaderOffsetState headerState;
    public final t2_2 heightState;

    public HeaderHeightEffect(HeaderOffsetState headerOffsetState, t2_2 height, Continuation continuation) {
        super(2, continuation);
        headerState = headerOffsetState;
        heightState = height;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new HeaderHeightEffect(headerState, heightState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((HeaderHeightEffect) create((TaskScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        // The resume value goes through throwOnFailure before any header state is read or written.
        ResultChecks.throwOnFailure(o);
        float height = heightState.h();
        headerState.setHeight(height);
        return Unit.INSTANCE;
    }
}
