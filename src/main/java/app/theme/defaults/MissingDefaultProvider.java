/*
 * Function0 whose invoke result depends only on the index fixed at construction. Most indices
 * throw IllegalStateException with a message naming the definition that is absent; DefaultLocals
 * uses index 0. Indices 1, 3, 4 and 18 return Unit.INSTANCE. Indices 8 and 9 return c0_2.u(0.0F).
 * Indices 10 and 12 return null after touching a holder field. The instance has no other state, so
 * it behaves the same on every call.
 */
package app.theme.defaults;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.h0_2;
import androidx.compose.runtime.l3_2;

import holders.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import locals.LocalsHolder;

public final class MissingDefaultProvider implements Function0 {
    /**
     * Selects the branch in invoke; it is final, so an instance never changes behaviour.
     */
    public final int index;

    public MissingDefaultProvider(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Java matches a case by its value, not by where it sits, so this default, though placed
        // among the cases, runs only for values with no label. For example, 29 or -1 both throw
        // the semantic typography message.
        switch (this.index) {
            case 0:
                // Index 0, the one DefaultLocals passes, ends here with the Color Variants Item
                // message.
                throw new IllegalStateException("No active Color Variants Item variants definition found!");
            case 11:
                throw new IllegalStateException("No active BadgeStatus variants definition found!");
            case 13:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 14:
                throw new IllegalStateException("No active radio buttons definition found!");
            case 15:
                throw new IllegalStateException("No active subheader definition found!");
            case 16:
                throw new IllegalStateException("No active Loader definition found!");
            case 17:
                throw new IllegalStateException("No active Pill Color variants definition found!");
            case 19:
                throw new IllegalStateException("No active Banner Info definition found!");
            case 2:
                throw new IllegalStateException("No active PullRefresh variants definition found!");
            case 20:
                throw new IllegalStateException("No active CellPackage variants definition found!");
            case 21:
                throw new IllegalStateException("No active Range Picker definition found!");
            case 22:
                throw new IllegalStateException("No active application variant found!");
            case 23:
                throw new IllegalStateException("No active semantics definition found!");
            case 24:
                throw new IllegalStateException("No active primitives composition found");
            case 25:
                throw new IllegalStateException("No active drawables definition found!");
            case 26:
                throw new IllegalStateException("No active colors definition found!");
            case 28:
                throw new IllegalStateException("No active header variant definition found!");
            default:
                throw new IllegalStateException("No active semantic typography definition found!");
            case 5:
                throw new IllegalStateException("No active cell method definition found!");
            case 6:
                throw new IllegalStateException("No active Input Component definition found!");
            case 7:
                throw new IllegalStateException("No active Pill Size definition found!");
            case 27:
                throw new IllegalStateException("No active radius definition found!");
            case 1:
            case 3:
            case 4:
            case 18:
                // These four indices share one branch and return the Kotlin Unit singleton instead
                // of throwing.
                return Unit.INSTANCE;
            case 8:
                // Indices 8 and 9 are separate labels with identical bodies, and each call returns
                // whatever c0_2.u(0.0F) gives at that moment rather than a stored value.
                return c0_2.u(0.0F);
            case 9:
                return c0_2.u(0.0F);
            case 10:
                {
                    // Reading the field loads the holder class; the default value is null.
                    l3_2 local = LocalsHolder.local;
                    return null;
                }
            case 12:
                {
                    // Reading the field loads the holder class; the default value is null.
                    h0_2 local = ValueHolder.local;
                    return null;
                }
        }
    }
}
