/*
 * Two-argument function that captures one item's style, texts, shape, click handler, color,
 * indication and flags, then renders them when invoked. invoke casts its first argument to
 * Composer and requires its second to be a non-null Integer. It forwards every captured value,
 * together with the composer and c0_2.F(1), to StyledItems.StyledItem and returns Unit. The object
 * holds no mutable state, so each invocation passes identical arguments.
 */
package app.style;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.material.StyledItems;
import app.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledContent
        implements Function2 {

    public final ItemStyle style;

    public final String label;

    public final String tag;

    public final Modifier shape;

    public final Function0 onClick;

    public final long color;

    public final ItemIndication indication;

    public final int flags;

    /**
     * someFlag is accepted but not stored; only flags is kept and later passed to StyledItem.
     */
    public StyledContent(
            ItemStyle style,
            String label,
            String tag,
            Modifier shape,
            Function0 onClick,
            long color,
            ItemIndication indication,
            @SuppressWarnings("unused")
            int someFlag,
            int flags
    ) {
        super();

        this.style = style;
        this.label = label;
        this.tag = tag;
        this.shape = shape;
        this.onClick = onClick;
        this.color = color;
        this.indication = indication;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // A composer that is not a Composer, or a value that is null or not an Integer, throws
        // before anything is drawn. The value itself is not otherwise used.
        Composer composerState = (Composer) composer;
        ((Integer) value).getClass();

        StyledItems.StyledItem(
                this.style,
                this.label,
                this.tag,
                this.shape,
                this.onClick,
                this.color,
                this.indication,
                composerState,
                c0_2.F(1),
                this.flags
        );

        return Unit.INSTANCE;
    }
}
