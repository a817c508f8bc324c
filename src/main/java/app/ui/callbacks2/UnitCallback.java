/*
 * Wraps a Function0 action as a callback that runs it and then returns Unit. The kind value
 * decides only whether a null action is tolerated.
 */
package app.ui.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {
    public final int kind;
    public final Function0 action;

    public UnitCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 checks for null and quietly does nothing. Kinds 1 to 3 and any other value
        // call the action directly, so a null action throws a NullPointerException there.
        switch (this.kind) {
            case 0:
                Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
