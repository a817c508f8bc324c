/*
 * Puts many calls behind one Function2: a constructor records a selector, a captured object and
 * flag bits, and invoke later switches on the selector, casts the captured object and both
 * arguments to the types that branch needs, and makes the call. Cases 0 to 28 each have their own
 * branch, mostly a screen's Content call. Any other id, including the 29 set by the Modifier
 * constructor, runs the default Layout branch. Most branches pass c0_2.F(flags | 1) last, while
 * case 4 and the default pass flags as a separate value, and every branch returns Unit.INSTANCE.
 */
package compose.ui;

import app.lanrevia.LanreViaSettingsScreen;

import account.section.AccountMenuSectionScreen;

import activation.ActivateGiftCardScreen;

import app.events2.CheckoutAddressesListScreen;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import account.appearance.AccountAppearanceSettingsScreen;

import account.category.AccountCategorySettingsScreen;

import app.checkout2.CheckoutScreen;

import app.cms.ui.CmsLogoCarouselSection;
import app.cms.ui.MarketingBannerKt;

import cmslayout.LogoCarouselModel;
import cmslayout.MarketingBannerModel;

import app.cmspage.CmsPageScreen;

import configs.ScreenConfig;

import consent.ConsentScreen;

import contentscreen.ContentScreen;

import app.ui.compose2.ContentStyle;

import app.handler.DeeplinkLoaderScreen;

import descriptors.ScreenDescriptor;

import eventactions.EventActionsScreen;

import app.compose2.GoldMembershipOfferScreen;

import io.sentry.hints.j_2;

import itemlist.ItemListKt;

import java.util.List;

import app.checkout.klarna.KlarnaCategoriesScreen;

import app.klarna.payment.KlarnaPaymentScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ModifierLayout;

import app.intent.handlers.LoginScreen;

import app.loginorregister.LoginOrRegisterChooserScreen;

import modifier.Modifier;

import dradavan.DradaVanScreen;

import app.mydata.MyDataScreen;

import ui.screens.CheckoutNewAddressScreen;

import app.product.details.ProductDetailsScreen;

import dalsabex.DalsaBexScreen;

import productreviews.ui.ProductReviewsScreen;

import app.productreviews.explanation.ProductReviewsExplanationScreen;

import sectionscreen.SectionScreen;

import textfield.TextFieldComponent;

/**
 * All three fields are final, so repeated invokes on one instance always take the same branch with
 * the same captured object; only the composer argument can differ.
 */
