/*
 * Stores the arguments for one of twenty-nine composable calls and replays that call when invoked
 * with a Composer and an Integer. A constructor puts up to four captured values, a flag word and a
 * dispatch number into final fields. invoke switches on the dispatch number and casts the four
 * fields to the types the chosen target expects. It then sets bit 0 of the stored flags (in case
 * 2, bit 0 is set on the result of c0_2.F instead) and passes everything with the Composer to that
 * target. Every branch returns Unit.INSTANCE, and the Integer's value is discarded.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.account.screen.AccountComposablesKt;
import app.animation.callbacks.ResolutionLauncher;
import app.buttons.style.ButtonStyle;
import app.buttons.style.ButtonStyleRenderer;
import app.callbacks.UiCallbacks;
import app.cart.ui.CartUiUtils;
import app.obrorio.SegmentIterator;
import app.cms.layout.CmsLayoutItem;
import app.cmspage.CmsPageComposables;
import app.devices.TaggedHolder;
import app.devicesync.DeviceSyncContent;
import app.inputform.InputFormColors;
import app.kotlin.support.GetCmsSimplePageContinuation;
import app.pickuppoints.ui.PickupPointsScreenKt;
import app.productpage.ProductPageScreenState;
import app.productpage.sizes.ProductPageComponents;
import app.promotion.PromotionUi;
import app.sheet.SheetLayout;
import app.snackbar.SnackbarComposablesKt;
import app.snackbar.SnackbarData;
import app.throttle.ListState;
import app.ui.sections.RowComponents;
import app.util2.AppHelpersKt;

import authflow.AuthState;
import authflow.AuthViewModelBase;

import club.UpdateUserAddressContinuation;

import com.valvotra.thesign.resources.Image;
import com.valvotra.thesign.resources.Label;

import lambdas.ComposableLambda;

import syncactions.DeviceSyncActions;

import session.AuthSession;

import images.ImageSource;

import checkout.SetCheckoutAddressContinuation;

import clubbanners.ObroRioComposables;

import buttons.ButtonState;

import modifiers.Modifier;

import details.ItemDetails;

import media.ImageComponents;

import pickup.PickupPointList;

import pickuppoints.PickupPointsScreenState;

import synccallbacks.DeviceSyncCallbacks;

import sheetui.SheetComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import buttoncontent.ButtonContentConfig;

import screens.AuthComposables;
import screens.CmsState;

import params.SheetParams;

import cards.ItemCardData;

import sizing.ImageSizing;

import banners.ClubBannerItem;

import styledbuttons.StyledButtonData;

import ui.components2.BadgeStyle;
import ui.components2.ComponentsKt;

import ui.defaults.UiDefaults;

import ui.items.ItemData;
import ui.items.ItemViews;

import ui.style.TypographyStyle;

import cms.CmsItems;

import promotions.PromotionItem;

import cartstate.CartActionState;
import cartstate.CartItemState;

import syncitems.DeviceSyncItem;

import inputs.InputFieldRenderer;

import markets.MarketMapper;

/**
 * Because this implements the raw Function2, invoke takes both arguments as Object. The Composer
 * and Integer types are enforced only by the casts inside each branch, so a wrong argument type
 * shows up as a ClassCastException at call time, not at construction.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 27 each name a target; any other value,
     * negative ones included, falls to the default branch, which renders clickableRow.
     */
    public final int dispatchId;
    /**
     * The four argument slots are typed Object, and their names do not give their position in the
     * target call. Each branch reads them in its own order; for example, case 4 passes firstArg,
     * secondArg, fourthArg, thirdArg.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final Object fourthArg;
    /**
     * Captured at construction and never written back. invoke ORs 1 into a local copy, so calling
     * the same instance twice sends the same value both times.
     */
    public final int changedFlags;

    /**
     * Builds the dispatch-13 form. The parameters are already typed as case 13 casts them, and
     * their order (firstArg, thirdArg, secondArg, fourthArg) is the order CallbackContent receives
     * them in, so the values pass straight through.
     */
    public ComposableInvoker(UiCallbacks firstArg, TaggedHolder thirdArg, String secondArg, Function1 fourthArg, int changedFlags) {
        this.dispatchId = 13;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * General form, whose parameters fill secondArg, firstArg, fourthArg, thirdArg. To build case
     * 1 with it, pass the CmsState, the CmsItems, the Function1 and then the ListState, followed
     * by the flags and 1. Nothing checks that the values suit the dispatch number until invoke
     * casts them.
     */
    public ComposableInvoker(Object secondArg, Object firstArg, Object fourthArg, Object thirdArg, int changedFlags, int dispatchId) {
        this.dispatchId = dispatchId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Java picks this overload over the general one whenever the fourth value is statically a
     * GetCmsSimplePageContinuation. Note that here the third parameter fills thirdArg, whereas the
     * general form puts its third parameter in fourthArg, so changing a value's declared type can
     * move arguments between slots.
     */
    public ComposableInvoker(Object secondArg, Object firstArg, Object thirdArg, GetCmsSimplePageContinuation fourthArg, int changedFlags, int dispatchId) {
        this.dispatchId = dispatchId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Needs a String as the third parameter, which lands in secondArg. The second parameter fills
     * fourthArg and the fourth fills thirdArg.
     */
    public ComposableInvoker(Object firstArg, Object fourthArg, String secondArg, Object thirdArg, int changedFlags, int dispatchId) {
        this.dispatchId = dispatchId;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Like the form above, but the String comes second. A call whose second and third values are
     * both statically String matches both String-taking forms equally well, and Java rejects it as
     * ambiguous unless a cast selects one.
     */
    public ComposableInvoker(Object firstArg, String secondArg, Object fourthArg, Object thirdArg, int changedFlags, int dispatchId) {
        this.dispatchId = dispatchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Most specific six-argument form when the second value is a Function0 and the fourth a
     * GetCmsSimplePageContinuation. The Function0 goes to thirdArg and the third parameter to
     * firstArg.
     */
    public ComposableInvoker(Object secondArg, Function0 thirdArg, Object firstArg, GetCmsSimplePageContinuation fourthArg, int changedFlags, int dispatchId) {
        this.dispatchId = dispatchId;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the composable selected by dispatchId with the captured arguments and updated changed flags.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each branch casts the four slots, checks the Integer, sets bit 0 of the flags, passes
        // that through c0_2.F, calls the target and returns Unit.INSTANCE. A cast fails only for a
        // non-null value of another type; a null slot passes the cast and reaches the target as
        // null. Some branches call intValue and others getClass on the Integer; either way the
        // value is dropped, and a null Integer throws NullPointerException.
        switch (dispatchId) {
            case 0: {
                String secondArg = (String) this.secondArg;
                ActivateCardFormState firstArg = (ActivateCardFormState) this.firstArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Setting bit 0 turns a stored 6 (binary 110) into 7, while 7 stays 7, so the bit
                // is on whatever the caller supplied.
                int i = changedFlags | 1;
                // ActivateCardForm takes secondArg, firstArg, fourthArg, thirdArg, exactly the
                // slot order the general constructor fills. Values given to that constructor
                // therefore reach it in their original order.
                GetDeliveryPointsContinuation.ActivateCardForm(secondArg, firstArg, fourthArg, thirdArg, composer, c0_2.F(i));
                return Unit.INSTANCE;
            }
            case 1: {
                CmsState secondArg = (CmsState) this.secondArg;
                CmsItems firstArg = (CmsItems) this.firstArg;
                ListState thirdArg = (ListState) this.thirdArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // ListContent takes secondArg, firstArg, thirdArg, fourthArg, the slot order of
                // the constructor whose fourth parameter is a GetCmsSimplePageContinuation. A
                // value stored that way must also be a Function1, or the cast above throws.
                CmsPageComposables.ListContent(secondArg, firstArg, thirdArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambda secondArg = (ComposableLambda) this.secondArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int i = changedFlags;
                // Unlike the other branches, c0_2.F runs on the unmodified flags and bit 0 is set
                // on its result. The lambda therefore always gets bit 0 on, regardless of what
                // c0_2.F returns.
                int param = c0_2.F(i) | 1;
                // Only secondArg is cast. firstArg, fourthArg and thirdArg reach the lambda as
                // plain Object, so this branch accepts any types in them.
                secondArg.invoke(this.firstArg, this.fourthArg, this.thirdArg, composer, param);
                return Unit.INSTANCE;
            }
            case 3: {
                InputFormColors secondArg = (InputFormColors) this.secondArg;
                Modifier firstArg = (Modifier) this.firstArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                ComposableLambda fourthArg = (ComposableLambda) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Passes secondArg, firstArg, thirdArg, fourthArg. The Modifier, Function0 and
                // ComposableLambda must sit in firstArg, thirdArg and fourthArg; cases 14 and 19
                // use the same layout with a different type in secondArg.
                InputFieldRenderer.InputField(secondArg, firstArg, thirdArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonState firstArg = (ButtonState) this.firstArg;
                String secondArg = (String) this.secondArg;
                Modifier fourthArg = (Modifier) this.fourthArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // LabeledButton receives firstArg, secondArg, fourthArg, thirdArg, the order the
                // constructor with a String second parameter fills. That constructor's arguments
                // pass through unchanged.
                MarketMapper.LabeledButton(firstArg, secondArg, fourthArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonState secondArg = (ButtonState) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Modifier firstArg = (Modifier) this.firstArg;
                ComposableLambda fourthArg = (ComposableLambda) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // The flags are computed into a local before the call; the value is the same as in
                // the inline form used by the other branches.
                int i = c0_2.F(param);
                // Order is secondArg, thirdArg, firstArg, fourthArg, which matches the slots of
                // the Function0-taking constructor. Cases 20 and 25 and the default branch share
                // this layout with different types in secondArg.
                MarketMapper.ButtonContainer(secondArg, thirdArg, firstArg, fourthArg, composer, i);
                return Unit.INSTANCE;
            }
            case 6: {
                AuthState secondArg = (AuthState) this.secondArg;
                AuthViewModelBase firstArg = (AuthViewModelBase) this.firstArg;
                AuthSession fourthArg = (AuthSession) this.fourthArg;
                ResolutionLauncher thirdArg = (ResolutionLauncher) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int param = changedFlags | 1;
                // AuthContent gets the four slots in the general constructor's fill order.
                AuthComposables.AuthContent(secondArg, firstArg, fourthArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 7: {
                Image secondArg = (Image) this.secondArg;
                SetCheckoutAddressContinuation firstArg = (SetCheckoutAddressContinuation) this.firstArg;
                ImageSource fourthArg = (ImageSource) this.fourthArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Image, continuation, ImageSource and Modifier come from secondArg, firstArg,
                // fourthArg and thirdArg. Case 26 swaps which of fourthArg and thirdArg holds the
                // Modifier, so an instance built for one of these two branches fails the casts in
                // the other.
                ImageComponents.SourcedImage(secondArg, firstArg, fourthArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 8: {
                CmsLayoutItem secondArg = (CmsLayoutItem) this.secondArg;
                ItemDetails firstArg = (ItemDetails) this.firstArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Shares its layout with case 11; the two branches differ only in the type
                // expected in firstArg, ItemDetails here versus ItemCardData there.
                AppHelpersKt.renderItemCard(secondArg, firstArg, thirdArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 9: {
                ButtonStyle secondArg = (ButtonStyle) this.secondArg;
                ButtonContentConfig firstArg = (ButtonContentConfig) this.firstArg;
                Modifier fourthArg = (Modifier) this.fourthArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Reads secondArg, firstArg, fourthArg, thirdArg, so the Modifier belongs in
                // fourthArg and the Function0 in thirdArg.
                ButtonStyleRenderer.RenderButtonStyle(secondArg, firstArg, fourthArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 10: {
                SheetLayout firstArg = (SheetLayout) this.firstArg;
                SheetParams fourthArg = (SheetParams) this.fourthArg;
                String secondArg = (String) this.secondArg;
                String thirdArg = (String) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int param = changedFlags | 1;
                int i = c0_2.F(param);
                // secondArg and thirdArg are both String, so storing them in swapped slots passes
                // both casts and silently exchanges the two texts in SheetContent.
                SheetComposables.SheetContent(firstArg, fourthArg, secondArg, thirdArg, composer, i);
                return Unit.INSTANCE;
            }
            case 11: {
                CmsLayoutItem secondArg = (CmsLayoutItem) this.secondArg;
                ItemCardData firstArg = (ItemCardData) this.firstArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Same slots as case 8, with ItemCardData in firstArg.
                AppHelpersKt.renderItemCardCompact(secondArg, firstArg, thirdArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 12: {
                PickupPointsScreenState secondArg = (PickupPointsScreenState) this.secondArg;
                PickupPointList firstArg = (PickupPointList) this.firstArg;
                PickupPointList thirdArg = (PickupPointList) this.thirdArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // firstArg and thirdArg are both PickupPointList, so swapping them passes the
                // casts and the two lists reach PickupPointsMapContent in reverse.
                PickupPointsScreenKt.PickupPointsMapContent(secondArg, firstArg, thirdArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 13: {
                UiCallbacks firstArg = (UiCallbacks) this.firstArg;
                TaggedHolder thirdArg = (TaggedHolder) this.thirdArg;
                String secondArg = (String) this.secondArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int param = changedFlags | 1;
                // The only dispatch number with its own constructor. That constructor's parameter
                // order already equals this call order.
                UiDefaults.CallbackContent(firstArg, thirdArg, secondArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 14: {
                TaggedHolder secondArg = (TaggedHolder) this.secondArg;
                Modifier firstArg = (Modifier) this.firstArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                ComposableLambda fourthArg = (ComposableLambda) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int i = changedFlags | 1;
                // Same layout as case 3, with a TaggedHolder in secondArg.
                UiDefaults.TaggedContainer(secondArg, firstArg, thirdArg, fourthArg, composer, c0_2.F(i));
                return Unit.INSTANCE;
            }
            case 15: {
                SegmentIterator secondArg = (SegmentIterator) this.secondArg;
                Label firstArg = (Label) this.firstArg;
                ClubBannerItem fourthArg = (ClubBannerItem) this.fourthArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Case 16 also starts with a SegmentIterator and a Label, but it expects a Label
                // in fourthArg and the ClubBannerItem in thirdArg. Here the ClubBannerItem is in
                // fourthArg and a Function0 in thirdArg.
                ObroRioComposables.ObroRio(secondArg, firstArg, fourthArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 16: {
                SegmentIterator secondArg = (SegmentIterator) this.secondArg;
                Label firstArg = (Label) this.firstArg;
                Label fourthArg = (Label) this.fourthArg;
                ClubBannerItem thirdArg = (ClubBannerItem) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // firstArg and fourthArg are both Label, so a swap between them goes undetected by
                // the casts.
                ObroRioComposables.ObroRioLabels(secondArg, firstArg, fourthArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier secondArg = (Modifier) this.secondArg;
                TaggedHolder firstArg = (TaggedHolder) this.firstArg;
                Label fourthArg = (Label) this.fourthArg;
                ImageSizing thirdArg = (ImageSizing) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Modifier, TaggedHolder, Label and ImageSizing are read from secondArg, firstArg,
                // fourthArg and thirdArg respectively.
                ImageComponents.LabeledImage(secondArg, firstArg, fourthArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 18: {
                BadgeStyle firstArg = (BadgeStyle) this.firstArg;
                String secondArg = (String) this.secondArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int i = changedFlags | 1;
                // The BadgeStyle sits in firstArg here, while case 19 reads it from secondArg.
                // ClickableBadge's order matches the constructor that takes a String second.
                ComponentsKt.ClickableBadge(firstArg, secondArg, fourthArg, thirdArg, composer, c0_2.F(i));
                return Unit.INSTANCE;
            }
            case 19: {
                BadgeStyle secondArg = (BadgeStyle) this.secondArg;
                Modifier firstArg = (Modifier) this.firstArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                ComposableLambda fourthArg = (ComposableLambda) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Same layout as case 3, with a BadgeStyle in secondArg.
                ComponentsKt.ClickableContainer(secondArg, firstArg, thirdArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 20: {
                StyledButtonData secondArg = (StyledButtonData) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Modifier firstArg = (Modifier) this.firstArg;
                ComposableLambda fourthArg = (ComposableLambda) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Uses the secondArg, thirdArg, firstArg, fourthArg layout shared with case 5.
                AccountComposablesKt.StyledButtonContent(secondArg, thirdArg, firstArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 21: {
                PromotionItem secondArg = (PromotionItem) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Function0 firstArg = (Function0) this.firstArg;
                Function0 fourthArg = (Function0) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int param = changedFlags | 1;
                // Three slots hold Function0. Any permutation of thirdArg, firstArg and fourthArg
                // passes the casts, so only slot placement decides which callback PromotionCard
                // receives in each position.
                PromotionUi.PromotionCard(secondArg, thirdArg, firstArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 22: {
                UpdateUserAddressContinuation secondArg = (UpdateUserAddressContinuation) this.secondArg;
                ProductPageScreenState firstArg = (ProductPageScreenState) this.firstArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // MediaSection reads secondArg, firstArg, fourthArg, thirdArg, putting the
                // Function1 before the Function0.
                ProductPageComponents.MediaSection(secondArg, firstArg, fourthArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 23: {
                CartItemState firstArg = (CartItemState) this.firstArg;
                CartActionState fourthArg = (CartActionState) this.fourthArg;
                String secondArg = (String) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // DeleteActionPanel's order, firstArg, fourthArg, secondArg, thirdArg, is the fill
                // order of the constructor with a String third parameter.
                CartUiUtils.DeleteActionPanel(firstArg, fourthArg, secondArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 24: {
                DeviceSyncItem secondArg = (DeviceSyncItem) this.secondArg;
                DeviceSyncActions firstArg = (DeviceSyncActions) this.firstArg;
                DeviceSyncCallbacks thirdArg = (DeviceSyncCallbacks) this.thirdArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Reads the slots in plain order after secondArg and firstArg: thirdArg holds the
                // callbacks and fourthArg the Function1.
                DeviceSyncContent.DeviceSyncItemContent(secondArg, firstArg, thirdArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 25: {
                ItemData secondArg = (ItemData) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Modifier firstArg = (Modifier) this.firstArg;
                ComposableLambda fourthArg = (ComposableLambda) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Same layout as case 5, with an ItemData in secondArg.
                ItemViews.drawContainer(secondArg, thirdArg, firstArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 26: {
                Image secondArg = (Image) this.secondArg;
                ItemData firstArg = (ItemData) this.firstArg;
                Modifier fourthArg = (Modifier) this.fourthArg;
                ImageSource thirdArg = (ImageSource) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Expects the Modifier in fourthArg and the ImageSource in thirdArg, the reverse
                // of case 7.
                ItemViews.drawImageWithStyle(secondArg, firstArg, fourthArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            case 27: {
                SnackbarData firstArg = (SnackbarData) this.firstArg;
                String secondArg = (String) this.secondArg;
                String fourthArg = (String) this.fourthArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // secondArg and fourthArg are both String, so exchanging them passes the casts and
                // reorders the two texts given to actionButton.
                SnackbarComposablesKt.actionButton(firstArg, secondArg, fourthArg, thirdArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
            default: {
                TypographyStyle secondArg = (TypographyStyle) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Modifier firstArg = (Modifier) this.firstArg;
                ComposableLambda fourthArg = (ComposableLambda) this.fourthArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int param = changedFlags | 1;
                // Handles dispatchId 28 and every value not listed above, using the case 5 slot
                // layout with a TypographyStyle in secondArg.
                RowComponents.clickableRow(secondArg, thirdArg, firstArg, fourthArg, composer, c0_2.F(param));
                return Unit.INSTANCE;
            }
        }
    }
}
