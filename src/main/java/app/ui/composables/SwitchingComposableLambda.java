/*
 * Calls one of many Compose functions again with the arguments it was built with, so product
 * cards, search filters, lists, banners, CMS pages and other screens can share one callback class.
 * A constructor fills five untyped slots, arg0 to arg4, and sets variant and $$changed. invoke
 * switches on variant, casts each slot back to the type the chosen function expects, and calls it
 * with the incoming composer and flags derived from $$changed. Slot order differs from one variant
 * to the next, so a constructor and the case it feeds must agree on which slot holds which
 * argument.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.throttle.ListState;

import market.MarketMapper;

import com.facebook.imagepipeline.nativecode.b_2;
import com.valvotra.thesign.resources.Label;

import app.cmspage.CmsPageComposables;
import app.cmspage.CmsPageScreenState;

import app.theme.defaults.GetPlacesByPostcodeContinuation;
import app.theme.defaults.ThemeDefaultsConfig;

import app.obrorio.BannerType;
import app.obrorio.ObroRioKt;
import app.obrorio.ObroRioKt2;

import app.productlisting.ui.ProductListingScreens;

import h1.r_2;

import app.pricing.PriceData;

import lambdas.ComposeLambdaFunction;

import app.cms.layout.CmsPageLayoutData;

import app.dialog2.DialogComposablesKt;

import productcell.ProductItem;
import productcell.ProductCellRenderer;

import payment.SetPaymentMethodContinuation;

import r2.v0_2;

import app.ui.theme3.ThemeSource;

import app.cart.ui.CartUiUtils;

import app.productdetails.ProductDetailsState;

import app.productpage.sizes.ProductPageComponents;
import app.productpage.sizes.VariantSelectors;

import club.ClubState;

import themecolor.ThemeColorProvider;

import producttile.ProductTileState;

import productui.ProductComponents;

import checkout.CheckoutState;

import account.AccountMenuData;

import e3.f_2;

import app.ui.sections.SearchComponents;

import ui.items.ItemModel;
import ui.items.ItemViews;

import app.productcard.LabelsConfig;
import app.productcard.ProductCardActions;
import app.productcard.ProductCardComponents;
import app.productcard.ProductCardConfig;
import app.productcard.ProductDataState;

import app.logging.ViewUtils;

import app.stripe.Stripe;

import sizeselection.SizeSelection;

import style.StyleComponents;

import lists.ListComponents;

import searchfilters.SearchFilters;

import category.CategoryId;

import actions.ActionState;

import itemactions.ItemActions;

import itemselection.ItemSelection;

import productsummary.ProductSummary;

import composehelpers.ComposeHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables: variant picks the composable to call again,
// $$changed carries the changed flags passed to it.
public final class SwitchingComposableLambda
implements Function2 {
    /**
     * Flags kept from the original call. Every case except variant 1 passes them on with the
     * lowest bit set, so 4 becomes 5 and 5 stays 5.
     */
    public final int $$changed;
    /**
     * Untyped argument slots, arg0 to arg4. Which argument sits in which slot depends on the
     * variant. The cast in invoke must match what the constructor stored there, or a
     * ClassCastException is thrown when invoke runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Picks the branch in invoke. Each value from 0 to 19 has its own case, and any other value
     * reaches the default branch.
     */
    public final int variant;

    /**
     * General constructor in which the caller chooses the variant. Each parameter is stored in the
     * slot of the same name, so the caller must supply values whose types suit that variant's
     * casts.
     */
    public SwitchingComposableLambda(Object arg1, Object arg0, Object arg2, Object arg4, Object arg3, int changed, int variant) {
        this.variant = variant;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.$$changed = changed;
    }

    /**
     * Differs from the previous constructor only in typing the arg4 value as Function0. Cases that
     * read arg4 as a Function0, such as 9, 15 and 16, can be built with it.
     */
    public SwitchingComposableLambda(Object arg1, Object arg0, Object arg2, Object arg3, Function0 arg4, int changed, int variant) {
        this.variant = variant;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.$$changed = changed;
    }

    /**
     * The third and fourth parameters go to arg4 and arg2, the reverse of the first constructor.
     * Without alternateOrder the parameter types would be identical to that constructor's, which
     * Java does not allow, and its value is not stored.
     */
    public SwitchingComposableLambda(Object arg1, Object arg0, Object arg4, Object arg2, Object arg3, int changed, int variant, boolean alternateOrder) {
        this.variant = variant;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.$$changed = changed;
    }

    /**
     * Fits the three-callback layout of variants 5 and 14. The second, third and fourth parameters
     * land in arg4, arg3 and arg0, which those cases read back as Function0 values in that order.
     */
    public SwitchingComposableLambda(Object arg1, Function0 arg4, Function0 arg3, Function0 arg0, Object arg2, int changed, int variant) {
        this.variant = variant;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.$$changed = changed;
    }

    /**
     * Fixes variant 7. Label goes to arg0 and the rest follow in order through the action in arg4,
     * exactly as case 7 reads them back.
     */
    public SwitchingComposableLambda(Label label, CmsPageLayoutData cmsPageLayoutData, ItemSelection itemSelection, ItemActions itemActions, Function0 action, int changed) {
        this.variant = 7;
        this.arg0 = label;
        this.arg1 = cmsPageLayoutData;
        this.arg2 = itemSelection;
        this.arg3 = itemActions;
        this.arg4 = action;
        this.$$changed = changed;
    }

    /**
     * Fixes variant 2. The list state goes to arg3 and the handler to arg2, matching the casts in
     * case 2.
     */
    public SwitchingComposableLambda(CmsPageScreenState cmsPageScreenState, ProductSummary productSummary, ListState listState, Function0 action, Function1 handler, int changed) {
        this.variant = 2;
        this.arg1 = cmsPageScreenState;
        this.arg0 = productSummary;
        this.arg3 = listState;
        this.arg4 = action;
        this.arg2 = handler;
        this.$$changed = changed;
    }

    /**
     * Fixes variant 18. Content is stored in arg0 and the list in arg1, and case 18 relies on that
     * layout when it casts them back.
     */
    public SwitchingComposableLambda(List list, Function1 handler, Function2 content, r_2 modifier, f_2 spacing, int changed) {
        this.variant = 18;
        this.arg1 = list;
        this.arg2 = handler;
        this.arg0 = content;
        this.arg4 = modifier;
        this.arg3 = spacing;
        this.$$changed = changed;
    }

    /**
     * Fixes variant 11, storing the modifier in arg0 and the checkout state in arg1, as case 11
     * expects.
     */
    public SwitchingComposableLambda(CheckoutState checkoutState, Function0 action, r_2 modifier, AccountMenuData accountMenuData, d1.c_2 content, int changed) {
        this.variant = 11;
        this.arg1 = checkoutState;
        this.arg4 = action;
        this.arg0 = modifier;
        this.arg2 = accountMenuData;
        this.arg3 = content;
        this.$$changed = changed;
    }

    /**
     * Fixes variant 1, whose case passes $$changed through unmodified as a separate last argument.
     */
    public SwitchingComposableLambda(ActionState actionState, Label label, Stripe stripe, r_2 modifier, ComposeLambdaFunction composeLambdaFunction, int extraFlags, int changed) {
        this.variant = 1;
        this.arg1 = actionState;
        this.arg0 = label;
        this.arg2 = stripe;
        this.arg4 = modifier;
        this.arg3 = composeLambdaFunction;
        this.$$changed = changed;
    }

    /**
     * Fixes variant 19. Item selection goes to arg4 and the handler to arg2, unlike the variant 7
     * constructor, which takes the same selection and actions types in arg2 and arg3.
     */
    public SwitchingComposableLambda(SearchFilters searchFilters, CategoryId categoryId, ItemSelection itemSelection, ItemActions itemActions, Function1 handler, int changed) {
        this.variant = 19;
        this.arg1 = searchFilters;
        this.arg0 = categoryId;
        this.arg4 = itemSelection;
        this.arg3 = itemActions;
        this.arg2 = handler;
        this.$$changed = changed;
    }

    /**
     * Takes the composer and a boxed Integer and returns Unit after calling the selected function
     * once. Every branch unboxes the second argument, so anything other than an Integer fails
     * there with a ClassCastException. The flags that are passed on still come from $$changed, not
     * from that argument.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        // Cases 1 to 19 each return from inside the switch. Case 0 is empty and leaves the switch,
        // so variant 0 runs the call placed after it. The default branch therefore handles only
        // values below 0 or above 19.
        switch (this.variant) {
            default: {
                // Reached only for variants outside 0 to 19. It uses the first-constructor layout,
                // reading the card config from arg1 and the callback from arg4.
                ProductCardConfig productCardConfig = (ProductCardConfig)this.arg1;
                ProductDataState productDataState = (ProductDataState)this.arg0;
                LabelsConfig labelsConfig = (LabelsConfig)this.arg2;
                ProductCardActions productCardActions = (ProductCardActions)this.arg3;
                Function0 action = (Function0)this.arg4;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                // Or-ing with 1 sets the lowest bit before the value goes through c0_2.F. With
                // $$changed = 6 the callee receives c0_2.F(7), and with 7 it still receives
                // c0_2.F(7). Every later branch except variant 1 builds its flag argument the same
                // way.
                ProductCardComponents.ProductCard(productCardConfig, productDataState, labelsConfig, productCardActions, action, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 19: {
                // Search filters come from arg1 and the category from arg0, with selection,
                // actions and handler in arg4, arg3 and arg2, as the variant 19 constructor stored
                // them.
                SearchFilters searchFilters = (SearchFilters)this.arg1;
                CategoryId categoryId = (CategoryId)this.arg0;
                ItemSelection itemSelection = (ItemSelection)this.arg4;
                ItemActions itemActions = (ItemActions)this.arg3;
                Function1 handler = (Function1)this.arg2;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                SearchComponents.SearchFilterBar(searchFilters, categoryId, itemSelection, itemActions, handler, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 18: {
                // The list comes from arg1 while the content lambda is read from arg0 but passed
                // third, after the list and handler.
                List list = (List)this.arg1;
                Function1 handler = (Function1)this.arg2;
                Function2 content = (Function2)this.arg0;
                r_2 modifier = (r_2)this.arg4;
                f_2 spacing = (f_2)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ListComponents.ItemList(list, handler, content, modifier, spacing, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 17: {
                // The two labels come from arg0 and arg2. The text style is read from arg4 and the
                // modifier from arg3, so a builder must place them in that order.
                ItemModel itemModel = (ItemModel)this.arg1;
                Label label = (Label)this.arg0;
                Label secondLabel = (Label)this.arg2;
                v0_2 textStyle = (v0_2)this.arg4;
                r_2 modifier = (r_2)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ItemViews.ItemLabels(itemModel, label, secondLabel, textStyle, modifier, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 16: {
                // The String cast on arg0 means this variant must be built with a String or null
                // in that slot. The two callbacks are then read from arg4 and arg3.
                SizeSelection sizeSelection = (SizeSelection)this.arg1;
                String text = (String)this.arg0;
                r_2 modifier = (r_2)this.arg2;
                Function0 action = (Function0)this.arg4;
                Function0 secondAction = (Function0)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                CartUiUtils.SizeSelectionRow(sizeSelection, text, modifier, action, secondAction, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 15: {
                // The text sits in arg1 here, not arg0, while the colors come from arg0. Other
                // String-taking cases such as 16 and 12 read their text from arg0.
                String text = (String)this.arg1;
                v.c_2 colors = (v.c_2)this.arg0;
                r_2 modifier = (r_2)this.arg2;
                ComposeLambdaFunction composeLambdaFunction = (ComposeLambdaFunction)this.arg3;
                Function0 action = (Function0)this.arg4;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                StyleComponents.StyledItem(text, colors, modifier, composeLambdaFunction, action, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 14: {
                // The three callbacks are read from arg4, arg3 and arg0 and passed in that order,
                // matching the three-callback constructor. The modifier comes from arg2.
                ClubState clubState = (ClubState)this.arg1;
                Function0 action = (Function0)this.arg4;
                Function0 secondAction = (Function0)this.arg3;
                Function0 thirdAction = (Function0)this.arg0;
                r_2 modifier = (r_2)this.arg2;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ProductPageComponents.ClubSection(clubState, action, secondAction, thirdAction, modifier, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 13: {
                // The layout weight element comes from arg1 and the list from arg4. Two Function1
                // handlers are taken from arg2 and arg3 in that order.
                LayoutWeightElement layoutWeightElement = (LayoutWeightElement)this.arg1;
                ProductDetailsState productDetailsState = (ProductDetailsState)this.arg0;
                List list = (List)this.arg4;
                Function1 handler = (Function1)this.arg2;
                Function1 secondHandler = (Function1)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                VariantSelectors.VariantSelector(layoutWeightElement, productDetailsState, list, handler, secondHandler, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                // Two Strings are read from arg0 and arg4, so a builder for this variant puts the
                // second text in the last slot rather than arg2.
                ThemeSource themeSource = (ThemeSource)this.arg1;
                String text = (String)this.arg0;
                String secondText = (String)this.arg4;
                Function1 handler = (Function1)this.arg2;
                r_2 modifier = (r_2)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ViewUtils.ThemeSourceView(themeSource, text, secondText, handler, modifier, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 11: {
                // Reads back the variant 11 constructor layout: checkout state in arg1, action in
                // arg4, modifier in arg0, menu data in arg2 and content in arg3.
                CheckoutState checkoutState = (CheckoutState)this.arg1;
                Function0 action = (Function0)this.arg4;
                r_2 modifier = (r_2)this.arg0;
                AccountMenuData accountMenuData = (AccountMenuData)this.arg2;
                d1.c_2 content = (d1.c_2)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ComposeHelpers.StyledButtonContent(checkoutState, action, modifier, accountMenuData, content, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                // The product item is in arg0, the action in arg4 and the handler in arg2. The
                // modifier closes the argument list from arg3.
                ProductTileState productTileState = (ProductTileState)this.arg1;
                ProductItem productItem = (ProductItem)this.arg0;
                Function0 action = (Function0)this.arg4;
                Function1 handler = (Function1)this.arg2;
                r_2 modifier = (r_2)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ProductComponents.ProductTile(productTileState, productItem, action, handler, modifier, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                // Price data is read from arg3 and the action from arg4, the slot the
                // Function0-typed constructor fills.
                ThemeColorProvider themeColorProvider = (ThemeColorProvider)this.arg1;
                String text = (String)this.arg0;
                String secondText = (String)this.arg2;
                PriceData priceData = (PriceData)this.arg3;
                Function0 action = (Function0)this.arg4;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ProductCellRenderer.ProductCell(themeColorProvider, text, secondText, priceData, action, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                SetPaymentMethodContinuation setPaymentMethodContinuation = (SetPaymentMethodContinuation)this.arg1;
                String text = (String)this.arg0;
                String secondText = (String)this.arg2;
                // Casting null to Integer succeeds, so a null in arg4 reaches dialogTextArea as
                // null instead of failing here.
                Integer value = (Integer)this.arg4;
                r_2 modifier = (r_2)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                DialogComposablesKt.dialogTextArea(setPaymentMethodContinuation, text, secondText, value, modifier, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                Label label = (Label)this.arg0;
                CmsPageLayoutData cmsPageLayoutData = (CmsPageLayoutData)this.arg1;
                ItemSelection itemSelection = (ItemSelection)this.arg2;
                ItemActions itemActions = (ItemActions)this.arg3;
                Function0 action = (Function0)this.arg4;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ProductListingScreens.showEmptyListing(label, cmsPageLayoutData, itemSelection, itemActions, action, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                // arg1 is cast only to CharSequence, so a String or any other CharSequence
                // implementation is accepted.
                CharSequence charSequence = (CharSequence)this.arg1;
                String text = (String)this.arg0;
                String secondText = (String)this.arg2;
                b_2 nativeHelper = (b_2)this.arg3;
                Function0 action = (Function0)this.arg4;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ObroRioKt2.banner(charSequence, text, secondText, nativeHelper, action, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                // Shares the three-callback layout of case 14, reading arg4, arg3 and arg0 as
                // callbacks, but takes a banner type from arg1 and a helper from arg2.
                BannerType bannerType = (BannerType)this.arg1;
                Function0 action = (Function0)this.arg4;
                Function0 secondAction = (Function0)this.arg3;
                Function0 thirdAction = (Function0)this.arg0;
                b_2 nativeHelper = (b_2)this.arg2;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ObroRioKt.ObroRio(bannerType, action, secondAction, thirdAction, nativeHelper, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                // Both this case and case 3 read a ThemeDefaultsConfig from arg1. Here the
                // continuation is in arg0 and the content in arg3, whereas case 3 expects text in
                // arg0 and the continuation in arg2.
                ThemeDefaultsConfig themeDefaultsConfig = (ThemeDefaultsConfig)this.arg1;
                GetPlacesByPostcodeContinuation getPlacesByPostcodeContinuation = (GetPlacesByPostcodeContinuation)this.arg0;
                Function0 action = (Function0)this.arg4;
                r_2 modifier = (r_2)this.arg2;
                d1.c_2 content = (d1.c_2)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ComposeHelpers.ColorVariantLayout(themeDefaultsConfig, getPlacesByPostcodeContinuation, action, modifier, content, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                // The modifier is read from arg3 and the action from arg4, so this case fits the
                // first constructor with a Function0 passed as arg4.
                ThemeDefaultsConfig themeDefaultsConfig = (ThemeDefaultsConfig)this.arg1;
                String text = (String)this.arg0;
                GetPlacesByPostcodeContinuation getPlacesByPostcodeContinuation = (GetPlacesByPostcodeContinuation)this.arg2;
                Function0 action = (Function0)this.arg4;
                r_2 modifier = (r_2)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                ComposeHelpers.ColorVariantPhoto(themeDefaultsConfig, text, getPlacesByPostcodeContinuation, action, modifier, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                // Matches the variant 2 constructor, with the list state from arg3 and the handler
                // from arg2.
                CmsPageScreenState cmsPageScreenState = (CmsPageScreenState)this.arg1;
                ProductSummary productSummary = (ProductSummary)this.arg0;
                ListState listState = (ListState)this.arg3;
                Function0 action = (Function0)this.arg4;
                Function1 handler = (Function1)this.arg2;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                CmsPageComposables.CmsPage(cmsPageScreenState, productSummary, listState, action, handler, composer, c0_2.F(this.$$changed | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                // Unlike the other branches, the flags argument here is a constant run through
                // c0_2.F. $$changed goes unmodified as the last argument, so its lowest bit is not
                // set. The call also lists the action state before the label.
                Label label = (Label)this.arg0;
                ActionState actionState = (ActionState)this.arg1;
                Stripe stripe = (Stripe)this.arg2;
                r_2 modifier = (r_2)this.arg4;
                ComposeLambdaFunction composeLambdaFunction = (ComposeLambdaFunction)this.arg3;
                o_2 composer = (o_2)composerArg;
                ((Integer)changedArg).intValue();
                MarketMapper.MarketContent(actionState, label, stripe, modifier, composeLambdaFunction, composer, c0_2.F(196609), this.$$changed);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 0: 
        }
        // Variant 0 lands here after leaving the switch. It shares the ProductCardConfig in arg1
        // with the default branch but reads a Label from arg0 and a Function1 from arg2. An
        // instance built for the default layout with variant 0 would therefore fail these casts.
        ProductCardConfig productCardConfig = (ProductCardConfig)this.arg1;
        Label label = (Label)this.arg0;
        Function1 handler = (Function1)this.arg2;
        Function0 action = (Function0)this.arg4;
        Function0 secondAction = (Function0)this.arg3;
        o_2 composer = (o_2)composerArg;
        ((Integer)changedArg).intValue();
        CreateOrderContinuation.Content(productCardConfig, label, handler, action, secondAction, composer, c0_2.F(this.$$changed | 1));
        unit = Unit.INSTANCE;
        return unit;
    }
}
