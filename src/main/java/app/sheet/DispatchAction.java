/*
 * Packs the arguments of one of two composable draw calls into a Function2 over a composer and an
 * Integer change mask. Kind 0 redraws a timer through TimerViews.drawTimer; any other kind draws a
 * labeled image through ItemViews.drawLabeledImage. Each constructor fixes kind and stores its
 * arguments in shared Object fields, and invoke casts them back. The field meanings therefore
 * differ by kind: start holds a Date in one variant and an Image in the other.
 */
package app.sheet;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.timer.TimerViews;

import com.valvotra.thesign.resources.Image;
import com.valvotra.thesign.resources.Label;

import h1.r_2;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r2.v0_2;

import ui.items.ItemStyle;
import ui.items.ItemViews;

public final class DispatchAction implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object start;
    public final Object end;
    public final r_2 state;
    public final Object extra;
    public final Object callback;
    public final Object onDismiss;
    public final int flags;

    /**
     * Timer variant, kind 0: start and end are Dates, extra is an o1.r_2, and callback and
     * onDismiss are both Function0 values.
     */
    public DispatchAction(SheetLayout owner, Date start, Date end, r_2 state, o1.r_2 extra, Function0 callback, Function0 onDismiss, int flags) {
        this.kind = 0;
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * Labeled-image variant, kind 1: start is an Image, end and extra are Labels, callback is a
     * v0_2 and onDismiss an e2.l_2. The r_2 state keeps the same type as in the timer variant.
     */
    public DispatchAction(ItemStyle owner, Image start, Label end, Label extra, v0_2 callback, r_2 state, e2.l_2 onDismiss, int flags) {
        this.kind = 1;
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.extra = extra;
        this.callback = callback;
        this.state = state;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                o_2 composerInstance = (o_2) composer;
                ((Integer) changed).getClass();

                SheetLayout layout = (SheetLayout) owner;
                Date start = (Date) this.start;
                Date end = (Date) this.end;
                o1.r_2 extra = (o1.r_2) this.extra;
                Function0 callback = (Function0) this.callback;
                Function0 onDismiss = (Function0) this.onDismiss;

                // Sets bit 0 of the stored flags before c0_2.F, so flags 6 become 7 before the
                // call. The changed argument is only dereferenced above, so a null throws, and its
                // value is never used.
                int updatedFlags = c0_2.F(flags | 1);

                // Passes state without a cast, since both variants keep it typed as r_2.
                TimerViews.drawTimer(layout, start, end, state, extra, callback, onDismiss, composerInstance, updatedFlags);
                return Unit.INSTANCE;
            }

            // Taken for kind 1 and for any other nonzero kind. Each field is cast to the type the
            // labeled-image constructor stored.
            default: {
                o_2 composerInstance1 = (o_2) composer;
                ((Integer) changed).getClass();

                ItemStyle owner = (ItemStyle) this.owner;
                Image start = (Image) this.start;
                Label end = (Label) this.end;
                Label extra = (Label) this.extra;
                v0_2 callback = (v0_2) this.callback;
                e2.l_2 onDismiss = (e2.l_2) this.onDismiss;

                int updatedFlags = c0_2.F(flags | 1);

                ItemViews.drawLabeledImage(owner, start, end, extra, callback, state, onDismiss, composerInstance1, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
