/*
 * Wraps one of three no-argument actions, chosen by kind. Kind 0 calls a two-argument callback
 * with an index and a TabItem. Kind 1 records an index in a PhotoComponentState and stores it in a
 * g1_2 holder. Any other kind builds a u8.c_2 from a name, a value read from an h, and an int. The
 * constructors set the fields once and invoke only reads them, so the casts in invoke depend on
 * each constructor pairing kind with matching payload and target types.
 */
package app.actions;

import androidx.compose.runtime.g1_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import photo.gallery.PhotoComponentState;

import u8.h;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object payload;
    public final int value;
    public final Object target;

    public SwitchAction(Object payload, int value, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
        this.target = target;
    }

    /**
     * Always sets kind 2, which takes the default branch, so payload must be a String and target
     * an h.
     */
    public SwitchAction(String payload, h target, int value) {
        this.kind = 2;
        this.payload = payload;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function2 callback = (Function2) payload;
                TabItem tab = (TabItem) target;
                callback.invoke(value, tab);
                return Unit.INSTANCE;

            case 1:
                PhotoComponentState state = (PhotoComponentState) payload;
                g1_2 holder = (g1_2) target;
                int index = value;
                if (state != null) {
                    ArrayList pending = state.pendingOffsets;
                    // Skips the add when the index is already pending, so each offset appears at
                    // most once. The holder is set even when state is null.
                    if (!pending.contains(index)) {
                        pending.add(Integer.valueOf(index));
                    }
                }
                holder.setValue(index);
                return Unit.INSTANCE;

            // Any kind other than 0 or 1 ends up here, including values passed to the first
            // constructor.
            default:
                String name = (String) payload;
                h source = (h) target;
                return new u8.c_2(name, source.f(), value);
        }
    }
}
