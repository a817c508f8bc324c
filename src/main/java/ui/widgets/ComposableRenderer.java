/*
 * Stores every argument of the static c_2.b so the call can be made later. Each invoke passes the
 * first ten stored values in constructor order, then the composer, then changedFlags OR 1 run
 * through c0_2.F, and returns Unit.INSTANCE. The fields are final, so repeated calls send the same
 * inputs apart from the composer.
 */
package ui.widgets;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.o_2;

import com.bumptech.glide.c_2;

import itemmodel.ItemModel;
import slotmodel.SlotModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {

    public final ItemModel item;
    public final g1_2 itemState;
    public final SlotModel leading;
    public final g1_2 leadingState;
    public final SlotModel trailing;
    public final g1_2 trailingState;
    public final float startPadding;
    public final float endPadding;
    public final Function1 onClick;
    public final String label;
    /**
     * Bits fixed at construction. Each call sets bit 0, so 2 is sent as 3, and the field itself is
     * left as it was.
     */
    public final int changedFlags;

    public ComposableRenderer(ItemModel item, g1_2 itemState, SlotModel leading, g1_2 leadingState, SlotModel trailing, g1_2 trailingState, float startPadding, float endPadding, Function1 onClick, String label, int changedFlags) {
        this.item = item;
        this.itemState = itemState;
        this.leading = leading;
        this.leadingState = leadingState;
        this.trailing = trailing;
        this.trailingState = trailingState;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onClick = onClick;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        o_2 currentComposer = (o_2) composer;
        ((Integer) changed).getClass();
        c_2.b(this.item, this.itemState, this.leading, this.leadingState, this.trailing, this.trailingState, this.startPadding, this.endPadding, this.onClick, this.label,  currentComposer, c0_2.F(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
