/*
 * Packs a switchId and up to three captured values into one two-argument Kotlin function. invoke
 * casts the captured values to the types its branch expects and calls a screen, text, image, label
 * or settings method with them and the composer from arg1. Most branches unbox arg2 only to
 * discard it and pass c0_2.F(n) last. Branches 1, 4, 9, 13, 18 and 20 instead test arg2's low bits
 * through v_2.O and either build their content or call R. Branch 17 takes two Floats instead of a
 * composer and returns a computed value rather than Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import com.valvotra.thesign.resources.Image;
import com.valvotra.thesign.resources.Label;

import java.util.Map;

import app.mydata.MyDataScreenState;

import app.productreviews.ProductReviewsViewModel;

import productreviews.ui.ProductReviewsScreen;
import productreviews.ui.ProductReviewsComponents;

import productreviews.ProductReviewsScreenState;

import references.FunctionReferenceAdapter;

import account.section.NavigationFinishFunction;
import account.section.IntentHandlerAdapter;

import account.appearance.AccountAppearanceSettingsScreenState;

import app.cart.ui.CommonHelpers;
import app.cart.ui.LabelHelpers;

import account.category.AccountClientCategorySettingsScreenState;

import clientcategory.ClientCategorySettingsScreen;

import klarna.payment.state.KlarnaPaymentViewModel;

import klarnapayment.model.KlarnaPaymentScreenState;

import app.klarna.payment.KlarnaPaymentScreen;
import app.klarna.payment.KlarnaPaymentScreenKt;

import app.product.details.ProductDetailsScreen;
import app.product.details.ProductDetailsScreenKt;

import productdetails.navigation.ProductDetailsEntry;

import productdetails.state.ProductDetailsScreenState;

import bravolor.BravoLorState;

import settingsui.SettingsComponents;

import styledtext.StyledTextKt;

import textstyle.TextStyleConfig;

import modifiers.EmptyModifier;
import modifiers.Modifier;

import imageblock.ImageBlock;

import imagescale.ImageScale;

import imageui.ImageComponents;
import imageui.ImageOptions;

import app.ui.components3.SegmentedControlComponents;
import app.ui.components3.SegmentedControlModel;

import app.promo.MarketingBarViewModelBase;
import app.promo.DeeplinkNavigationHandlerBase;

import app.lanrevia.LanreViaSettingsScreenState;

import app.logging.ViewUtils;

import account.appversion.AccountAppVersionSettingsScreenState;
import account.appversion.AccountAppVersionScreenKt;

import app.search.ui.SearchResult;

import searchui.SearchResultComponents;

import product.offers.ProductOffersScreenState;

import productoffers.ui.ProductOffersScreenKt;

import ui.components2.ComponentStyle;
import ui.components2.ComponentsKt;

import productavailability.ProductInStoreAvailabilityScreen;
import productavailability.ProductInStoreAvailabilityComponents;

import productavailability.state.ProductInStoreAvailabilityState;

import product.availability.ProductInStoreAvailabilityViewModel;

import app.intent.handlers.IntentHandler;

import resistance.ResistanceFunction;

import maps.MapBuilders;

import units.ScreenDensity;

import infoitem.InfoItem;

import labelmodel.LabelModel;

import textui.TextComponents;

import display.DisplayModel;

import icons.IconComponents;
import icons.IconModel;

import labels.LabelDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda that dispatches on {@code switchId} to the composable
 * bound when it was created, passing the three captured arguments.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch that invoke runs. Values 0 to 28 have their own case, and any other
     * value, negatives included, runs the default branch.
     */
    public final int switchId;
    /**
     * The three captured values are typed Object and cast per branch, so a switchId paired with
     * values of other types makes invoke throw ClassCastException when that branch runs.
     */
    public final Object argument0;
    public final Object argument1;
    public final Object argument2;

    /**
     * This constructor always selects branch 12, whatever its last int is. Its second parameter
     * lands in argument2 and its third in argument1. Branch 12 reads argument2 first, so a_2.i
     * receives the state, then this constructor's second parameter, then its third, in constructor
     * order.
     */
    public ScreenContentLambda(MyDataScreenState argument0, Function0 argument2, Function0 argument1, int unused) {
        this.switchId = 12;
        this.argument0 = argument0;
        this.argument2 = argument2;
        this.argument1 = argument1;
    }

    /**
     * Here switchId is the second parameter; in the next constructor it is the last. Both store
     * the three values in the fields of the same position.
     */
    public ScreenContentLambda(Object argument0, int switchId, Object argument1, Object argument2) {
        this.switchId = switchId;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    /**
     * Same stores as the previous constructor, only with another parameter order; the int just
     * before switchId is not kept.
     */
    public ScreenContentLambda(Object argument0, Object argument1, Object argument2, int unused, int switchId) {
        this.switchId = switchId;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int switchId = this.switchId;
        // Branches 1, 4, 13 and 20 compare by identity the object L returns with the one held here
        // to decide whether a handler must be built.
        b1_2 empty = n_2.a;
        switch (switchId) {
            case 0: {
                // Pass-through shape: the three fields go to the callee in field order with the
                // composer and c0_2.F(1). arg2 must still be a Number, or the cast throws
                // ClassCastException, even though its value is dropped. Most branches below repeat
                // this shape with other types.
                UpdateUserAddressContinuation updateUserAddressContinuation = (UpdateUserAddressContinuation) this.argument0;
                Function1 function1 = (Function1) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                SetPaymentMethodContinuation.ScreenContent(updateUserAddressContinuation, function1, function0, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ProductReviewsViewModel productReviewsViewModel = (ProductReviewsViewModel) this.argument0;
                ProductReviewsScreen productReviewsScreen = (ProductReviewsScreen) this.argument1;
                k3_2 state = (k3_2) this.argument2;
                o_2 composer = (o_2) arg1;
                // Unlike the pass-through branches, this one keeps arg2's value. With intValue 2,
                // (2 & 3) == 2, so shouldCompose is false; 0, 1 or 3 give true. O receives the low
                // bit (intValue & 1) together with that flag.
                int intValue = ((Number) arg2).intValue();
                Object args = ProductReviewsScreen.argsFactory;
                boolean shouldCompose = (intValue & 3) != 2;
                v_2 composerImpl = (v_2) composer;
                // Skips the group when nothing has changed.
                if (composerImpl.O(intValue & 1, shouldCompose)) {
                    // The state is read from the captured k3_2 each time this branch is taken, so
                    // the content gets whatever value state holds at that moment.
                    ProductReviewsScreenState screenState = (ProductReviewsScreenState) state.getValue();
                    // The intent handler is rebuilt only when i returns true for the view model or
                    // L returns the object held in empty. Otherwise the object L returned is
                    // reused. A rebuilt adapter is passed to i0. The finish callback below follows
                    // the same rule, keyed on the screen object.
                    boolean viewModelChanged = composerImpl.i(productReviewsViewModel);
                    Object intentHandler = composerImpl.L();
                    if (viewModelChanged || intentHandler == empty) {
                        intentHandler = new FunctionReferenceAdapter(1, 8, ProductReviewsViewModel.class, productReviewsViewModel, "call", "call(Lcom/valvotra/modivoapp/feature/product/productReviews/ProductReviewsScreenIntent;)Lkotlin/Unit;");
                        composerImpl.i0(intentHandler);
                    }
                    Function1 function1 = (Function1) intentHandler;
                    boolean screenChanged = composerImpl.i(productReviewsScreen);
                    Object finish = composerImpl.L();
                    // The second L and i0 pair always follows the first, so the handler and finish
                    // callback are fetched and stored in the same order every time this branch
                    // runs.
                    if (screenChanged || finish == empty) {
                        finish = new NavigationFinishFunction(0, productReviewsScreen, ProductReviewsScreen.class, "finish", "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 3);
                        composerImpl.i0(finish);
                    }
                    // The last argument is the literal 0, not a c0_2.F value as in the
                    // pass-through branches.
                    ProductReviewsComponents.ScreenContent(screenState, function1, (Function0) finish, composerImpl, 0);
                } else {
                    // When O returns false, state is not read and no handler is built; only R is
                    // called and Unit is returned.
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AccountAppearanceSettingsScreenState accountAppearanceSettingsScreenState = (AccountAppearanceSettingsScreenState) this.argument0;
                Function1 function1 = (Function1) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                CommonHelpers.AppearanceSettingsContent(accountAppearanceSettingsScreenState, function1, function0, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 3: {
                AccountClientCategorySettingsScreenState accountClientCategorySettingsScreenState = (AccountClientCategorySettingsScreenState) this.argument0;
                Function1 function1 = (Function1) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                ClientCategorySettingsScreen.ScreenContent(accountClientCategorySettingsScreenState, function1, function0, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 4: {
                KlarnaPaymentViewModel klarnaPaymentViewModel = (KlarnaPaymentViewModel) this.argument0;
                KlarnaPaymentScreen klarnaPaymentScreen = (KlarnaPaymentScreen) this.argument1;
                k3_2 state = (k3_2) this.argument2;
                o_2 composer = (o_2) arg1;
                int intValue = ((Number) arg2).intValue();
                Object args = KlarnaPaymentScreen.argsNavType;
                boolean shouldCompose = (intValue & 3) != 2;
                v_2 composerImpl = (v_2) composer;
                // Same control flow as branch 1 with the Klarna view model and screen. The cached
                // intent handler here is an IntentHandlerAdapter, not a FunctionReferenceAdapter,
                // and the finish callback is again a NavigationFinishFunction keyed on the screen.
                if (composerImpl.O(1 & intValue, shouldCompose)) {
                    KlarnaPaymentScreenState screenState = (KlarnaPaymentScreenState) state.getValue();
                    boolean viewModelChanged = composerImpl.i(klarnaPaymentViewModel);
                    Object intentHandler = composerImpl.L();
                    if (viewModelChanged || intentHandler == empty) {
                        intentHandler = new IntentHandlerAdapter(1, klarnaPaymentViewModel, KlarnaPaymentViewModel.class, "call", "call$feature_checkout_release(Lcom/valvotra/modivoapp/feature/checkout/klarnaPayment/viewmodel/KlarnaPaymentIntent;)V", 0, 12);
                        composerImpl.i0(intentHandler);
                    }
                    Function1 function1 = (Function1) intentHandler;
                    boolean screenChanged = composerImpl.i(klarnaPaymentScreen);
                    Object finish = composerImpl.L();
                    if (screenChanged || finish == empty) {
                        finish = new NavigationFinishFunction(0, klarnaPaymentScreen, KlarnaPaymentScreen.class, "finish", "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 7);
                        composerImpl.i0(finish);
                    }
                    KlarnaPaymentScreenKt.ScreenContent(screenState, function1, (Function0) finish, composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Takes a state already read and ready callbacks, so unlike branch 4 it builds no
                // handlers and calls the same KlarnaPaymentScreenKt.ScreenContent directly with
                // c0_2.F(1).
                KlarnaPaymentScreenState klarnaPaymentScreenState = (KlarnaPaymentScreenState) this.argument0;
                Function1 function1 = (Function1) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                KlarnaPaymentScreenKt.ScreenContent(klarnaPaymentScreenState, function1, function0, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 6: {
                BravoLorState bravoLorState = (BravoLorState) this.argument0;
                Function1 function1 = (Function1) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                // The value given to c0_2.F here is 9, not the 1 used by most branches; branches
                // 11, 22, 24 and the default also use values other than 1.
                SettingsComponents.BravoLorContent(bravoLorState, function1, function0, composer, c0_2.F(9));
                return Unit.INSTANCE;
            }
            case 7: {
                // The text, its TextStyleConfig and the modifier go to StyledText in field order.
                String str = (String) this.argument0;
                TextStyleConfig textStyleConfig = (TextStyleConfig) this.argument1;
                Modifier modifier = (Modifier) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                StyledTextKt.StyledText(str, textStyleConfig, modifier, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 8: {
                LanreViaSettingsScreenState lanreViaSettingsScreenState = (LanreViaSettingsScreenState) this.argument0;
                Function1 function1 = (Function1) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                // Same pass-through shape as branch 2, with a LanreViaSettingsScreenState as the
                // state.
                ViewUtils.ScreenContent(lanreViaSettingsScreenState, function1, function0, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 9: {
                ImageBlock imageBlock = (ImageBlock) this.argument0;
                ImageScale imageScale = (ImageScale) this.argument1;
                Image image = (Image) this.argument2;
                o_2 composer = (o_2) arg1;
                int intValue = ((Number) arg2).intValue();
                boolean shouldCompose = (intValue & 3) != 2;
                v_2 composerImpl = (v_2) composer;
                // Inside the same O check as branch 1, the block's height is resolved against this
                // composer, so it is worked out anew each time the branch composes.
                if (composerImpl.O(intValue & 1, shouldCompose)) {
                    float height = imageBlock.getHeight().resolve(composerImpl);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // EmptyModifier and the resolved height go through e_2.g, and that result is
                    // ImageContent's first argument. EmptyModifier itself is the second, the
                    // captured scale sits inside a new ImageOptions, and the captured Image
                    // follows.
                    ImageComponents.ImageContent(androidx.compose.foundation.layout.e_2.g(modifier, height), modifier, new ImageOptions(null, imageScale, null, 27), image, null, composerImpl, 48, 16);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // The segmented-control model, the Label and the modifier go in field order to
                // SegmentedControl.
                SegmentedControlModel segmentedControlModel = (SegmentedControlModel) this.argument0;
                Label label = (Label) this.argument1;
                Modifier modifier = (Modifier) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                SegmentedControlComponents.SegmentedControl(segmentedControlModel, label, modifier, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 11: {
                MarketingBarViewModelBase marketingBarViewModelBase = (MarketingBarViewModelBase) this.argument0;
                DeeplinkNavigationHandlerBase deeplinkNavigationHandlerBase = (DeeplinkNavigationHandlerBase) this.argument1;
                Modifier modifier = (Modifier) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                // The captured view model, deeplink handler and modifier go in field order to
                // c_2.a, with c0_2.F(73) last.
                com.bumptech.glide.c_2.a(marketingBarViewModelBase, deeplinkNavigationHandlerBase, modifier, composer, c0_2.F(73));
                return Unit.INSTANCE;
            }
            case 12: {
                // This is the branch chosen by the MyDataScreenState constructor. Note the read
                // order: argument2 becomes the second argument of a_2.i and argument1 the third.
                MyDataScreenState myDataScreenState = (MyDataScreenState) this.argument0;
                Function0 function0 = (Function0) this.argument2;
                Function0 function1 = (Function0) this.argument1;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                io.sentry.config.a_2.i(myDataScreenState, function0, function1, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Same as branch 1, except that the intent handler is keyed on the
                // ProductDetailsEntry passed to i rather than on a view model. The adapter is an
                // IntentHandlerAdapter bound to that entry.
                ProductDetailsEntry productDetailsEntry = (ProductDetailsEntry) this.argument0;
                ProductDetailsScreen productDetailsScreen = (ProductDetailsScreen) this.argument1;
                k3_2 state = (k3_2) this.argument2;
                o_2 composer = (o_2) arg1;
                int intValue = ((Number) arg2).intValue();
                Object args = ProductDetailsScreen.argsNavType;
                boolean shouldCompose = (intValue & 3) != 2;
                v_2 composerImpl = (v_2) composer;
                if (composerImpl.O(1 & intValue, shouldCompose)) {
                    ProductDetailsScreenState screenState = (ProductDetailsScreenState) state.getValue();
                    boolean entryChanged = composerImpl.i(productDetailsEntry);
                    Object intentHandler = composerImpl.L();
                    if (entryChanged || intentHandler == empty) {
                        intentHandler = new IntentHandlerAdapter(1, productDetailsEntry, ProductDetailsEntry.class, "call", "call(Lcom/valvotra/modivoapp/feature/product/productDetails/ProductDetailsScreenIntent;)V", 0, 29);
                        composerImpl.i0(intentHandler);
                    }
                    Function1 function1 = (Function1) intentHandler;
                    boolean screenChanged = composerImpl.i(productDetailsScreen);
                    Object finish = composerImpl.L();
                    if (screenChanged || finish == empty) {
                        finish = new NavigationFinishFunction(0, productDetailsScreen, ProductDetailsScreen.class, "finish", "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 15);
                        composerImpl.i0(finish);
                    }
                    ProductDetailsScreenKt.ScreenContent(screenState, function1, (Function0) finish, composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Pass-through counterpart of branch 13: it reaches the same
                // ProductDetailsScreenKt.ScreenContent with a ready state and callbacks instead of
                // building them.
                ProductDetailsScreenState productDetailsScreenState = (ProductDetailsScreenState) this.argument0;
                Function1 function1 = (Function1) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                ProductDetailsScreenKt.ScreenContent(productDetailsScreenState, function1, function0, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 15: {
                // Two strings and a callback go in field order to VersionContent.
                String str = (String) this.argument0;
                String str2 = (String) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                AccountAppVersionScreenKt.VersionContent(str, str2, function0, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 16: {
                // The settings-screen counterpart of branch 15: a state, an intent callback and a
                // back callback go to AccountAppVersionScreenKt.ScreenContent.
                AccountAppVersionSettingsScreenState accountAppVersionSettingsScreenState = (AccountAppVersionSettingsScreenState) this.argument0;
                Function1 function1 = (Function1) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                AccountAppVersionScreenKt.ScreenContent(accountAppVersionSettingsScreenState, function1, function0, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Function2 function2 = (Function2) this.argument1;
                ScreenDensity screenDensity = (ScreenDensity) this.argument2;
                // Here arg1 and arg2 are two Floats, not a composer and a number, and unboxing
                // throws NullPointerException if either is null. Each boxed Float is looked up in
                // the captured Map through MapBuilders.valueFor, and both results go to the
                // captured Function2. That call must return a ResistanceFunction, whose compute
                // gives the returned value from the screen density and the two raw floats. For
                // example, invoke(0.5f, 1.0f) calls the Function2 with valueFor(0.5f, map) and
                // valueFor(1.0f, map), then compute(density, 0.5f, 1.0f).
                Float first = (Float) arg1;
                float floatValue = first;
                Float second = (Float) arg2;
                float floatValue2 = second;
                return ((ResistanceFunction) function2.invoke(MapBuilders.valueFor(first, (Map) this.argument0), MapBuilders.valueFor(second, (Map) this.argument0))).compute(screenDensity, floatValue, floatValue2);
            }
            case 18: {
                InfoItem infoItem = (InfoItem) this.argument0;
                String str = (String) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                int intValue = ((Number) arg2).intValue();
                boolean shouldCompose = (intValue & 3) != 2;
                v_2 composerImpl = (v_2) composer;
                // Inside the O check, only title is taken from the InfoItem. The captured string
                // and callback follow, then EmptyModifier, false, three nulls and 3072 fill the
                // remaining parameters of ActionButton.
                if (composerImpl.O(intValue & 1, shouldCompose)) {
                    SettingsComponents.ActionButton(infoItem.title, str, function0, EmptyModifier.INSTANCE, false, null, null, composerImpl, 3072);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Same pass-through shape, with a LabelModel, a Label and a modifier going to
                // CommonHelpers.LabelContent.
                LabelModel labelModel = (LabelModel) this.argument0;
                Label label = (Label) this.argument1;
                Modifier modifier = (Modifier) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                CommonHelpers.LabelContent(labelModel, label, modifier, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 20: {
                // Same pattern as branch 1 for in-store availability, with IntentHandler as the
                // cached adapter; branch 21 is its pass-through counterpart.
                ProductInStoreAvailabilityViewModel productInStoreAvailabilityViewModel = (ProductInStoreAvailabilityViewModel) this.argument0;
                ProductInStoreAvailabilityScreen productInStoreAvailabilityScreen = (ProductInStoreAvailabilityScreen) this.argument1;
                k3_2 state = (k3_2) this.argument2;
                o_2 composer = (o_2) arg1;
                int intValue = ((Number) arg2).intValue();
                Object args = ProductInStoreAvailabilityScreen.argsNavType;
                boolean shouldCompose = (intValue & 3) != 2;
                v_2 composerImpl = (v_2) composer;
                if (composerImpl.O(1 & intValue, shouldCompose)) {
                    ProductInStoreAvailabilityState screenState = (ProductInStoreAvailabilityState) state.getValue();
                    boolean viewModelChanged = composerImpl.i(productInStoreAvailabilityViewModel);
                    Object intentHandler = composerImpl.L();
                    if (viewModelChanged || intentHandler == empty) {
                        intentHandler = new IntentHandler(1, productInStoreAvailabilityViewModel, ProductInStoreAvailabilityViewModel.class, "call", "call(Lcom/valvotra/modivoapp/feature/product/productInStoreAvailability/ProductInStoreAvailabilityIntent;)V", 0, 20);
                        composerImpl.i0(intentHandler);
                    }
                    Function1 function1 = (Function1) intentHandler;
                    boolean screenChanged = composerImpl.i(productInStoreAvailabilityScreen);
                    Object finish = composerImpl.L();
                    if (screenChanged || finish == empty) {
                        finish = new NavigationFinishFunction(0, productInStoreAvailabilityScreen, ProductInStoreAvailabilityScreen.class, "finish", "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 24);
                        composerImpl.i0(finish);
                    }
                    ProductInStoreAvailabilityComponents.ScreenContent(screenState, function1, (Function0) finish, composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Calls the same ProductInStoreAvailabilityComponents.ScreenContent as branch 20,
                // but with c0_2.F(1) instead of 0 and with callbacks supplied by the creator
                // rather than built here.
                ProductInStoreAvailabilityState productInStoreAvailabilityState = (ProductInStoreAvailabilityState) this.argument0;
                Function1 function1 = (Function1) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                ProductInStoreAvailabilityComponents.ScreenContent(productInStoreAvailabilityState, function1, function0, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 22: {
                CharSequence charSequence = (CharSequence) this.argument0;
                // argument1 must be an androidx.recyclerview.widget.c_2; it is passed unchanged as
                // FormattedText's second argument, with c0_2.F(7) last.
                androidx.recyclerview.widget.c_2 recyclerItem = (androidx.recyclerview.widget.c_2) this.argument1;
                Modifier modifier = (Modifier) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                TextComponents.FormattedText(charSequence, recyclerItem, modifier, composer, c0_2.F(7));
                return Unit.INSTANCE;
            }
            case 23: {
                // A DisplayModel and two strings go in field order to LabelHelpers.TextPair.
                DisplayModel displayModel = (DisplayModel) this.argument0;
                String str = (String) this.argument1;
                String str2 = (String) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                LabelHelpers.TextPair(displayModel, str, str2, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 24: {
                // The icon model, a resource image and a modifier go to IconContent with
                // c0_2.F(65), the same value the default branch uses.
                IconModel iconModel = (IconModel) this.argument0;
                Image.ResourceImage resourceImage = (Image.ResourceImage) this.argument1;
                Modifier modifier = (Modifier) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                IconComponents.IconContent(iconModel, resourceImage, modifier, composer, c0_2.F(65));
                return Unit.INSTANCE;
            }
            case 25: {
                // A LabelDetails, a Label and a modifier go in field order to a_2.g.
                LabelDetails labelDetails = (LabelDetails) this.argument0;
                Label label = (Label) this.argument1;
                Modifier modifier = (Modifier) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                io.sentry.config.a_2.g(labelDetails, label, modifier, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 26: {
                // The query-like string, the SearchResult and the second string keep their field
                // order in the call to SearchResultContent.
                String str = (String) this.argument0;
                SearchResult searchResult = (SearchResult) this.argument1;
                String str2 = (String) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                SearchResultComponents.SearchResultContent(str, searchResult, str2, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 27: {
                // Pass-through shape again: offers state, intent callback and back callback go to
                // ProductOffersScreenKt.ScreenContent.
                ProductOffersScreenState productOffersScreenState = (ProductOffersScreenState) this.argument0;
                Function1 function1 = (Function1) this.argument1;
                Function0 function0 = (Function0) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                ProductOffersScreenKt.ScreenContent(productOffersScreenState, function1, function0, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            case 28: {
                // Style, text and modifier go in field order to TextComponent.
                ComponentStyle componentStyle = (ComponentStyle) this.argument0;
                String str = (String) this.argument1;
                Modifier modifier = (Modifier) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                ComponentsKt.TextComponent(componentStyle, str, modifier, composer, c0_2.F(1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for switchId 29 and above and for any negative value. It expects a
                // ComponentStyle, an Image.ResourceImage and a Modifier, the image counterpart of
                // branch 28, and passes c0_2.F(65) like branch 24.
                ComponentStyle componentStyle = (ComponentStyle) this.argument0;
                Image.ResourceImage resourceImage = (Image.ResourceImage) this.argument1;
                Modifier modifier = (Modifier) this.argument2;
                o_2 composer = (o_2) arg1;
                ((Number) arg2).intValue();
                ComponentsKt.ImageComponent(componentStyle, resourceImage, modifier, composer, c0_2.F(65));
                return Unit.INSTANCE;
            }
        }
    }
}
