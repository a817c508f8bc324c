/*
 * Suspendable block that stores a new height on a HeaderOffsetState and recomputes its offset from
 * the stored fraction. Like its siblings, invoke makes a fresh instance through create and runs it
 * at once with Unit. Nothing in the block suspends, so it finishes within that call.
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

public final class HeaderOffsetEffect extends SuspendBlock implements Function2 {
    public final HeaderOffsetState headerState;
    public final t2_2 heightState;

    public HeaderOffsetEffect(HeaderOffsetState headerOffsetState, t2_2 height, Continuation continuation) {
        super(2, continuation);
        headerState = headerOffsetState;
        heightState = height;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new HeaderOffsetEffect(headerState, heightState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((HeaderOffsetEffect) create((TaskScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        float height = heightState.h();
        HeaderOffsetState state = headerState;
        // The height is written before the offset is derived, so both fields agree once the block
        // returns.
        state.height = height;
        // The offset is the current fraction scaled by the new height.
        float offset = ((Number) state.fraction.getValue()).floatValue() * height;
        // For a fraction of 0.25 and a height of 400 the offset passed on is 100; a height of zero
        // gives 0 for any finite fraction.
        state.offset.i(offset);
        return Unit.INSTANCE;
    }
}
