/*
 * A five-argument function whose two kind branches run the same steps: read the builder, the scope
 * and the Function0, then extend the incoming int with bits for each argument. It then either
 * calls GiftCardEditViewModel.c with the masked result or calls composer.R() instead.
 */
package ui.textselection;

import androidx.compose.runtime.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p0.f_2;

public final class ContentLambda implements kg0.p_2 {
    public static final ContentLambda primary;
    public static final ContentLambda secondary;
    public final int kind;

    static {
        // Both instances are created once when the class loads, and ComposableSingletons wraps
        // each of them.
        final ContentLambda contentLambda = new ContentLambda(0);
        primary = contentLambda;
        final ContentLambda contentLambda2 = new ContentLambda(1);
        secondary = contentLambda2;
    }

    public ContentLambda(int i) {
        this.kind = i;
    }

    @Override // kg0.p_2
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i;
        int i2;

        switch (this.kind) {
            case 0:
                l0.g_2 contextMenuBuilder = (l0.g_2) obj;
                f_2 contextMenuScope = (f_2) obj2;
                Function0 function0 = (Function0) obj3;
                v_2 composer = (v_2) ((androidx.compose.runtime.o_2) obj4);
                int intValue = ((Number) obj5).intValue();
                // Each two-bit group is filled only when the caller left it at zero. For the first
                // argument, a zero input adds 4 if the composer check returns true and 2 if not,
                // and bit 8 chooses between g and i for that check.
                if ((intValue & 6) == 0) {
                    i = intValue | (((intValue & 8) == 0 ? composer.g(contextMenuBuilder) : composer.i(contextMenuBuilder)) ? 4 : 2);
                } else {
                    i = intValue;
                }
                if ((intValue & 48) == 0) {
                    i |= ((intValue & 64) == 0 ? composer.g(contextMenuScope) : composer.i(contextMenuScope)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    i |= composer.i(function0) ? 256 : 128;
                }
                // Worked case: an input of 1024 with all three checks false gives i = 1024 + 2 +
                // 16 + 128 = 1170, so (i & 1171) != 1170 is false. Setting bit 0, or any check
                // returning true (4 instead of 2, for example), makes it true.
                if (composer.O(i & 1, (i & 1171) != 1170)) {
                    // Mask 1022 drops bit 0 and every bit from 1024 up: 1170 & 1022 = 146.
                    GiftCardEditViewModel.c(contextMenuBuilder, contextMenuScope, function0, composer, i & 1022);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            default:
                l0.g_2 contextMenuBuilder2 = (l0.g_2) obj;
                f_2 contextMenuScope2 = (f_2) obj2;
                Function0 function02 = (Function0) obj3;
                v_2 composer2 = (v_2) ((androidx.compose.runtime.o_2) obj4);
                int intValue2 = ((Number) obj5).intValue();
                if ((intValue2 & 6) == 0) {
                    i2 = intValue2 | (((intValue2 & 8) == 0 ? composer2.g(contextMenuBuilder2) : composer2.i(contextMenuBuilder2)) ? 4 : 2);
                } else {
                    i2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i2 |= ((intValue2 & 64) == 0 ? composer2.g(contextMenuScope2) : composer2.i(contextMenuScope2)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    i2 |= composer2.i(function02) ? 256 : 128;
                }
                if (composer2.O(i2 & 1, (i2 & 1171) != 1170)) {
                    GiftCardEditViewModel.c(contextMenuBuilder2, contextMenuScope2, function02, composer2, i2 & 1022);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
        }
    }
}