public final class SwitchFunction implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 28 match explicit cases, and any other value, negative or
     * large, runs the default Modifier branch.
     */
    public final int switchId;
    /**
     * The object the chosen branch casts to its own type, such as a screen, a list or a model; a
     * value of another type makes invoke throw ClassCastException.
     */
    public final Object capture;
    /**
     * Bits forwarded to the call; most branches set bit 0 before passing them through c0_2.F,
     * while case 4 and the default pass them as their own argument.
     */
    public final int flags;

    /**
     * Takes flags first and the selector second, unlike the field order; new SwitchFunction(0, 5,
     * screen) stores switchId 5 and flags 0, so invoke calls screen.Content with c0_2.F(1).
     */
    public SwitchFunction(int flags, int switchId, Object capture) {
        this.switchId = switchId;
        this.capture = capture;
        this.flags = flags;
    }

    /**
     * Fixes the selector at 4 for the TextField branch and stores changed as flags; the dirty
     * argument is not kept.
     */
    public SwitchFunction(ContentStyle content, int changed, int dirty) {
        this.switchId = 4;
        this.capture = content;
        this.flags = changed;
    }

    /**
     * Fixes the selector at 29, which has no case of its own and so reaches the default branch;
     * here flags is stored and changed is not kept.
     */
    public SwitchFunction(Modifier modifier, int changed, int flags) {
        this.switchId = 29;
        this.capture = modifier;
        this.flags = flags;
    }

    /**
     * The first argument must be an o_2 and the second a non-null Integer; the integer's value is
     * read and dropped, so a bad second argument changes the outcome only by throwing.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int switchId = this.switchId;
        int flags = this.flags;
        Object captured = this.capture;
        // Each case casts, calls and returns without falling through, so exactly one call runs per
        // invoke.
        switch (switchId) {
            case 0:
                {
                    List list = (List) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    // Hands the captured list to ItemList; with flags 6 the last argument is
                    // c0_2.F(7), and with flags 1 it stays c0_2.F(1) because bit 0 is already set.
                    ItemListKt.ItemList(list, typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Screen branches like this one differ only in the class they cast to and the
                    // descriptor they read; each calls that screen's Content with the composer and
                    // the adjusted flags.
                    AccountMenuSectionScreen screen = (AccountMenuSectionScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    // Reading a static field that is not a compile-time constant initializes the
                    // screen class, if that has not happened yet, before Content runs; the local
                    // itself is not passed on.
                    ScreenDescriptor descriptor = AccountMenuSectionScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CheckoutNewAddressScreen screen = (CheckoutNewAddressScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    // Here the static descriptor is typed j_2 rather than ScreenDescriptor; the
                    // call is otherwise the same as in case 1.
                    j_2 descriptor = CheckoutNewAddressScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    KlarnaCategoriesScreen screen = (KlarnaCategoriesScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    // ScreenConfig is the descriptor type in cases 3, 6, 8, 10, 16 and 26;
                    // ScreenDescriptor appears in 1, 11, 14, 22, 24 and 27.
                    ScreenConfig descriptor = KlarnaCategoriesScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ContentStyle content = (ContentStyle) captured;
                    // The casts below throw if composer is not an o_2 or changed is not a non-null
                    // Integer; getClass is called only to force that check.
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).getClass();
                    // Unlike most branches, flags goes to TextField as its own argument, and the
                    // trailing value is c0_2.F(1) whatever flags holds; with flags 12 the call is
                    // TextField(content, 12, composer, c0_2.F(1)).
                    TextFieldComponent.TextField(content, flags, typedComposer, c0_2.F(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SectionScreen screen = (SectionScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    // SectionScreen reads no static descriptor before Content, as in cases 7, 9,
                    // 13, 17, 21 and 23.
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ProductReviewsScreen screen = (ProductReviewsScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    ScreenConfig descriptor = ProductReviewsScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    AccountAppearanceSettingsScreen screen = (AccountAppearanceSettingsScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    CmsPageScreen screen = (CmsPageScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    ScreenConfig descriptor = CmsPageScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    AccountCategorySettingsScreen screen = (AccountCategorySettingsScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    CheckoutAddressesListScreen screen = (CheckoutAddressesListScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    ScreenConfig descriptor = CheckoutAddressesListScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    KlarnaPaymentScreen screen = (KlarnaPaymentScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    ScreenDescriptor descriptor = KlarnaPaymentScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    DradaVanScreen screen = (DradaVanScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    j_2 descriptor = DradaVanScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ConsentScreen screen = (ConsentScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    EventActionsScreen screen = (EventActionsScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    ScreenDescriptor descriptor = EventActionsScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    DalsaBexScreen screen = (DalsaBexScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    j_2 descriptor = DalsaBexScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    LoginOrRegisterChooserScreen screen = (LoginOrRegisterChooserScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    ScreenConfig descriptor = LoginOrRegisterChooserScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    LanreViaSettingsScreen screen = (LanreViaSettingsScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ProductReviewsExplanationScreen screen = (ProductReviewsExplanationScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    j_2 descriptor = ProductReviewsExplanationScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    LogoCarouselModel model = (LogoCarouselModel) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    // Not a screen: the captured LogoCarouselModel goes to
                    // CmsLogoCarouselSection.showDebugInfo with the adjusted flags.
                    CmsLogoCarouselSection.showDebugInfo(model, typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    MarketingBannerModel model = (MarketingBannerModel) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    // Likewise the captured MarketingBannerModel goes to
                    // MarketingBannerKt.ShowDataEffect.
                    MarketingBannerKt.ShowDataEffect(model, typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    MyDataScreen screen = (MyDataScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ContentScreen screen = (ContentScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    ScreenDescriptor descriptor = ContentScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ActivateGiftCardScreen screen = (ActivateGiftCardScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    CheckoutScreen screen = (CheckoutScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    ScreenDescriptor descriptor = CheckoutScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    DeeplinkLoaderScreen screen = (DeeplinkLoaderScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    j_2 descriptor = DeeplinkLoaderScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    GoldMembershipOfferScreen screen = (GoldMembershipOfferScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    ScreenConfig descriptor = GoldMembershipOfferScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ProductDetailsScreen screen = (ProductDetailsScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    ScreenDescriptor descriptor = ProductDetailsScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    LoginScreen screen = (LoginScreen) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).intValue();
                    // LoginScreen reads a j_2 descriptor, as cases 2, 12, 15, 18 and 25 do.
                    j_2 descriptor = LoginScreen.descriptor;
                    screen.Content(typedComposer, c0_2.F(flags | 1));
                    return Unit.INSTANCE;
                }
            // Catches every id outside 0 to 28; an object built by another constructor with such
            // an id still has its capture cast to Modifier here.
            default:
                {
                    Modifier modifier = (Modifier) captured;
                    o_2 typedComposer = (o_2) composer;
                    ((Integer) changed).getClass();
                    // Flags goes last and the third argument is always c0_2.F(1); with flags 3 the
                    // call is Layout(modifier, composer, c0_2.F(1), 3).
                    ModifierLayout.Layout(modifier, typedComposer, c0_2.F(1), flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
