/*
 * Suspendable block that starts two watchers, HeaderStateWatcher and HeaderOffsetWatcher, over the
 * same HeaderOffsetState in the TaskScope it is given. create keeps that scope on the new
 * instance. invoke calls create before invokeSuspend, so the scope is set by the time the launches
 * happen.
 */
package app.productlisting.ui;

import concurrency.Launchers;
import concurrency.TaskScope;
import core.ResultChecks;
import coroutine.SuspendBlock;
import intrinsics.SuspensionState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HeaderStateLauncher extends SuspendBlock implements Function2 {
    /**
     * Only create sets this; an instance built directly with the constructor has a null scope.
     */
    public Object scope;
    public final HeaderOffsetState headerState;

    public HeaderStateLauncher(HeaderOffsetState headerOffsetState, Continuation continuation) {
        super(2, continuation);
        headerState = headerOffsetState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        HeaderStateLauncher launcher = new HeaderStateLauncher(headerState, continuation);
        launcher.scope = scope;
        return launcher;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((HeaderStateLauncher) create((TaskScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        TaskScope taskScope = (TaskScope) scope;
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        HeaderOffsetState state;
        Launchers.launch(taskScope, null, new HeaderStateWatcher(state = this.headerState, null), 3);
        // The second launch's result becomes this block's return value; the first watcher is
        // launched first, but its return value is dropped.
        return Launchers.launch(taskScope, null, new HeaderOffsetWatcher(state, null), 3);
    }
}
