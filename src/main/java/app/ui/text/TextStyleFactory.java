/*
 * Five shared factories, each tagged with a variant number 0 to 4, turn a composer into concrete
 * styles. createStyle maps the variant to a SheetLayoutStyle kind, and createOverlay maps it to a
 * SpanStyle or ParagraphStyle. Each build sits between an X call with a per-branch constant and
 * q(false). Variants 0 and 4 build the same styles with the same constants, as does any other
 * number passed to the public constructor.
 */
package app.ui.text;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.sheet.SheetStyle;
import app.sheet.SheetStyleFactory;

public final class TextStyleFactory implements SheetStyleFactory {
    /**
     * Set once by the constructor; only 0 to 4 have their own branches, and other values take the
     * variant 0 path.
     */
    public final int variant;

    public static final TextStyleFactory PLAIN = new TextStyleFactory(0);

    public static final TextStyleFactory STRONG = new TextStyleFactory(1);

    public static final TextStyleFactory ACCENT = new TextStyleFactory(2);

    public static final TextStyleFactory MUTED = new TextStyleFactory(3);

    public static final TextStyleFactory QUIET = new TextStyleFactory(4);

    @Override
    public SheetLayoutStyle createStyle(o_2 composer) {
        // The cast throws ClassCastException if the composer is not a v_2.
        v_2 composerImpl = (v_2) composer;
        SheetLayoutStyle style;
        // Variants 1 to 3 pick layout kinds 0 to 2; every other variant uses kind 3.
        switch (this.variant) {
            case 0:
            default:
                composerImpl.X(1111235811);
                style = new SheetLayoutStyle(composerImpl, 3);
                composerImpl.q(false);
                break;

            case 1:
                composerImpl.X(-393607781);
                style = new SheetLayoutStyle(composerImpl, 0);
                composerImpl.q(false);
                break;

            case 2:
                composerImpl.X(-1598760419);
                style = new SheetLayoutStyle(composerImpl, 1);
                composerImpl.q(false);
                break;

            case 3:
                composerImpl.X(-1367879279);
                style = new SheetLayoutStyle(composerImpl, 2);
                composerImpl.q(false);
                break;

            case 4:
                composerImpl.X(1111235811);
                style = new SheetLayoutStyle(composerImpl, 3);
                composerImpl.q(false);
        }

        return style;
    }

    @Override
    public SheetStyle createOverlay(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        SheetStyle style;
        // Variants 0 and 4 give SpanStyle 1, variant 3 SpanStyle 0, and variants 1 and 2
        // ParagraphStyle 0 and 1.
        switch (this.variant) {
            case 0:
            default:
                composerImpl.X(1210470309);
                style = new SpanStyle(composerImpl, 1);
                composerImpl.q(false);
                break;

            case 1:
                composerImpl.X(-1842532899);
                style = new ParagraphStyle(composerImpl, 0);
                composerImpl.q(false);
                break;

            case 2:
                composerImpl.X(-172960417);
                style = new ParagraphStyle(composerImpl, 1);
                composerImpl.q(false);
                break;

            case 3:
                composerImpl.X(57920723);
                style = new SpanStyle(composerImpl, 0);
                composerImpl.q(false);
                break;

            case 4:
                composerImpl.X(1210470309);
                style = new SpanStyle(composerImpl, 1);
                composerImpl.q(false);
        }

        return style;
    }

    /**
     * Public, so callers can make factories beyond the five constants; any variant outside 0 to 4
     * behaves like PLAIN.
     */
    public TextStyleFactory(int variant) {
        super();
        this.variant = variant;
    }
}
