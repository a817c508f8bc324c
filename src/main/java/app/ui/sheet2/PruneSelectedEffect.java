/*
 * Runs once as a coroutine body that finishes the transitions of sheet entries that are no longer
 * needed. It goes through the entries in the states set and calls finishTransition on each one
 * that is absent from both the sheet's back stack and the selected list. It never suspends, and it
 * returns Unit once the pass is done.
 */
package app.ui.sheet2;

import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.async.CoroutineScope;
import app.coroutines.CoroutineSingletons;
import app.coroutines.impl.ContinuationImpl;
import app.kotlin.support.ResultKt;
import app.navigation.BackStackEntry;

public final class PruneSelectedEffect extends ContinuationImpl implements Function2 {
    public final SnapshotStateList selected;
    public final SheetNavigator sheet;
    public final g1_2 states;

    public PruneSelectedEffect(g1_2 states, SheetNavigator sheet, SnapshotStateList selected, Continuation continuation) {
        super(2, continuation);
        this.states = states;
        this.sheet = sheet;
        this.selected = selected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PruneSelectedEffect(this.states, this.sheet, this.selected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create and runs its body straight away, so
        // no state carries over between runs.
        return ((PruneSelectedEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, this throws it before any entry is touched.
        ResultKt.throwOnFailure(obj);
        // Finish every entry that is neither on the back stack nor still selected.
        for (BackStackEntry state : (Set<BackStackEntry>) this.states.getValue()) {
            // The back stack is read again for each entry, so an entry is judged against the
            // current stack. An entry present in either the back stack or selected is left alone.
            if (!((List) this.sheet.getState().backStack.entries.getValue()).contains(state) && !this.selected.contains(state)) {
                this.sheet.getState().finishTransition(state);
            }
        }
        return Unit.INSTANCE;
    }
}
