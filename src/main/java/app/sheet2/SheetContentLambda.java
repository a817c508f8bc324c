/*
 * Wraps a ModalSheetDefaults.SheetSurface call as a two-argument composable lambda: the captured
 * content, modifier, sheet state, text style, elevation and two colors are replayed, with the
 * composer passed as the first argument.
 */
package app.sheet2;

import composable.ComposableLambda;
import graphics.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.Modifier;

public final class SheetContentLambda implements Function2 {
    public final ComposableLambda content;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final TextStyle textStyle;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final int changed;

    public SheetContentLambda(ComposableLambda composableLambda, Modifier modifier, SheetState sheetState, TextStyle textStyle, float f, long j, long j2, int i) {
        this.content = composableLambda;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.textStyle = textStyle;
        this.elevation = f;
        this.containerColor = j;
        this.contentColor = j2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changed is ORed with 1 and passed through c0_2.F before forwarding; the second invoke
        // argument is only unboxed and otherwise unused.
        ModalSheetDefaults.SheetSurface(this.content, this.modifier, this.sheetState, this.textStyle, this.elevation, this.containerColor, this.contentColor, (androidx.compose.runtime.o_2) obj, androidx.compose.runtime.c0_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
