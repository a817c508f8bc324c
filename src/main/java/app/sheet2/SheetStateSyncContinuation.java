/*
 * Coroutine body that brings the sheet in line with a requested collapse value. For the first enum
 * constant it launches HideSheetAction if the sheet is visible, for the second it launches
 * ExpandSheetAction if the sheet is not visible, and for any other constant it throws
 * SignalException. create and invoke build and run a fresh copy for each launch, and the body
 * itself never suspends.
 */
package app.sheet2;

import coroutines.ContinuationImpl;
import app.coroutines.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import scope.CoroutineBridge;
import scope.CoroutineScope;
import app.kotlin.support.ResultKt;
import app.kotlin.support.SignalException;

public final class SheetStateSyncContinuation extends ContinuationImpl implements Function2 {
    public final SheetCollapseValue collapseValue;
    public final SheetState sheetState;
    public final CoroutineScope scope;

    public SheetStateSyncContinuation(SheetCollapseValue sheetCollapseValue, SheetState sheetState, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.collapseValue = sheetCollapseValue;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
    }

    @Override // coroutines.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SheetStateSyncContinuation(this.collapseValue, this.sheetState, this.scope, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SheetStateSyncContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        SheetCollapseValue sheetCollapseValue = this.collapseValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int iOrdinal = sheetCollapseValue.ordinal();
        CoroutineScope coroutineScope = this.scope;
        SheetState sheetState = this.sheetState;
        // Visibility is checked before launching, so a sheet already in the requested state starts
        // no coroutine.
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                if (!sheetState.isVisible()) {
                    // The action runs in the captured scope rather than in this coroutine, so this
                    // body returns without waiting for it.
                    CoroutineBridge.launch$default(coroutineScope, null, new ExpandSheetAction(sheetState, null), 3);
                }
            } else {
                throw new SignalException(0);
            }
        } else if (sheetState.isVisible()) {
            CoroutineBridge.launch$default(coroutineScope, null, new HideSheetAction(sheetState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
