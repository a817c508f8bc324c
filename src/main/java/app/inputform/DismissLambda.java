/*
 * Wraps a sheet dismissal as a no-argument function. Invoking it hides the given sheet, then tells
 * an optional handler. The kind field decides which handler callback runs.
 */
package app.inputform;

import dismiss.DismissHandler;
import dismiss.DismissHandlerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sheet.SheetState;

public final class DismissLambda implements Function0 {

    public final SheetState state;
    public final DismissHandler callback;
    /**
     * Selects the branch in invoke: 1 reports a cancel, while 0 and any other value report a
     * dismiss.
     */
    public final int kind;

    public DismissLambda(SheetState sheetState, DismissHandler dismissHandler, int i) {
        this.kind = i;
        this.state = sheetState;
        this.callback = dismissHandler;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The sheet is hidden before the handler runs, so the handler always sees it
                // hidden. A null callback skips notification, but a non-null one must be a
                // DismissHandlerImpl or the cast throws ClassCastException.
                SheetState.hide(state);
                DismissHandler dismissHandler = callback;
                if (dismissHandler != null) {
                    ((DismissHandlerImpl) dismissHandler).onDismiss();
                }
                return Unit.INSTANCE;
            case 1:
                SheetState.hide(state);
                DismissHandler dismissHandler2 = callback;
                if (dismissHandler2 != null) {
                    ((DismissHandlerImpl) dismissHandler2).onCancel();
                }
                return Unit.INSTANCE;
            default:
                SheetState.hide(state);
                DismissHandler dismissHandler3 = callback;
                if (dismissHandler3 != null) {
                    ((DismissHandlerImpl) dismissHandler3).onDismiss();
                }
                return Unit.INSTANCE;
        }
    }

}
