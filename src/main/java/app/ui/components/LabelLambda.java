/*
 * Calls one of three composables again, chosen by kind: renderProductItem, Tile or renderTopBar.
 * The arguments are those stored by the matching constructor, spread over the same Object slots.
 * action always holds a Function0 and is passed straight through without a cast. Unlike
 * ContentLambda and ImageContentLambda, this class keeps only one int of flags. Each target
 * therefore receives just the composer and the adjusted flags after its own arguments.
 */
package app.ui.components;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import com.valvotra.thesign.resources.Image;
import com.valvotra.thesign.resources.Label;

import common.PaddingSpec;

import h1.r_2;

import icons.IconSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import labels.LabelStyle;

import app.productlisting.ui.ProductListingScreens;

import tiles.TileStyle;

import tileviews.TileKt;

import visual.Decoration;

public final class LabelLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int kind;
    public final Function0 action;
    /**
     * Flag bits from the original call, passed through c0_2.F with bit 0 set.
     */
    public final int parentheses;
    public final Object third;
    public final Object fourth;
    /**
     * The slot named modifier holds an Integer for kind 1, a Decoration for kind 0 and a Label for
     * kind 2. The r_2 value, in kinds 0 and 2, sits in second instead.
     */
    public final Object modifier;
    public final Object first;
    public final Object second;

    /**
     * Kind 1, although this is the first constructor: it stores the Tile arguments in the slot
     * order first, second, modifier, third, fourth, then action.
     */
    public LabelLambda(PaddingSpec paddingSpec, TileStyle tileStyle, Integer num, LabelStyle labelStyle, Image.ResourceImage resourceImage, Function0 function0, int i2) {
        this.kind = 1;
        this.first = paddingSpec;
        this.second = tileStyle;
        this.modifier = num;
        this.third = labelStyle;
        this.fourth = resourceImage;
        this.action = function0;
        this.parentheses = i2;
    }

    /**
     * Kind 0, holding the renderProductItem arguments: the r_2 goes into second, while the slot
     * called modifier gets the first Decoration.
     */
    public LabelLambda(ScreenStyle screenStyle, Function0 function0, r_2 modifier, Decoration decoration, Decoration decoration2, IconSpec iconSpec, int i2) {
        this.kind = 0;
        this.first = screenStyle;
        this.action = function0;
        this.second = modifier;
        this.modifier = decoration;
        this.third = decoration2;
        this.fourth = iconSpec;
        this.parentheses = i2;
    }

    /**
     * Kind 2: the second Label is stored in modifier and the third in third. invoke reads modifier
     * before third, which keeps the labels in constructor order for renderTopBar.
     */
    public LabelLambda(Label label, Label label2, Label label3, Function0 function0, Function0 function02, r_2 modifier, int i2) {
        this.kind = 2;
        this.first = label;
        this.modifier = label2;
        this.third = label3;
        this.action = function0;
        this.fourth = function02;
        this.second = modifier;
        this.parentheses = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    ScreenStyle screenStyle = (ScreenStyle) this.first;
                    r_2 modifier = (r_2) this.second;
                    Decoration decoration = (Decoration) this.modifier;
                    Decoration decoration2 = (Decoration) this.third;
                    IconSpec iconSpec = (IconSpec) this.fourth;
                    int changed = c0_2.F(this.parentheses | 1);
                    // action is already declared as Function0, so it is passed without a cast,
                    // unlike the Object slots.
                    ButtonKt.renderProductItem(screenStyle, this.action, modifier, decoration, decoration2, iconSpec, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PaddingSpec paddingSpec = (PaddingSpec) this.first;
                    TileStyle tileStyle = (TileStyle) this.second;
                    Integer num = (Integer) this.modifier;
                    LabelStyle labelStyle = (LabelStyle) this.third;
                    Image.ResourceImage resourceImage = (Image.ResourceImage) this.fourth;
                    int changed = c0_2.F(this.parentheses | 1);
                    TileKt.Tile(paddingSpec, tileStyle, num, labelStyle, resourceImage, this.action, composer, changed);
                    return Unit.INSTANCE;
                }
            // Reached by kind 2 and by any kind other than 0 and 1.
            default:
                {
                    Label label = (Label) this.first;
                    Label label2 = (Label) this.modifier;
                    Label label3 = (Label) this.third;
                    Function0 function0 = (Function0) this.fourth;
                    r_2 modifier = (r_2) this.second;
                    int changed = c0_2.F(this.parentheses | 1);
                    ProductListingScreens.renderTopBar(label, label2, label3, this.action, function0, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
