/*
 * Adapts the scrim call to a two-argument composable lambda: invoke takes the composer as its
 * first argument and calls ModalSheetDefaults.Scrim with the stored color, dismiss callback and
 * visibility.
 */
package app.sheet2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetBackdropContent implements Function2 {
    public final long color;
    public final Function0 onDismiss;
    public final boolean visible;

    /**
     * The trailing int argument is not stored.
     */
    public SheetBackdropContent(long j, Function0 function0, boolean z, int i) {
        this.color = j;
        this.onDismiss = function0;
        this.visible = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ModalSheetDefaults.Scrim(this.color, this.onDismiss, this.visible, (androidx.compose.runtime.o_2) obj, androidx.compose.runtime.c0_2.F(1));
        return Unit.INSTANCE;
    }
}
