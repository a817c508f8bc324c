/*
 * Redraws one of two image functions for a product card, picking between them with a fixed toggle
 * that the constructor chooses from its parameter order.
 */
package app.ui.composables;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.cart.ui.CommonHelpers;

import app.productcard.ProductCardConfig;

import com.valvotra.thesign.resources.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleComposableLambda
implements Function2 {
    public final int $$changed;
    public final Image image;
    public final ProductCardConfig state;
    // 0 draws the product image, any other value the photo container.
    public final int toggle;

    /**
     * Putting the image first selects toggle 0. The reversed parameter order of the next
     * constructor selects 1.
     */
    public ToggleComposableLambda(Image image, ProductCardConfig state, int changed) {
        this.toggle = 0;
        this.image = image;
        this.state = state;
        this.$$changed = changed;
    }

    public ToggleComposableLambda(ProductCardConfig state, Image image, int changed) {
        this.toggle = 1;
        this.state = state;
        this.image = image;
        this.$$changed = changed;
    }

    /**
     * The second argument must be an Integer or the unboxing throws, and its value is not passed
     * on.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = this.toggle;
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        switch (selected) {
            default: {
                // Both branches pass the flags first, with the lowest bit set so that 2 becomes 3,
                // followed by the composer, image and state.
                CommonHelpers.PhotoContainer(c0_2.F(this.$$changed | 1), composer, this.image, this.state);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        CommonHelpers.ProductImage(c0_2.F(this.$$changed | 1), composer, this.image, this.state);
        return Unit.INSTANCE;
    }
}
