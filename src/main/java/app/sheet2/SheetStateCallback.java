/*
 * Callback that asks the sheet's confirmValueChange whether a target value is allowed and, if it
 * is, launches the matching coroutine in the given scope. type 0 checks Expanded and launches
 * SheetExpandCoroutine, 1 checks HalfExpanded and launches SheetHalfExpandCoroutine, 2 checks
 * Hidden and launches SheetCollapseCoroutine, and any other value also checks Hidden but launches
 * SheetRelaxCoroutine.
 */
package app.sheet2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import scope.CoroutineBridge;
import scope.CoroutineScope;

public final class SheetStateCallback implements Function0 {
    public final int type;
    public final SheetState sheetState;
    public final CoroutineScope scope;

    public SheetStateCallback(SheetState sheetState, CoroutineScope coroutineScope, int i) {
        this.type = i;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                if (((Boolean) this.sheetState.draggableState.confirmValueChange.invoke(SheetValue.Expanded)).booleanValue()) {
                    // The launch does not wait for the coroutine; the callback returns as soon as
                    // it is started.
                    CoroutineBridge.launch$default(this.scope, null, new SheetExpandCoroutine(this.sheetState, null), 3);
                }
                // TRUE is returned whether or not the change was confirmed.
                return Boolean.TRUE;
            case 1:
                if (((Boolean) this.sheetState.draggableState.confirmValueChange.invoke(SheetValue.HalfExpanded)).booleanValue()) {
                    CoroutineBridge.launch$default(this.scope, null, new SheetHalfExpandCoroutine(this.sheetState, null), 3);
                }
                return Boolean.TRUE;
            case 2:
                if (((Boolean) this.sheetState.draggableState.confirmValueChange.invoke(SheetValue.Hidden)).booleanValue()) {
                    CoroutineBridge.launch$default(this.scope, null, new SheetCollapseCoroutine(this.sheetState, null), 3);
                }
                return Boolean.TRUE;
            default:
                if (((Boolean) this.sheetState.draggableState.confirmValueChange.invoke(SheetValue.Hidden)).booleanValue()) {
                    CoroutineBridge.launch$default(this.scope, null, new SheetRelaxCoroutine(this.sheetState, null), 3);
                }
                // The default branch returns Unit rather than a Boolean, so only types 0 to 2
                // yield a Boolean result.
                return Unit.INSTANCE;
        }
    }
}
