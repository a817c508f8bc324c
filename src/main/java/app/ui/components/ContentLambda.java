/*
 * Captures the arguments of one of five composable calls so the call can be made again later. Each
 * constructor tags the instance with a kind and spreads its arguments over the shared Object
 * slots. invoke(composer, int) switches on that kind and casts the slots back to their types. It
 * then calls ButtonContent, InputField, TopBarAction, OfferCard or LabeledContentItem with the
 * given composer, the adjusted flags and the second int, and returns Unit.INSTANCE. The slot a
 * constructor writes must be the slot its case reads, or the cast throws ClassCastException when
 * invoke runs.
 */
package app.ui.components;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import com.valvotra.thesign.resources.Image;

import content.ContentItem;

import fieldviews.ContentFieldKt;

import h1.r_2;

import inputs.InputConfig;
import inputs.InputFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import offerdata.Offer;
import offerdata.OfferStyle;

import offers.OfferCardKt;

import promo.PromoStyle;

import topbar.TopBarActionKt;

import visual.Decoration;

public final class ContentLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int kind;
    /**
     * The fields condition, parameters, position, redoText and value are untyped slots whose
     * meaning depends on kind. For example, value holds a ScreenStyle for kind 0, a String for
     * kinds 1, 2 and 4, and an Offer for kind 3.
     */
    public final Object condition;
    /**
     * Second int, handed to the target composable unchanged on every call, unlike status, which is
     * altered first.
     */
    public final int data;
    /**
     * Set by all five constructors and passed to every target as-is, so it needs no cast in
     * invoke.
     */
    public final r_2 modifier;
    public final Object parameters;
    public final Object position;
    public final Object redoText;
    /**
     * Flag bits captured from the original call; invoke sets bit 0 on them before passing them
     * through c0_2.F.
     */
    public final int status;
    public final Object value;

    /**
     * Kind 0, holding the ButtonContent arguments: the Function0 goes to redoText, the image to
     * position and the two Decorations to parameters, then condition.
     */
    public ContentLambda(ScreenStyle screenStyle, Function0 function0, r_2 modifier, Image.ResourceImage resourceImage, Decoration decoration, Decoration decoration2, int i2, int i3) {
        this.kind = 0;
        this.value = screenStyle;
        this.redoText = function0;
        this.modifier = modifier;
        this.position = resourceImage;
        this.parameters = decoration;
        this.condition = decoration2;
        this.status = i2;
        this.data = i3;
    }

    /**
     * Kind 1, holding the InputField arguments: the two Function2 values land in redoText and then
     * position, and invoke passes them back in that same order.
     */
    public ContentLambda(String str, r_2 modifier, Function2 function2, Function2 function22, Function1 function1, InputConfig inputConfig, int i2, int i3) {
        this.kind = 1;
        this.value = str;
        this.modifier = modifier;
        this.redoText = function2;
        this.position = function22;
        this.parameters = function1;
        this.condition = inputConfig;
        this.status = i2;
        this.data = i3;
    }

    /**
     * Kind 4 is the only kind the constructors set that reaches the default branch of invoke. Here
     * the ContentItem is stored in redoText and the Function1 in position, which differs from the
     * other kinds' use of those slots.
     */
    public ContentLambda(String str, r_2 modifier, ContentItem contentItem, Decoration decoration, Decoration decoration2, Function1 function1, int i2, int i3) {
        this.kind = 4;
        this.value = str;
        this.modifier = modifier;
        this.redoText = contentItem;
        this.parameters = decoration;
        this.condition = decoration2;
        this.position = function1;
        this.status = i2;
        this.data = i3;
    }

    /**
     * Kind 2, holding the TopBarAction arguments: the two Strings go to value and parameters and
     * keep that order when invoke calls the target.
     */
    public ContentLambda(Function0 function0, String str, OfferStyle offerStyle, r_2 modifier, String str2, PromoStyle promoStyle, int i2, int i3) {
        this.kind = 2;
        this.redoText = function0;
        this.value = str;
        this.position = offerStyle;
        this.modifier = modifier;
        this.parameters = str2;
        this.condition = promoStyle;
        this.status = i2;
        this.data = i3;
    }

    /**
     * Kind 3, holding the OfferCard arguments: the String sits in parameters and the OfferStyle in
     * condition, whereas kind 2 keeps its OfferStyle in position.
     */
    public ContentLambda(Offer offer, String str, Function0 function0, r_2 modifier, OfferStyle offerStyle, Image.ResourceImage resourceImage, int i2, int i3) {
        this.kind = 3;
        this.value = offer;
        this.parameters = str;
        this.redoText = function0;
        this.modifier = modifier;
        this.condition = offerStyle;
        this.position = resourceImage;
        this.status = i2;
        this.data = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    ScreenStyle screenStyle = (ScreenStyle) this.value;
                    Function0 function0 = (Function0) this.redoText;
                    Image.ResourceImage resourceImage = (Image.ResourceImage) this.position;
                    Decoration decoration = (Decoration) this.parameters;
                    Decoration decoration2 = (Decoration) this.condition;
                    // status | 1 forces bit 0 on whatever was captured, so a status of 6 becomes 7
                    // and 7 stays 7, before the result goes through c0_2.F.
                    int changed = c0_2.F(this.status | 1);
                    ButtonKt.ButtonContent(screenStyle, function0, this.modifier, resourceImage, decoration, decoration2, composer, changed, this.data);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str = (String) this.value;
                    Function2 function2 = (Function2) this.redoText;
                    Function2 function22 = (Function2) this.position;
                    Function1 function1 = (Function1) this.parameters;
                    InputConfig inputConfig = (InputConfig) this.condition;
                    int changed = c0_2.F(this.status | 1);
                    InputFieldKt.InputField(str, this.modifier, function2, function22, function1, inputConfig, composer, changed, this.data);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 function0 = (Function0) this.redoText;
                    String str = (String) this.value;
                    OfferStyle offerStyle = (OfferStyle) this.position;
                    String str2 = (String) this.parameters;
                    PromoStyle promoStyle = (PromoStyle) this.condition;
                    int changed = c0_2.F(this.status | 1);
                    TopBarActionKt.TopBarAction(function0, str, offerStyle, this.modifier, str2, promoStyle, composer, changed, this.data);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Offer offer = (Offer) this.value;
                    String str = (String) this.parameters;
                    Function0 function0 = (Function0) this.redoText;
                    OfferStyle offerStyle = (OfferStyle) this.condition;
                    Image.ResourceImage resourceImage = (Image.ResourceImage) this.position;
                    int changed = c0_2.F(this.status | 1);
                    OfferCardKt.OfferCard(offer, str, function0, this.modifier, offerStyle, resourceImage, composer, changed, this.data);
                    return Unit.INSTANCE;
                }
            // Reached by kind 4, and by any kind outside 0 to 3, although only the five
            // constructors above set kind.
            default:
                {
                    String str = (String) this.value;
                    ContentItem contentItem = (ContentItem) this.redoText;
                    Decoration decoration = (Decoration) this.parameters;
                    Decoration decoration2 = (Decoration) this.condition;
                    Function1 function1 = (Function1) this.position;
                    int changed = c0_2.F(this.status | 1);
                    ContentFieldKt.LabeledContentItem(str, this.modifier, contentItem, decoration, decoration2, function1, composer, changed, this.data);
                    return Unit.INSTANCE;
                }
        }
    }
}
