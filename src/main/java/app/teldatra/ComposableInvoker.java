/*
 * Calls one of three account composables (a header, a home account button or a login button) with
 * the stored Function1 content, the supplied Composer and flags derived through c0_2.F. Kinds 0
 * and 1 select the first two, and any other kind selects the login button.
 */
package app.teldatra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final int flags;
    public final Function1 content;

    public ComposableInvoker(Function1 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        // Casting and unboxing happen before the switch, so a wrong composer type or a null
        // integer fails for every kind.
        Composer composer = (Composer) param;
        int rawChanged = ((Integer) param2).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 of the stored flags is set before c0_2.F. For example, flags 2 becomes 3,
                // and odd flags are unchanged. The caller's integer is not used.
                int changed = c0_2.F(this.flags | 1);
                TeldaTraContent.AccountHeader(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = c0_2.F(this.flags | 1);
                TeldaTraContent.HomeAccountButton(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = c0_2.F(this.flags | 1);
                TeldaTraContent.LoginButton(this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
