/*
 * Composable callback that redraws a label through one of three OfferScreenComponents renderers,
 * chosen by an integer variant fixed at construction. The composer comes in as the first invoke
 * argument and is cast to o_2; the second argument is not read. Each branch passes the stored
 * header, the composer and the value of c0_2.F(7) to its renderer, then returns Unit.
 */
package app.compose2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import com.valvotra.thesign.resources.Label;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentAction implements Function2 {
    public final int variant;
    public final Label header;

    /**
     * The changed argument is accepted but not stored, so only header and variant affect what
     * invoke draws.
     */
    public LabelContentAction(Label header, int changed, int variant) {
        this.variant = variant;
        this.header = header;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        // Variants 1 and 2 both render LabelSection, 3 renders LabelCaption, and 0 or any other
        // value renders LabelText.
        switch (variant) {
            case 0:
                {
                    int flags = c0_2.F(7);
                    OfferScreenComponents.LabelText(this.header, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = c0_2.F(7);
                    OfferScreenComponents.LabelSection(this.header, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = c0_2.F(7);
                    OfferScreenComponents.LabelSection(this.header, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = c0_2.F(7);
                    OfferScreenComponents.LabelCaption(this.header, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = c0_2.F(7);
                    OfferScreenComponents.LabelText(this.header, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
