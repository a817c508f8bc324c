/*
 * Packs a composable call and its arguments into one Function2 so that it can run later with a
 * composer and a changed-flags value. The int field a selects which target invoke calls: kinds 0
 * to 19 each have a branch, and the default branch takes every other value. Fields d, b and e
 * carry the call's arguments, and c usually carries the caller's changed bits. Each branch casts
 * the stored objects back to the types its target expects, computes the flags through
 * androidx.compose.runtime.c0_2.F and returns Unit.INSTANCE. The four typed constructors fix the
 * kind, and the general one lets the caller choose it.
 */
package androidx.compose.foundation.lazy.layout;

import com.valvotra.thesign.resources.Image;

import composable.ComposableLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.Modifier;

public final class c0_2 implements Function2 {
    /**
     * Chooses the branch in invoke. Kinds 0, 3, 5 and 10 come from the typed constructors; every
     * other kind must come from the general constructor.
     */
    public final int a;
    public final Object d;
    public final Object b;
    /**
     * For most kinds these are the caller's changed bits, which invoke passes to F as c | 1. Kind
     * 0 instead uses c as an ordinary argument, and kind 2 applies F to c before setting bit 1.
     */
    public final int c;
    public final Object e;

    /**
     * Fixes kind 0. The int c here becomes a plain argument of m_2.c, not a flags value.
     */
    public c0_2(e0_2 d, Object b, int c, Object e, int i) {
        a = 0;
        this.d = d;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    /**
     * Fixes kind 3, storing the string in b and the no-argument callback in e.
     */
    public c0_2(theming.ThemeSpec d, String b, Function0 e, int c) {
        a = 3;
        this.d = d;
        this.b = b;
        this.e = e;
        this.c = c;
    }

    /**
     * Fixes kind 5. Here the callback goes in b and the lambda in e, the reverse of kind 3's slot
     * for the Function0.
     */
    public c0_2(theming.ThemeSpec d, Function0 b, ComposableLambda e, int c) {
        a = 5;
        this.d = d;
        this.b = b;
        this.e = e;
        this.c = c;
    }

    /**
     * Fixes kind 10, with the option group in d, the list in b and the one-argument callback in e.
     */
    public c0_2(options.OptionGroup d, ArrayList b, Function1 e, int c) {
        a = 10;
        this.d = d;
        this.b = b;
        this.e = e;
        this.c = c;
    }

    /**
     * The receiver goes to d, the first argument to b and the second to e, which matches the order
     * in which every branch passes them on. If the objects do not have the types the chosen branch
     * casts to, invoke throws ClassCastException.
     */
    public c0_2(Object receiver, Object first, Object second, int changed, int kind) {
        a = kind;
        d = receiver;
        b = first;
        e = second;
        c = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every branch casts changedObject to Integer, which throws on null or on a non-Integer
        // value. The flags themselves are always derived from c or from a constant.
        switch (a) {
            case 0:
                {
                    e0_2 d = (e0_2) this.d;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 0 always passes the constant F(1), whatever the caller's bits were.
                    int i = androidx.compose.runtime.c0_2.F(1);
                    m_2.c(d, this.b, this.c, this.e, composer, i);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    h1_2 d = (h1_2) this.d;
                    ComposableLambda e = (ComposableLambda) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int i = androidx.compose.runtime.c0_2.F(this.c | 1);
                    // Kind 1 calls f on the h1_2 stored in d, with b and the lambda in e as its
                    // arguments.
                    d.f(this.b, e, composer, i);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposableLambda d = (ComposableLambda) this.d;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).intValue();
                    // Here F is applied to c first and bit 1 is set afterwards. For example, c = 6
                    // yields F(6) | 1, whereas the other kinds would compute F(7).
                    int i = androidx.compose.runtime.c0_2.F(this.c) | 1;
                    // The stored lambda runs with b and e as its two leading arguments.
                    d.invoke(this.b, this.e, composer, i);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    theming.ThemeSpec d = (theming.ThemeSpec) this.d;
                    String b = (String) this.b;
                    Function0 e = (Function0) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 3 is the titled action, called with the theme, the text in b and the
                    // callback in e.
                    sections.FlowUtils.titledAction(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    app.callbacks.RowLayoutScope d = (app.callbacks.RowLayoutScope) this.d;
                    theming.ThemeSpec b = (theming.ThemeSpec) this.b;
                    String e = (String) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).intValue();
                    // Kind 4 is reached only through the general constructor. d must be a
                    // RowLayoutScope, b a ThemeSpec and e a String.
                    sections.FlowUtils.scopedLabel(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    theming.ThemeSpec d = (theming.ThemeSpec) this.d;
                    Function0 b = (Function0) this.b;
                    ComposableLambda e = (ComposableLambda) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 5 is the content action, called with the callback from b and the lambda
                    // from e.
                    sections.FlowUtils.contentAction(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    teldatra.TeldaTra d = (teldatra.TeldaTra) this.d;
                    Modifier b = (Modifier) this.b;
                    Function1 e = (Function1) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 6 passes a TeldaTra value, a modifier in b and a one-argument callback
                    // in e.
                    clubstatusui.TeldaTraContent.StatusContent(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    saveable.StateRegistry d = (saveable.StateRegistry) this.d;
                    ComposableLambda e = (ComposableLambda) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int i = androidx.compose.runtime.c0_2.F(this.c | 1);
                    // Kind 7 calls provide on the StateRegistry itself, which receives b and the
                    // content lambda.
                    d.provide(this.b, e, composer, i);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    app.callbacks.LayoutScope d = (app.callbacks.LayoutScope) this.d;
                    imagestyle.ImageStyle b = (imagestyle.ImageStyle) this.b;
                    Image.ResourceImage e = (Image.ResourceImage) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).intValue();
                    // Kind 8 is the themed image: the layout scope in d is the first argument, b
                    // is the style and e the resource image.
                    app.ui.theme.ThemedComponents.ThemedImage(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    forms.FormField d = (forms.FormField) this.d;
                    Modifier b = (Modifier) this.b;
                    ComposableLambda e = (ComposableLambda) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 9 is the form field with tooltip, with the modifier in b and the
                    // content lambda in e.
                    forms.FormFieldComposables.FormFieldWithTooltip(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    options.OptionGroup d = (options.OptionGroup) this.d;
                    ArrayList b = (ArrayList) this.b;
                    Function1 e = (Function1) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 10 casts b to ArrayList, matching that constructor's parameter type.
                    options.OptionComposables.OptionList(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    carditems.CardItem d = (carditems.CardItem) this.d;
                    Modifier b = (Modifier) this.b;
                    ComposableLambda e = (ComposableLambda) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 11 is the card content: the item in d, the modifier in b and the
                    // content lambda in e.
                    cardui.CardComposables.CardContent(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String d = (String) this.d;
                    List b = (List) this.b;
                    Function1 e = (Function1) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).intValue();
                    // Kind 12 carries a String in the receiver slot d, a List in b and a
                    // one-argument callback in e.
                    joinclub.ui.JoinClubComposables.renderDetailList(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    cms.MarketingCards d = (cms.MarketingCards) this.d;
                    Function1 b = (Function1) this.b;
                    Modifier e = (Modifier) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // In kind 13 the modifier travels in e and the callback in b, unlike kinds 6,
                    // 9 and 11.
                    app.marketing.MarketingCardListContent.MarketingCardList(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    tokens.ComponentTokens d = (tokens.ComponentTokens) this.d;
                    List b = (List) this.b;
                    Modifier e = (Modifier) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 14 passes the component tokens in d, a List in b and the modifier in e.
                    photo.gallery.PhotoComponentKt.LabelList(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ui.badge.BadgeData d = (ui.badge.BadgeData) this.d;
                    tokens.ComponentTokens b = (tokens.ComponentTokens) this.b;
                    badges.BadgeStyle e = (badges.BadgeStyle) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Kind 15 passes the badge data, the component tokens and the badge style
                    // unchanged, in slot order.
                    components.StackFrames.BadgeWide(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    app.callbacks.LayoutScope d = (app.callbacks.LayoutScope) this.d;
                    notifications.NotificationsState b = (notifications.NotificationsState) this.b;
                    Function0 e = (Function0) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).intValue();
                    // Kind 16 is the notification screen inside a layout scope, with the
                    // notification state in b and a no-argument callback in e.
                    app.notifications.EnableNotificationsKt.Screen(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    lists.ListScope d = (lists.ListScope) this.d;
                    List b = (List) this.b;
                    Function1 e = (Function1) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).intValue();
                    // Kind 17 is the size-selection effect, with the list scope in d, a List in b
                    // and a one-argument callback in e.
                    app.productpage.sizes.ProductPageKt.SizeSelectionEffect(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    String d = (String) this.d;
                    app.productpage.ProductPageScreenState b = (app.productpage.ProductPageScreenState) this.b;
                    Function0 e = (Function0) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).intValue();
                    // Kind 18 passes a String in d, the product page screen state in b and a
                    // no-argument callback in e.
                    product.ProductPageSections.Section(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    List d = (List) this.d;
                    app.theme.ButtonState b = (app.theme.ButtonState) this.b;
                    Function0 e = (Function0) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).intValue();
                    // Kind 19 passes a List in d, the button state in b and a no-argument callback
                    // in e.
                    app.productpage.sizes.ProductPageKt.AddToCartButtons(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    vouchers.VoucherItem d = (vouchers.VoucherItem) this.d;
                    Modifier b = (Modifier) this.b;
                    ComposableLambda e = (ComposableLambda) this.e;
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                    ((Integer) changedObject).getClass();
                    vouchers.VoucherComposables.VoucherCard(d, b, e, composer, androidx.compose.runtime.c0_2.F(this.c | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
