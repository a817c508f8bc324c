/*
 * Defines four shared style variants, numbered 0 to 3, and maps each one to concrete color
 * holders. createContainerColors and createContentColors each wrap their constructor call between
 * X, called with a constant unique to that branch, and q(false). The two calls must stay paired,
 * and each branch must keep its own constant. Only OUTLINED and TEXT have branches of their own;
 * FILLED and ELEVATED share the default.
 */
package app.ui.palette2;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.ui.palette.SurfaceColors;
import app.ui.palette.TintColor;

public final class StyleSpec implements StyleFactory {
    public static final StyleSpec ELEVATED;
    public static final StyleSpec FILLED;
    public static final StyleSpec OUTLINED;
    public static final StyleSpec TEXT;
    public final int variant;

    static {
        // The variant numbers fixed here drive both switch statements below: 0 FILLED, 1 OUTLINED,
        // 2 TEXT, 3 ELEVATED.
        FILLED = new StyleSpec(0);
        OUTLINED = new StyleSpec(1);
        TEXT = new StyleSpec(2);
        ELEVATED = new StyleSpec(3);
    }

    public StyleSpec(int i) {
        this.variant = i;
    }

    @Override
    public SurfaceColors createContainerColors(o_2 composer) {
        // Variant 1 gives FilledColors and variant 2 gives ContentColors kind 0. Any other variant
        // gives ContentColors kind 1, so FILLED.createContainerColors returns ContentColors kind
        // 1, as ELEVATED does.
        switch (this.variant) {
            case 1:
                v_2 composerImpl = (v_2) composer;
                composerImpl.X(109772823);
                FilledColors colors = new FilledColors(composerImpl);
                composerImpl.q(false);
                return colors;
            case 2:
                v_2 composerImpl2 = (v_2) composer;
                composerImpl2.X(-1268584381);
                ContentColors colors2 = new ContentColors(composer, 0);
                composerImpl2.q(false);
                return colors2;
            default:
                v_2 composerImpl3 = (v_2) composer;
                composerImpl3.X(308935375);
                ContentColors colors3 = new ContentColors(composer, 1);
                composerImpl3.q(false);
                return colors3;
        }
    }

    @Override
    public TintColor createContentColors(o_2 composer) {
        // Variant 1 gives OutlinedColors and variant 2 gives TextColors kind 0. Variants 0 and 3
        // fall to the default and get TextColors kind 1.
        switch (this.variant) {
            case 1:
                v_2 composerImpl = (v_2) composer;
                composerImpl.X(-1207303445);
                OutlinedColors colors = new OutlinedColors(composerImpl);
                composerImpl.q(false);
                return colors;
            case 2:
                v_2 composerImpl2 = (v_2) composer;
                composerImpl2.X(-1443867369);
                TextColors colors2 = new TextColors(composer, 0);
                composerImpl2.q(false);
                return colors2;
            default:
                v_2 composerImpl3 = (v_2) composer;
                composerImpl3.X(-554801501);
                TextColors colors3 = new TextColors(composer, 1);
                composerImpl3.q(false);
                return colors3;
        }
    }
}
