/*
 * Packs three Object slots, an int of flags and a kind code, so that a later call with a composer
 * and an Integer can forward them to one of twenty-four branches. Constructors fill the slots in
 * different orders, so the slot a value lands in depends on which constructor built the wrapper.
 * invoke casts each slot back to the type its kind expects and calls the matching function. The
 * Integer passed to invoke is unboxed and dropped; the int sent on comes from the stored flags
 * instead.
 */
package ui.textselection;

import android.content.Context;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.v1_2;

import com.valvotra.thesign.resources.Image;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.search.ui.SearchBarKt;
import app.search.ui.SearchResult;
import app.marketing.MarketingCardContent;
import app.devices.TaggedHolder;
import app.presentation.CartScreenKt;
import app.ui.theme3.ThemeSource;
import app.util2.AppErrorMapper;
import app.dialog2.DialogComposablesKt;
import app.productpage.sizes.ProductPageComponents;
import app.payment.CheckoutPaymentComposables;
import app.payments.GooglePayPayment;
import app.ui.screens.CheckoutScreens;
import app.cms.layout.ClubState;
import app.cms.layout.BannerStyle;
import ui.items.ItemViews;
import ui.items.GetPlacesByPostcodeContinuation;
import photoviewer.PhotoGalleryKt;
import app.ui.sections.SectionComponents;
import checkout.unavailable.UnavailableProductsDialogState;
import paymentmethod.SetPaymentMethodContinuation;
import p0.f_2;
import itemstate.ItemState;
import itemmodel.ItemModel;
import itemcomponents.ItemComponents;
import providers.ComposeHelpers;
import tagged.TaggedItemModel;
import tagged.TaggedItemViews;
import themecolors.ThemeColorProvider;
import themedtext.ThemedTextViews;
import app.logging.ViewUtils;
import cmspage.GetCmsSimplePageContinuation;
import cmspage.PageLayoutSpec;
import app.style.ItemStyle;
import contentbutton.ContentButtonStyle;
import contentbutton.ContentButtonViews;
import checkoutparams.CheckoutParams;
import checkoutcontext.CheckoutContext;
import sectionheader.SectionHeader;

