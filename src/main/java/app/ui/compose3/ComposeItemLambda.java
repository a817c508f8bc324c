/*
 * A composable callback that stores up to ten prepared arguments and replays them into one of
 * three item composables, chosen by kind. The five untyped slots are cast per kind. For the
 * payment item they are strings, images and a text style. For the list item they are title,
 * subtitle and content lambdas. For the labeled row they are a segment iterator and three labels.
 * modifier, onClick and defaultMask are passed on unchanged, and changedMask goes through c0_2.F
 * after bit 0 is set.
 */
package app.ui.compose3;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import com.valvotra.thesign.resources.Image;
import com.valvotra.thesign.resources.Label;

import app.obrorio.SegmentIterator;
import labels.LabelComponents;
import labelstyle.LabelStyle;
import listitem.ListItemComponents;
import listsubtitle.ListItemSubtitle;
import listtitle.ListItemTitle;
import modifiers.Modifier;
import textstyle.TextStyleSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeItemLambda implements Function2 {
    /**
     * 0 selects PaymentItem, 1 selects ListItem, and any other value selects LabeledRow.
     */
    public final int kind;
    public final Function0 onClick;
    /**
     * The real types of these generic slots depend on kind. A mismatch with the constructor used
     * appears as a ClassCastException in invoke, not at construction.
     */
    public final Object subtitle;
    public final Object image;
    public final Object title;
    public final Object resource;
    public final Object style;
    public final Modifier modifier;
    public final int changedMask;
    public final int defaultMask;

    /**
     * Typed constructor for the payment item. It always sets kind 0, so the casts in case 0 match
     * the stored types.
     */
    public ComposeItemLambda(String title, String subtitle, Modifier modifier, Image image, Image.ResourceImage resource, TextStyleSpec style, Function0 onClick, int changedMask, int defaultMask) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.image = image;
        this.resource = resource;
        this.style = style;
        this.onClick = onClick;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }

    /**
     * The parameter order differs from how the cases read the slots. For example, the third
     * argument becomes image, which case 1 casts to a Function1 and the default case casts to the
     * second Label.
     */
    public ComposeItemLambda(Object title, Object subtitle, Object image, Object resource, Modifier modifier, Function0 onClick, Object style, int changedMask, int defaultMask, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.resource = resource;
        this.modifier = modifier;
        this.onClick = onClick;
        this.style = style;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Computed before the switch, so every kind sets bit 0 on changedMask before calling
        // c0_2.F. For example, a changedMask of 6 becomes 7.
        int changedInstance = c0_2.F(this.changedMask | 1);
        switch (this.kind) {
            case 0:
                // Each case casts its slots and then calls getClass on changed, which throws if
                // changed is null. The changed value itself is never forwarded.
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                Image image = (Image) this.image;
                Image.ResourceImage resourceImage = (Image.ResourceImage) this.resource;
                TextStyleSpec textStyleSpec = (TextStyleSpec) this.style;
                ((Integer) changed).getClass();
                SetPaymentMethodContinuation.PaymentItem(title, subtitle, this.modifier, image, resourceImage, textStyleSpec, this.onClick, (o_2) composer, changedInstance, this.defaultMask);
                return Unit.INSTANCE;
            case 1:
                ListItemTitle listItemTitle = (ListItemTitle) this.title;
                ListItemSubtitle listItemSubtitle = (ListItemSubtitle) this.subtitle;
                Function1 imageContent = (Function1) this.image;
                Function1 resourceContent = (Function1) this.resource;
                Function2 styleContent = (Function2) this.style;
                ((Integer) changed).getClass();
                ListItemComponents.ListItem(listItemTitle, listItemSubtitle, imageContent, resourceContent, this.modifier, this.onClick, styleContent, (o_2) composer, changedInstance, this.defaultMask);
                return Unit.INSTANCE;
            default:
                // The default case maps title to the segment iterator, and subtitle, image and
                // resource to the three labels in that order.
                SegmentIterator segmentIterator = (SegmentIterator) this.title;
                Label firstLabel = (Label) this.subtitle;
                Label secondLabel = (Label) this.image;
                Label thirdLabel = (Label) this.resource;
                LabelStyle labelStyle = (LabelStyle) this.style;
                ((Integer) changed).getClass();
                LabelComponents.LabeledRow(segmentIterator, firstLabel, secondLabel, thirdLabel, this.modifier, this.onClick, labelStyle, (o_2) composer, changedInstance, this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
