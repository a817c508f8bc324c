/*
 * Coroutine body run when the sheet's visibility is rechecked: it copies visibility into the
 * dialog queue and, once the sheet is hidden, marks the sheet value collapsed and then either
 * shows the queued dialog or closes the queue. create builds a fresh copy for each launch, and
 * invoke runs it at once with Unit; the body never suspends.
 */
package app.sheet2;

import coroutines.ContinuationImpl;
import app.dialog2.DialogSlots;
import flow.MutableStateFlow;
import app.coroutines.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import scope.CoroutineScope;
import app.kotlin.support.ResultKt;

public final class SheetCollapseContinuation extends ContinuationImpl implements Function2 {
    public final DialogQueue dialogQueue;
    public final SheetState sheetState;

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DialogQueue dialogQueue = this.dialogQueue;
        SheetState sheetState = this.sheetState;
        // Visibility is stored on the queue before any branch, so the queue holds the current flag
        // whether or not the sheet is hidden.
        boolean zIsVisible = sheetState.isVisible();
        MutableStateFlow currentDialogFlow = dialogQueue.currentDialogFlow;
        dialogQueue.sheetVisible = zIsVisible;
        if (!zIsVisible) {
            MutableStateFlow sheetValueFlow = dialogQueue.sheetValueFlow;
            SheetCollapseValue sheetCollapseValue = SheetCollapseValue.COLLAPSED;
            sheetValueFlow.getClass();
            sheetValueFlow.set(null, sheetCollapseValue);
            DialogSlots dialogSlots = dialogQueue.currentDialog;
            if (dialogSlots != null) {
                Object value = currentDialogFlow.getValue();
                // A pending dialog equal to the one already in currentDialogFlow counts as none,
                // so the same dialog is not shown again after its sheet closes.
                if (dialogSlots.equals(value)) {
                    dialogSlots = null;
                }
                if (dialogSlots != null) {
                    dialogQueue.showDialog(dialogSlots);
                } else {
                    // With nothing new to show, the flow and the field are both cleared before
                    // onLastDialogClosed runs, so the callback observes both as null.
                    currentDialogFlow.setValue(null);
                    dialogQueue.currentDialog = null;
                    dialogQueue.onLastDialogClosed.invoke();
                }
            } else {
                currentDialogFlow.setValue(null);
                dialogQueue.currentDialog = null;
                dialogQueue.onLastDialogClosed.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public SheetCollapseContinuation(DialogQueue dialogQueue, SheetState sheetState, Continuation continuation) {
        super(2, continuation);
        this.dialogQueue = dialogQueue;
        this.sheetState = sheetState;
    }

    @Override // coroutines.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SheetCollapseContinuation(this.dialogQueue, this.sheetState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SheetCollapseContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
