/*
 * Function2 that stores the arguments of a snackbarHost call and replays them with the composer it
 * is invoked with. Both $r8$classId branches run the same call, so the id chosen at construction
 * does not change behavior. The stored flags get their low bit set before going through c0_2.F,
 * while f$6 is passed unchanged.
 */
package app.snackbar;

import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.modifier.Modifier;

public final class ComponentLambda implements Function2 {
    public final int $r8$classId;
    public final Modifier f$1;
    public final Function0 f$2;
    public final Function1 f$3;
    public final Function1 f$4;
    public final int f$5;
    public final int f$6;
    public final SnackbarHostState f$7;

    /**
     * Constructor order differs from call order: hostState goes to f$7, i11 picks the branch, and
     * i and i10 are the two flag words.
     */
    public ComponentLambda(SnackbarHostState hostState, Modifier modifier, Function0 function0, Function1 function1, Function1 function12, int i, int i10, int i11) {
        this.$r8$classId = i11;
        this.f$7 = hostState;
        this.f$1 = modifier;
        this.f$2 = function0;
        this.f$3 = function1;
        this.f$4 = function12;
        this.f$5 = i;
        this.f$6 = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                // For example, f$5 = 6 becomes 7 before the call.
                int changed = c0_2.F(this.f$5 | 1);
                SnackbarHostState snackbarHostState = this.f$7;
                Modifier modifier = this.f$1;
                Function0 function0 = this.f$2;
                Function1 function1 = this.f$3;
                Function1 function12 = this.f$4;
                SnackbarComposablesKt.snackbarHost(snackbarHostState, modifier, function0, function1, function12, composer, changed, this.f$6);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = c0_2.F(this.f$5 | 1);
                SnackbarHostState snackbarHostState2 = this.f$7;
                Modifier modifier2 = this.f$1;
                Function0 function02 = this.f$2;
                Function1 function13 = this.f$3;
                Function1 function14 = this.f$4;
                SnackbarComposablesKt.snackbarHost(snackbarHostState2, modifier2, function02, function13, function14, composer2, changed2, this.f$6);
                return Unit.INSTANCE;
        }
    }
}
