/*
 * Stores two ints and a long so that a later call with a composer forwards them to
 * GiftCardEditViewModel.b, with key turned into c0_2.F(key | 1).
 */
package ui.textselection;

import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {

    public final int changed;

    public final int key;

    public final long value;

    public final int kind;

    /**
     * The field order differs from the argument order: the first int is changed, the second key,
     * the third kind, and the long is value.
     */
    public DelegatingComposable(int i, int i2, int i3, long j) {
        this.kind = i3;
        this.changed = i;
        this.value = j;
        this.key = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).intValue();

        switch (i) {
            case 0:
                // key 4, for example, is forwarded as c0_2.F(5).
                int F = c0_2.F(this.key | 1);
                GiftCardEditViewModel.b(this.changed, this.value, composer, F);
                return Unit.INSTANCE;
            default:
                int F2 = c0_2.F(this.key | 1);
                GiftCardEditViewModel.b(this.changed, this.value, composer, F2);
                return Unit.INSTANCE;
        }
    }
}
