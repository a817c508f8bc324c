/*
 * Packs up to three captured arguments, a kind selector and an int of flags into one Function2, so
 * that one chosen composable call can be made later with a Composer supplied at that time. Each
 * constructor fills the first, second and third slots in its own order. invoke switches on kind
 * and casts the slots back to the types that branch expects. It takes the Composer from p1 and
 * calls one composable with the slots in that branch's argument order, then returns Unit.INSTANCE.
 * A mismatch between kind and what the slots hold only shows up as a ClassCastException inside
 * invoke.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.g1_2;
import androidx.datastore.preferences.protobuf.p1_2;
import androidx.recyclerview.widget.c_2;

import app.ui.compose2.ContentStyle;

import productreviews.ProductReviewsScreenState;
import productreviews.ui.ProductReviewsComponents;

import com.valvotra.thesign.resources.Image;
import com.valvotra.thesign.resources.Label;

import actions.ActionSection;

import app.obrorio.ObroRioKt2;

import app.cms.ui.CmsLogoCarouselSection;
import app.cms.ui.CmsProductSection;
import app.cms.ui.MarketingBannerKt;

import ui.Modifier;

import lists.ListContentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.promo.DeeplinkNavigationHandlerBase;
import app.promo.CarouselViewModelBase;

import app.cms.layout.BannerBlock;
import cmslayout.LogoCarouselBlock;
import cmslayout.MarketingBannerBlock;
import app.cms.layout.ProductBlock;
import cmslayout.ProductListBlock;
import cmslayout.ProductSectionBlock;

import app.productcard.LabelsConfig;
import productcard.ProductCardData;
import app.productcard.ProductDataState;

import app.util2.AppHelpersKt;
import commonui.ProductListSectionKt;

import cmsui.ProductBlockSection;

import app.ui.sponsored.SponsoredLabelComposables;

import sponsored.SponsoredLabelInfo;

import buttonstyle.ButtonStyleConfig;
import app.buttons.style.ButtonStyleRenderer;

import labelstyle.LabelStyleConfig;

import app.pricing.PriceData;

import app.label.LabelComponents;

import composelambda.ComposableLambda;

import imagesource.ImageSource;

import images.ImageComponents;

import app.ui.components3.SegmentedControlComponents;
import segmentedcontrol.SegmentedControlData;

import app.checkoutaddress.CheckoutAddressesListScreenState;
import app.events2.CheckoutAddressesListScreenKt;

import app.klarna.payment.KlarnaPaymentScreenKt;
import klarna.KlarnaPaymentData;

import club.OldSubscriptionRenewalOffer;
import club.SubscriptionExtensionOffer;
import club.SubscriptionOffer;
import club.SubscriptionRenewalOffer;

import app.register.RegisterScreenKt;
import register.RegisterFormData;

import placeholder.PlaceholderComponents;
import placeholder.PlaceholderData;

import loadstatus.StateComponents;

import textfield.TextFieldComponent;

import items.ItemComponents;

import contentslot.ContentSlot;

import filter.aggregated.AggregatedFilterScreenState;
import filter.aggregated.AggregatedFilterViewItem;

import productfilter.ProductFilterComponents;

/**
 * All five fields are final and set once by a constructor, so one instance repeats the same call,
 * with the same captured arguments, every time invoke runs.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, including negatives, falls to the default branch.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    /**
     * first, second and third are untyped slots whose meaning depends on kind. For kind 7, first
     * holds a Modifier, second an Image and third an ImageSource, and the call takes them as
     * second, third, first.
     */
    public final Object first;
    /**
     * For every kind except 27, this is the flags value that invoke sets bit 0 on and passes
     * through updateChangedFlags. Kind 27 hands it to Item as an ordinary argument.
     */
    public final int changed;

    /**
     * Puts the Modifier in first and keeps second and third as given. The caller chooses kind, so
     * this suits branches that read a Modifier from first, such as 0, 3, 7, 14 and 17 to 20.
     */
    public ComposableInvoker(int changed, int kind, Modifier modifier, Object second, Object third) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = modifier;
        this.changed = changed;
    }

    /**
     * Stores the objects as second, first, third in parameter order. The trailing boolean is not
     * kept; it only gives this overload a signature distinct from the first constructor.
     */
    public ComposableInvoker(int changed, int kind, Object second, Object first, Object third, boolean overloadMarker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Always produces a kind 27 invoker. The text goes to second, the c_2 value to third and the
     * Modifier to first, which is the layout branch 27 reads back.
     */
    public ComposableInvoker(CharSequence charSequence, c_2 recyclerItemData, int value, Modifier modifier, int ignoredFlags) {
        // Here changed carries the item's int argument; the trailing flags are not kept.
        this.kind = 27;
        this.second = charSequence;
        this.third = recyclerItemData;
        this.changed = value;
        this.first = modifier;
    }

    /**
     * Stores the slots exactly as passed. Here changed comes before kind, the reverse of the first
     * two constructors, so swapping the two ints quietly selects a different branch instead of
     * failing.
     */
    public ComposableInvoker(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixed to kind 25. The config, the Function0 and the lambda land in first, second and third,
     * the same order branch 25 passes them to RenderButtonContent.
     */
    public ComposableInvoker(ButtonStyleConfig buttonStyleConfig, Function0 function0, ComposableLambda composableLambda, int changed) {
        this.kind = 25;
        this.first = buttonStyleConfig;
        this.second = function0;
        this.third = composableLambda;
        this.changed = changed;
    }

    /**
     * Fixed to kind 26. The price goes to third and the label to second, and branch 26 reads them
     * from those same slots. Changing one side without the other mixes up the two arguments.
     */
    public ComposableInvoker(LabelStyleConfig labelStyleConfig, PriceData priceData, Label label, int changed) {
        this.kind = 26;
        this.first = labelStyleConfig;
        this.third = priceData;
        this.second = label;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each branch except 27 passes changed | 1 through updateChangedFlags as the last
        // argument. For example, changed 4 gives 4 | 1 = 5, and changed 5 stays 5, so bit 0 is
        // always set on the way in.
        switch (this.kind) {
            // Reads Modifier, ProductCardData and PriceData from first, second and third, and
            // passes them in that same order.
            case 0:
                Modifier modifier = (Modifier) this.first;
                ProductCardData productCardData = (ProductCardData) this.second;
                PriceData priceData = (PriceData) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                androidx.compose.runtime.b_2.d(modifier, productCardData, priceData, composer, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The call order differs from slot order: the ProductCardData from second is passed
            // before the LabelsConfig from first.
            case 1:
                ProductCardData productCardData2 = (ProductCardData) this.second;
                LabelsConfig labelsConfig = (LabelsConfig) this.first;
                ProductDataState productDataState = (ProductDataState) this.third;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                AppHelpersKt.ProductLabels(productCardData2, labelsConfig, productDataState, composer2, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Slots go to SponsoredLabel in first, second, third order: info, label, then the
            // Function0.
            case 2:
                SponsoredLabelInfo sponsoredLabelInfo = (SponsoredLabelInfo) this.first;
                Label label = (Label) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                SponsoredLabelComposables.SponsoredLabel(sponsoredLabelInfo, label, function0, composer3, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Modifier, Label and Function1 come from first, second and third, in the order p1_2.b
            // takes them.
            case 3:
                Modifier modifier2 = (Modifier) this.first;
                Label label2 = (Label) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                p1_2.b(modifier2, label2, function1, composer4, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The screen state is in first, then a Function1 and a Function0 in second and third,
            // forwarded unchanged in that order.
            case 4:
                ProductReviewsScreenState productReviewsScreenState = (ProductReviewsScreenState) this.first;
                Function1 function12 = (Function1) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                ProductReviewsComponents.ReviewsScreen(productReviewsScreenState, function12, function02, composer5, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // ContentStyle, ContentSlot and a Function2 are taken in slot order. The Function2 is
            // passed on as given, not called here.
            case 5:
                ContentStyle contentStyle = (ContentStyle) this.first;
                ContentSlot contentSlot = (ContentSlot) this.second;
                Function2 function2 = (Function2) this.third;
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                ActionSection.StyledContent(contentStyle, contentSlot, function2, composer6, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The LayoutWeightElement sits in first, ahead of the style and slot, matching
            // WeightedTextField's parameter order.
            case 6:
                LayoutWeightElement layoutWeightElement = (LayoutWeightElement) this.first;
                ContentStyle contentStyle2 = (ContentStyle) this.second;
                ContentSlot contentSlot2 = (ContentSlot) this.third;
                Composer composer7 = (Composer) p1;
                ((Integer) p2).intValue();
                TextFieldComponent.WeightedTextField(layoutWeightElement, contentStyle2, contentSlot2, composer7, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The slot layout here is Modifier, Image, ImageSource, but the call order is Image,
            // ImageSource, Modifier.
            case 7:
                Image image = (Image) this.second;
                ImageSource imageSource = (ImageSource) this.third;
                Modifier modifier3 = (Modifier) this.first;
                Composer composer8 = (Composer) p1;
                ((Integer) p2).intValue();
                ImageComponents.ResourceImage(image, imageSource, modifier3, composer8, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The state, a Function1 and a Function0 are read in slot order and forwarded in that
            // order.
            case 8:
                CheckoutAddressesListScreenState checkoutAddressesListScreenState = (CheckoutAddressesListScreenState) this.first;
                Function1 function13 = (Function1) this.second;
                Function0 function03 = (Function0) this.third;
                Composer composer9 = (Composer) p1;
                ((Integer) p2).intValue();
                CheckoutAddressesListScreenKt.CheckoutAddressesListScreen(checkoutAddressesListScreenState, function13, function03, composer9, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The payment data, a g1_2 value and a Function1 are passed in slot order. The g1_2
            // value is forwarded as is.
            case 9:
                KlarnaPaymentData klarnaPaymentData = (KlarnaPaymentData) this.first;
                g1_2 composeStateValue = (g1_2) this.second;
                Function1 function14 = (Function1) this.third;
                Composer composer10 = (Composer) p1;
                ((Integer) p2).intValue();
                KlarnaPaymentScreenKt.PaymentViewContainer(klarnaPaymentData, composeStateValue, function14, composer10, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 10 to 13 share one layout: an offer object in first, a b_2 value in second and
            // a Function0 in third. Only the offer type and the ObroRioKt2 function differ between
            // them.
            case 10:
                SubscriptionOffer subscriptionOffer = (SubscriptionOffer) this.first;
                com.facebook.imagepipeline.nativecode.b_2 commonHelpers = (com.facebook.imagepipeline.nativecode.b_2) this.second;
                Function0 function04 = (Function0) this.third;
                Composer composer11 = (Composer) p1;
                ((Integer) p2).intValue();
                ObroRioKt2.offerBanner(subscriptionOffer, commonHelpers, function04, composer11, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as case 10, with a SubscriptionRenewalOffer in first.
            case 11:
                SubscriptionRenewalOffer subscriptionRenewalOffer = (SubscriptionRenewalOffer) this.first;
                com.facebook.imagepipeline.nativecode.b_2 commonHelpers2 = (com.facebook.imagepipeline.nativecode.b_2) this.second;
                Function0 function05 = (Function0) this.third;
                Composer composer12 = (Composer) p1;
                ((Integer) p2).intValue();
                ObroRioKt2.renewalBanner(subscriptionRenewalOffer, commonHelpers2, function05, composer12, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as case 10, with an OldSubscriptionRenewalOffer in first.
            case 12:
                OldSubscriptionRenewalOffer oldSubscriptionRenewalOffer = (OldSubscriptionRenewalOffer) this.first;
                com.facebook.imagepipeline.nativecode.b_2 commonHelpers3 = (com.facebook.imagepipeline.nativecode.b_2) this.second;
                Function0 function06 = (Function0) this.third;
                Composer composer13 = (Composer) p1;
                ((Integer) p2).intValue();
                ObroRioKt2.oldRenewalBanner(oldSubscriptionRenewalOffer, commonHelpers3, function06, composer13, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as case 10, with a SubscriptionExtensionOffer in first.
            case 13:
                SubscriptionExtensionOffer subscriptionExtensionOffer = (SubscriptionExtensionOffer) this.first;
                com.facebook.imagepipeline.nativecode.b_2 commonHelpers4 = (com.facebook.imagepipeline.nativecode.b_2) this.second;
                Function0 function07 = (Function0) this.third;
                Composer composer14 = (Composer) p1;
                ((Integer) p2).intValue();
                ObroRioKt2.extensionBanner(subscriptionExtensionOffer, commonHelpers4, function07, composer14, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The data in second is passed first, then the Modifier from first, then the lambda
            // from third.
            case 14:
                SegmentedControlData segmentedControlData = (SegmentedControlData) this.second;
                Modifier modifier4 = (Modifier) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                Composer composer15 = (Composer) p1;
                ((Integer) p2).intValue();
                SegmentedControlComponents.renderSegment(segmentedControlData, modifier4, composableLambda, composer15, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 15 and 16 both keep a block in first, a DeeplinkNavigationHandlerBase in
            // second and a CarouselViewModelBase in third, passed in that order.
            case 15:
                ProductBlock productBlock = (ProductBlock) this.first;
                DeeplinkNavigationHandlerBase deeplinkNavigationHandlerBase = (DeeplinkNavigationHandlerBase) this.second;
                CarouselViewModelBase carouselViewModelBase = (CarouselViewModelBase) this.third;
                Composer composer16 = (Composer) p1;
                ((Integer) p2).intValue();
                ProductBlockSection.cmsDeeplink(productBlock, deeplinkNavigationHandlerBase, carouselViewModelBase, composer16, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as case 15, with a BannerBlock in first and a call to b_2.c.
            case 16:
                BannerBlock bannerBlock = (BannerBlock) this.first;
                DeeplinkNavigationHandlerBase deeplinkNavigationHandlerBase2 = (DeeplinkNavigationHandlerBase) this.second;
                CarouselViewModelBase carouselViewModelBase2 = (CarouselViewModelBase) this.third;
                Composer composer17 = (Composer) p1;
                ((Integer) p2).intValue();
                androidx.compose.runtime.b_2.c(bannerBlock, deeplinkNavigationHandlerBase2, carouselViewModelBase2, composer17, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 17 to 20 share one layout: a block in second, the handler in third and the
            // Modifier in first, passed as second, third, first.
            case 17:
                ProductListBlock productListBlock = (ProductListBlock) this.second;
                DeeplinkNavigationHandlerBase deeplinkNavigationHandlerBase3 = (DeeplinkNavigationHandlerBase) this.third;
                Modifier modifier5 = (Modifier) this.first;
                Composer composer18 = (Composer) p1;
                ((Integer) p2).intValue();
                ProductListSectionKt.deeplinkTarget(productListBlock, deeplinkNavigationHandlerBase3, modifier5, composer18, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as case 17, with a LogoCarouselBlock in second.
            case 18:
                LogoCarouselBlock logoCarouselBlock = (LogoCarouselBlock) this.second;
                DeeplinkNavigationHandlerBase deeplinkNavigationHandlerBase4 = (DeeplinkNavigationHandlerBase) this.third;
                Modifier modifier6 = (Modifier) this.first;
                Composer composer19 = (Composer) p1;
                ((Integer) p2).intValue();
                CmsLogoCarouselSection.renderItem(logoCarouselBlock, deeplinkNavigationHandlerBase4, modifier6, composer19, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as case 17, with a ProductSectionBlock in second.
            case 19:
                ProductSectionBlock productSectionBlock = (ProductSectionBlock) this.second;
                DeeplinkNavigationHandlerBase deeplinkNavigationHandlerBase5 = (DeeplinkNavigationHandlerBase) this.third;
                Modifier modifier7 = (Modifier) this.first;
                Composer composer20 = (Composer) p1;
                ((Integer) p2).intValue();
                CmsProductSection.renderItem(productSectionBlock, deeplinkNavigationHandlerBase5, modifier7, composer20, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Same layout as case 17, with a MarketingBannerBlock in second.
            case 20:
                MarketingBannerBlock marketingBannerBlock = (MarketingBannerBlock) this.second;
                DeeplinkNavigationHandlerBase deeplinkNavigationHandlerBase6 = (DeeplinkNavigationHandlerBase) this.third;
                Modifier modifier8 = (Modifier) this.first;
                Composer composer21 = (Composer) p1;
                ((Integer) p2).intValue();
                MarketingBannerKt.renderItem(marketingBannerBlock, deeplinkNavigationHandlerBase6, modifier8, composer21, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Both first and second hold g1_2 values of the same type. Swapping them at
            // construction still passes every cast and exchanges their roles in the call.
            case 21:
                g1_2 composeStateValue2 = (g1_2) this.first;
                g1_2 composeStateValue3 = (g1_2) this.second;
                Function1 function15 = (Function1) this.third;
                Composer composer22 = (Composer) p1;
                ((Integer) p2).intValue();
                StateComponents.renderLoadItemsStatus(composeStateValue2, composeStateValue3, function15, composer22, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Unlike the other branches, this calls an instance method on the ListContentHolder
            // held in first, passing the Object[] from second. A null first throws here.
            case 22:
                ListContentHolder listContentHolder = (ListContentHolder) this.first;
                Object[] objects = (Object[]) this.second;
                Function1 function16 = (Function1) this.third;
                Composer composer23 = (Composer) p1;
                ((Integer) p2).intValue();
                listContentHolder.renderItems(objects, function16, composer23, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The String in second is passed between the placeholder data and the Function0.
            case 23:
                PlaceholderData placeholderData = (PlaceholderData) this.first;
                String str = (String) this.second;
                Function0 function08 = (Function0) this.third;
                Composer composer24 = (Composer) p1;
                ((Integer) p2).intValue();
                PlaceholderComponents.renderPlaceholder(placeholderData, str, function08, composer24, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The Function1 is stored in first and passed first, ahead of the form data in second
            // and the Function0 in third.
            case 24:
                Function1 function17 = (Function1) this.first;
                RegisterFormData registerFormData = (RegisterFormData) this.second;
                Function0 function09 = (Function0) this.third;
                Composer composer25 = (Composer) p1;
                ((Integer) p2).intValue();
                RegisterScreenKt.RegisterContent(function17, registerFormData, function09, composer25, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reads back the layout fixed by the kind 25 constructor: config, Function0, lambda.
            case 25:
                ButtonStyleConfig buttonStyleConfig = (ButtonStyleConfig) this.first;
                Function0 function010 = (Function0) this.second;
                ComposableLambda composableLambda2 = (ComposableLambda) this.third;
                Composer composer26 = (Composer) p1;
                ((Integer) p2).intValue();
                ButtonStyleRenderer.RenderButtonContent(buttonStyleConfig, function010, composableLambda2, composer26, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The call takes first, third, second: config, then the price, then the label,
            // matching where the kind 26 constructor put them.
            case 26:
                LabelStyleConfig labelStyleConfig = (LabelStyleConfig) this.first;
                PriceData priceData2 = (PriceData) this.third;
                Label label3 = (Label) this.second;
                Composer composer27 = (Composer) p1;
                ((Integer) p2).intValue();
                LabelComponents.renderLabelText(labelStyleConfig, priceData2, label3, composer27, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                CharSequence charSequence = (CharSequence) this.second;
                c_2 recyclerItemData = (c_2) this.third;
                Modifier modifier9 = (Modifier) this.first;
                Composer composer28 = (Composer) p1;
                ((Integer) p2).intValue();
                // Since changed holds the item's value rather than flags, the flags argument is
                // built from the constant 1 alone. changed itself goes in as Item's third
                // argument.
                int itemFlags = c0_2.updateChangedFlags(1);
                ItemComponents.Item(charSequence, recyclerItemData, this.changed, modifier9, composer28, itemFlags);
                return Unit.INSTANCE;
            // The LayoutWeightElement is in first, the filter state in second and a Function1 in
            // third, all passed in slot order.
            case 28:
                LayoutWeightElement layoutWeightElement2 = (LayoutWeightElement) this.first;
                AggregatedFilterScreenState aggregatedFilterScreenState = (AggregatedFilterScreenState) this.second;
                Function1 function18 = (Function1) this.third;
                Composer composer29 = (Composer) p1;
                ((Integer) p2).intValue();
                ProductFilterComponents.FilterScreen(layoutWeightElement2, aggregatedFilterScreenState, function18, composer29, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached for kind 29 and for any value outside 0 to 28. A mistyped kind lands here
            // and fails on the cast to AggregatedFilterScreenState unless first happens to hold
            // one.
            default:
                AggregatedFilterScreenState aggregatedFilterScreenState2 = (AggregatedFilterScreenState) this.first;
                AggregatedFilterViewItem aggregatedFilterViewItem = (AggregatedFilterViewItem) this.second;
                Function1 function19 = (Function1) this.third;
                Composer composer30 = (Composer) p1;
                ((Integer) p2).intValue();
                ProductFilterComponents.FilterItem(aggregatedFilterScreenState2, aggregatedFilterViewItem, function19, composer30, c0_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