public final class ComposeLambdaWrapper implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 22 have their own branches and every other value,
     * negatives included, takes the default one.
     */
    public final int kind;

    /**
     * Untyped slot whose type depends on kind; it is checked only by the cast in invoke, so a
     * wrong type fails there with ClassCastException.
     */
    public final Object first;

    /**
     * Int sent to the target: all branches but 16 and 21 send c0_2.F(flags | 1), while those two
     * send flags unchanged as a separate argument.
     */
    public final int flags;

    public final Object second;

    public final Object third;

    /**
     * General form: slots are filled in parameter order (first, second, third), flags from the
     * fourth argument, and the last int picks the branch.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, int flags, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = flags;
    }

    /**
     * A caller passing (a, f, b) gets first = a, third = f and second = b, so the Function0 ends
     * up in the third slot, not the second.
     */
    public ComposeLambdaWrapper(Object obj, Function0 function0, Object obj2, int flags, int i) {
        this.kind = i;
        this.first = obj;
        this.third = function0;
        this.second = obj2;
        this.flags = flags;
    }

    /**
     * Fixed to kind 21: the list goes in first, the Function1 in second, the modifier in third,
     * and the first int becomes flags.
     */
    public ComposeLambdaWrapper(int i, int i2, h1.r_2 modifier, ArrayList arrayList, Function1 function1) {
        this.kind = 21;
        this.first = arrayList;
        this.flags = i;
        this.second = function1;
        this.third = modifier;
    }

    /**
     * Fixed to kind 7: modifier, v1_2 value and d1.c_2 content are stored in slot order, with the
     * last int as flags.
     */
    public ComposeLambdaWrapper(h1.r_2 modifier, v1_2 providedValue, d1.c_2 composableLambda, int i) {
        this.kind = 7;
        d1.c_2 composableLambda2 = ComposableSingletons.primaryComposable;
        this.first = modifier;
        this.second = providedValue;
        this.third = composableLambda;
        this.flags = i;
    }

    /**
     * Fixed to kind 16: flags come from the last int, and the modifier, style and Function1 fill
     * the slots in order.
     */
    public ComposeLambdaWrapper(h1.r_2 modifier, ContentButtonStyle contentButtonStyle, Function1 function1, int i, int i2) {
        this.kind = 16;
        this.first = modifier;
        this.second = contentButtonStyle;
        this.third = function1;
        this.flags = i2;
    }

    /**
     * Reads the slots and flags once, then switches on kind, and every branch returns
     * Unit.INSTANCE. obj must be the composer and obj2 a non-null Integer, or the casts and
     * unboxing throw ClassCastException or NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.flags;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;

        switch (i) {
            // Kind 0: the l0.g_2 builder, the f_2 scope and a Function0 go in slot order to
            // GiftCardEditViewModel.c, the same target ContentLambda calls.
            case 0:
                l0.g_2 contextMenuBuilder = (l0.g_2) obj5;
                f_2 contextMenuScope = (f_2) obj4;
                Function0 function0 = (Function0) obj3;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set before conversion: flags 6 becomes 6 | 1 = 7, so c0_2.F(7) is
                // passed.
                GiftCardEditViewModel.c(contextMenuBuilder, contextMenuScope, function0, composer, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 1: a SetPaymentMethodContinuation, an h1.r_2 and a d1.c_2 go in slot order to
            // DialogComposablesKt.dialogContainer.
            case 1:
                SetPaymentMethodContinuation container = (SetPaymentMethodContinuation) obj5;
                h1.r_2 buttonColors = (h1.r_2) obj4;
                d1.c_2 composableLambda = (d1.c_2) obj3;
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                DialogComposablesKt.dialogContainer(container, buttonColors, composableLambda, composer2, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 2: item state, item model and a Function1 go in slot order to ItemWithListener.
            case 2:
                ItemState itemState = (ItemState) obj5;
                ItemModel itemModel = (ItemModel) obj4;
                Function1 function1 = (Function1) obj3;
                androidx.compose.runtime.o_2 composer3 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                ItemComponents.ItemWithListener(itemState, itemModel, function1, composer3, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 3: same shape as kind 2, but the third slot holds a Function0 and the target is
            // ItemWithAction.
            case 3:
                ItemState itemState2 = (ItemState) obj5;
                ItemModel itemModel2 = (ItemModel) obj4;
                Function0 function02 = (Function0) obj3;
                androidx.compose.runtime.o_2 composer4 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                ItemComponents.ItemWithAction(itemState2, itemModel2, function02, composer4, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 4: the call order is first, third, second, so the Function0 from third comes
            // before the Image.ResourceImage from second.
            case 4:
                SearchResult result = (SearchResult) obj5;
                Function0 function03 = (Function0) obj3;
                Image.ResourceImage resourceImage = (Image.ResourceImage) obj4;
                androidx.compose.runtime.o_2 composer5 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                SearchBarKt.SearchResultItem(result, function03, resourceImage, composer5, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 5: a BannerStyle, a Function1 from second and an h1.r_2 from third go in slot
            // order to AppErrorMapper.StyledBanner.
            case 5:
                BannerStyle bannerStyle = (BannerStyle) obj5;
                Function1 function12 = (Function1) obj4;
                h1.r_2 modifier = (h1.r_2) obj3;
                androidx.compose.runtime.o_2 composer6 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                AppErrorMapper.StyledBanner(bannerStyle, function12, modifier, composer6, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 6: the ClubState, Function1 and h1.r_2 slots go in order to
            // MarketingCardContent.MarketingCard.
            case 6:
                ClubState state = (ClubState) obj5;
                Function1 destinationHandler = (Function1) obj4;
                h1.r_2 onUserInteraction = (h1.r_2) obj3;
                androidx.compose.runtime.o_2 composer7 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                MarketingCardContent.MarketingCard(state, destinationHandler, onUserInteraction, composer7, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 7: takes what the kind-7 constructor stores, the modifier, the v1_2 value and
            // the d1.c_2 content, in slot order.
            case 7:
                h1.r_2 modifier2 = (h1.r_2) obj5;
                v1_2 value = (v1_2) obj4;
                d1.c_2 composableLambda2 = ComposableSingletons.primaryComposable;
                d1.c_2 content = (d1.c_2) obj3;
                androidx.compose.runtime.o_2 composer8 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.ProvidedContainer(modifier2, value, content, composer8, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 8: third (onDismiss) is passed before second (onFixInCartClick), so storing
            // them in swapped slots swaps the two callbacks.
            case 8:
                UnavailableProductsDialogState it = (UnavailableProductsDialogState) obj5;
                Function0 onDismiss = (Function0) obj3;
                Function0 onFixInCartClick = (Function0) obj4;
                androidx.compose.runtime.o_2 composer9 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                CartScreenKt.CartUnavailableProductsDialog(it, onDismiss, onFixInCartClick, composer9, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 9: TaggedHolder, TaggedItemModel and Function0 go in slot order to
            // TaggedItemViews.TaggedItem.
            case 9:
                final TaggedHolder title = (TaggedHolder) obj5;
                TaggedItemModel description = (TaggedItemModel) obj4;
                Function0 relatedObjects = (Function0) obj3;
                androidx.compose.runtime.o_2 composer10 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                TaggedItemViews.TaggedItem(title, description, relatedObjects, composer10, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 10: a ThemeColorProvider and two Strings are passed, second before third, so
            // the two Strings must be stored in that order.
            case 10:
                ThemeColorProvider file = (ThemeColorProvider) obj5;
                String values = (String) obj4;
                String relatedObjects2 = (String) obj3;
                androidx.compose.runtime.o_2 composer11 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                ThemedTextViews.ThemedText(file, values, relatedObjects2, composer11, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 11: ThemeSource, h1.r_2 and d1.c_2 go in slot order to
            // ViewUtils.ThemedContainer.
            case 11:
                ThemeSource themeSource = (ThemeSource) obj5;
                h1.r_2 activeColor = (h1.r_2) obj4;
                d1.c_2 isInDarkMode = (d1.c_2) obj3;
                androidx.compose.runtime.o_2 composer12 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                ViewUtils.ThemedContainer(themeSource, activeColor, isInDarkMode, composer12, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 12: a PageLayoutSpec and an h1.e_2 value come before the d1.c_2 in the call to
            // AlignedContent.
            case 12:
                PageLayoutSpec arrangement = (PageLayoutSpec) obj5;
                h1.e_2 contentAlignment = (h1.e_2) obj4;
                d1.c_2 items = (d1.c_2) obj3;
                androidx.compose.runtime.o_2 composer13 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                GetCmsSimplePageContinuation.AlignedContent(arrangement, contentAlignment, items, composer13, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 13: an ItemStyle, an h1.r_2 and a d1.c_2 go in slot order to StyledItem.
            case 13:
                ItemStyle style = (ItemStyle) obj5;
                h1.r_2 modifier5 = (h1.r_2) obj4;
                d1.c_2 lambda = (d1.c_2) obj3;
                androidx.compose.runtime.o_2 composer14 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                GetCmsSimplePageContinuation.StyledItem(style, modifier5, lambda, composer14, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 14: an Android Context, a GooglePayPayment and a Function1 go in slot order to
            // GooglePayLauncher.
            case 14:
                Context context = (Context) obj5;
                GooglePayPayment arguments = (GooglePayPayment) obj4;
                Function1 event = (Function1) obj3;
                androidx.compose.runtime.o_2 composer15 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                CheckoutPaymentComposables.GooglePayLauncher(context, arguments, event, composer15, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 15: the argument order differs from the other branches. The converted flags and
            // the composer come first, then the h1.r_2 from second, the String from first and the
            // Function0 from third.
            case 15:
                String imageUrl = (String) obj5;
                Function0 onClick = (Function0) obj3;
                h1.r_2 modifier3 = (h1.r_2) obj4;
                androidx.compose.runtime.o_2 composer16 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                ProductPageComponents.LastImageBanner(c0_2.F(i2 | 1), composer16, modifier3, imageUrl, onClick);
                return Unit.INSTANCE;
            // Kind 16: passes c0_2.F(1) instead of flags | 1 and hands the raw flags over as an
            // extra last argument; with the kind-16 constructor, flags is its last int.
            case 16:
                h1.r_2 modifier4 = (h1.r_2) obj5;
                ContentButtonStyle footerStyle = (ContentButtonStyle) obj4;
                Function1 data = (Function1) obj3;
                androidx.compose.runtime.o_2 composer17 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                ContentButtonViews.ContentButton(modifier4, footerStyle, data, composer17, c0_2.F(1), this.flags);
                return Unit.INSTANCE;
            // Kind 17: ContentButtonStyle, h1.r_2 and d1.c_2 go in slot order to
            // ContentButtonViews.StyledContainer.
            case 17:
                ContentButtonStyle style2 = (ContentButtonStyle) obj5;
                h1.r_2 listener = (h1.r_2) obj4;
                d1.c_2 content2 = (d1.c_2) obj3;
                androidx.compose.runtime.o_2 composer18 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                ContentButtonViews.StyledContainer(style2, listener, content2, composer18, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 18: CheckoutParams, CheckoutContext and Function1 go in slot order to
            // CheckoutScreens.CheckoutScreen.
            case 18:
                CheckoutParams orderTotalAmount = (CheckoutParams) obj5;
                CheckoutContext checkoutConfig = (CheckoutContext) obj4;
                Function1 orderId = (Function1) obj3;
                androidx.compose.runtime.o_2 composer19 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                CheckoutScreens.CheckoutScreen(orderTotalAmount, checkoutConfig, orderId, composer19, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 19: a List, a Function1 and a Function0 go in slot order to
            // CheckoutScreens.CheckoutList.
            case 19:
                List events = (List) obj5;
                Function1 single = (Function1) obj4;
                Function0 all = (Function0) obj3;
                androidx.compose.runtime.o_2 composer20 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                CheckoutScreens.CheckoutList(events, single, all, composer20, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 20: an Image, a GetPlacesByPostcodeContinuation and an e2.l_2 go in slot order
            // to ItemViews.drawImage.
            case 20:
                Image image = (Image) obj5;
                GetPlacesByPostcodeContinuation currency = (GetPlacesByPostcodeContinuation) obj4;
                e2.l_2 onClickLoyaltyProgramCard = (e2.l_2) obj3;
                androidx.compose.runtime.o_2 composer21 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                ItemViews.drawImage(image, currency, onClickLoyaltyProgramCard, composer21, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Kind 21: the raw flags go second, between the list and the Function1; the composer
            // is fifth and c0_2.F(1) last. The slots match the kind-21 constructor.
            case 21:
                ArrayList list = (ArrayList) obj5;
                Function1 content3 = (Function1) obj4;
                h1.r_2 coordinatorState = (h1.r_2) obj3;
                androidx.compose.runtime.o_2 paddingValues = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                PhotoGalleryKt.PhotoGallery(list, this.flags, content3, coordinatorState, paddingValues, c0_2.F(1));
                return Unit.INSTANCE;
            // Kind 22: a String, an h1.r_2 and an e2.l_2 go in slot order to
            // PhotoGalleryKt.LoadImage.
            case 22:
                String url = (String) obj5;
                h1.r_2 img1 = (h1.r_2) obj4;
                e2.l_2 placeholder = (e2.l_2) obj3;
                androidx.compose.runtime.o_2 error = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                PhotoGalleryKt.LoadImage(url, img1, placeholder, error, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 22 lands here and casts the slots as SectionHeader, String and
            // Function1, so slots filled for another kind fail with ClassCastException.
            default:
                SectionHeader header = (SectionHeader) obj5;
                String str = (String) obj4;
                Function1 itemClickListener = (Function1) obj3;
                androidx.compose.runtime.o_2 composer22 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                SectionComponents.Section(header, str, itemClickListener, composer22, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
