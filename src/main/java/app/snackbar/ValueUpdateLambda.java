/*
 * Function2 that writes a new float into the SnackbarStateHolder's state flow by copying the
 * current SnackbarState. Both $r8$classId branches perform the same update, and the second
 * argument is only type-checked.
 */
package app.snackbar;

import app.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueUpdateLambda implements Function2 {
    public final int $r8$classId;
    public final SnackbarStateHolder f$0;

    public ValueUpdateLambda(SnackbarStateHolder holder, int i) {
        this.$r8$classId = i;
        this.f$0 = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // Unboxing throws NullPointerException if the first argument is null, and a non-Float
        // throws ClassCastException.
        float floatValue = (Float) obj;
        ((Float) obj2).getClass();
        switch (i) {
            case 0: {
                MutableStateFlow mutableStateFlow = this.f$0.state;
                SnackbarState value = (SnackbarState) mutableStateFlow.getValue();
                // A null state stays null rather than being created; otherwise, for a first
                // argument of 0.5f, the flow receives copyWith(value, 0.5f).
                mutableStateFlow.setValue(value != null ? SnackbarState.copyWith(value, floatValue) : null);
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow mutableStateFlow2 = this.f$0.state;
                SnackbarState value2 = (SnackbarState) mutableStateFlow2.getValue();
                mutableStateFlow2.setValue(value2 != null ? SnackbarState.copyWith(value2, floatValue) : null);
                return Unit.INSTANCE;
            }
        }
    }
}
