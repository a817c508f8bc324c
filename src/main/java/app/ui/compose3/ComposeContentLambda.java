/*
 * A composable content callback that renders one string, name, through one of several composables
 * chosen by kind. Each invocation casts its two arguments to the composer and the changed flags.
 * Most kinds then call a text composable with name and fixed flags. Kind 8 instead draws a product
 * image, with a check that can skip it.
 */
package app.ui.compose3;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.obrorio.ObroRioKt2;
import teldatra.TeldaTraContent;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import app.compose2.OfferScreenComponents;
import productavailability.ProductInStoreAvailabilityComponents;
import productimage.ProductImageComponents;
import app.productpage.sizes.ProductPageComponents;
import app.promotion.PromotionUi;
import shapes.RectangleShape;
import textcontent.TextContentComponents;
import texts.TextComposables;
import theme.AppColors;
import theme.ColorTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * 0 to 9 each select a composable, and any other value falls through to
     * TextComposables.TextItem.
     */
    public final int kind;
    public final String name;

    public ComposeContentLambda(String name, int flags, int kind) {
        this.kind = kind;
        this.name = name;
    }

    /**
     * This constructor fixes kind at 8, the product image case.
     */
    public ComposeContentLambda(String name) {
        this.kind = 8;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        o_2 composer = (o_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // getClass throws NullPointerException when the flags argument is null. The
                // incoming flags are not forwarded, and each text case passes c0_2.F(1) instead.
                changed.getClass();
                SetPaymentMethodContinuation.PaymentContent(this.name, composer, c0_2.F(1));
                return Unit.INSTANCE;
            case 1:
                changed.getClass();
                TeldaTraContent.ShowStatusText(this.name, composer, c0_2.F(1));
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                ObroRioKt2.caption(this.name, composer, c0_2.F(1));
                return Unit.INSTANCE;
            case 3:
                changed.getClass();
                // Kinds 3 and 4 both render OfferScreenComponents.SubtitleText.
                OfferScreenComponents.SubtitleText(this.name, composer, c0_2.F(1));
                return Unit.INSTANCE;
            case 4:
                changed.getClass();
                OfferScreenComponents.SubtitleText(this.name, composer, c0_2.F(1));
                return Unit.INSTANCE;
            case 5:
                changed.getClass();
                TextContentComponents.TextContent(this.name, composer, c0_2.F(1));
                return Unit.INSTANCE;
            case 6:
                changed.getClass();
                ProductInStoreAvailabilityComponents.StoreAvailabilityLabel(this.name, composer, c0_2.F(1));
                return Unit.INSTANCE;
            case 7:
                changed.getClass();
                PromotionUi.Message(this.name, composer, c0_2.F(1));
                return Unit.INSTANCE;
            case 8:
                // Only kind 8 reads the flags. It passes bit 0, and whether the low two bits
                // differ from 2, to composerImpl.O, and draws the image only when O returns true.
                // For example, changed 2 gives the arguments 0 and false.
                int intValue = changed.intValue();
                v_2 composerImpl = (v_2) composer;
                if (composerImpl.O(intValue & 1, (intValue & 3) != 2)) {
                    // The modifier is built in two steps: first from ModifierCompanion with 0.75f,
                    // then wrapped with ColorTokens.surface on RectangleShape.
                    Modifier sizedModifier = androidx.compose.foundation.layout.a_2.c(ModifierCompanion.INSTANCE, 0.75f);
                    AppColors.INSTANCE.getClass();
                    Modifier backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, ColorTokens.surface, RectangleShape.INSTANCE);
                    // Passes name, the modifier and ProductPageComponents.firstLambda, with null
                    // in the other three slots and fixed trailing values 24576 and 108.
                    ProductImageComponents.ProductImage(this.name, backgroundModifier, null, ProductPageComponents.firstLambda, null, null, composerImpl, 24576, 108);
                } else {
                    // When O returns false, no image is emitted and composerImpl.R is called
                    // instead.
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            case 9:
                changed.getClass();
                ProductPageComponents.ProductCodeText(this.name, composer, c0_2.F(1));
                return Unit.INSTANCE;
            default:
                changed.getClass();
                TextComposables.TextItem(this.name, composer, c0_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
