/*
 * Packs many different composable calls into one Function2 class, with fifteen branches: cases 0
 * to 13 plus a default. A constructor fixes caseIndex and fills up to five captured values.
 * invoke(composer, changed) switches on caseIndex, casts the stored values back to the types that
 * branch expects, calls one screen or component function with them, and returns Unit.INSTANCE in
 * every branch. Some branches forward straight to the callee with a fixed c0_2.F argument. Others
 * first test the changed bits, read state holders through getValue(), and build or reuse adapters
 * bound to a screen's finish method or a view model's call method. Constructor parameter order and
 * field slots often differ, so each branch's casts must match the slot its constructor wrote.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.n_2;

import adapters.IntentCallAdapter;

import app.util2.AppErrorMapper;

import banner.BannerState;
import banner.BannerStyle;
import app.banner.TimerState;

import app.brands.search.BrandsScreen;
import app.brands.search.BrandsSearchScreenKt;
import brands.BrandsViewModel;

import brands.BrandsScreenState;
import brands.BrandsSearchComponentState;

import button.ButtonStyle;

import app.club.CartSource;

import checkbox.CheckboxItemState;

import app.checkout5.CheckoutUtils;

import app.cmspage.CmsPageComposables;
import app.cmspage.CmsPageScreen;
import app.cmspage.CmsPageScreenState;
import app.cmspage.CmsPageViewModel;

import color.ColorValue;

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity;
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs;
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination;
import com.valvotra.thesign.resources.Image;
import com.valvotra.thesign.resources.Label;
import com.valvotra.thesign.resources.LabelCompanion;

import composable.ComposableLambda;

import compose.ComposeHelpers;

import devicesync.DeviceSyncComposables;

import checkout.discount.DiscountScreenContent;
import checkout.discount.PromoCodeScreen;

import discountstate.DiscountScreenState;

import functions.IntentHandlerAdapter;
import account.section.NavigationFinishFunction;

import graphics.Color;

import iconbutton.IconButtonState;

import iconbuttonview.IconButtonComposables;

import app.intent.handlers.IntentHandler;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambda.ComposeLambdaFunction;

import app.throttle.ListState;

import login.LoginOrRegisterChooser;
import login.SnackbarState;

import market.MarketSection;

import marketview.MarketMapper;

import promo.DiscountViewModel;

import results.ResultsList;

import screenargs.ScreenArgsDelegate;

import screenstyle.ScreenStyle;

import search.SearchValue;

import searchlist.SearchItemList;

import app.network.api.ServiceLambda;

import app.sheet.LabelsConfig;
import app.sheet.SheetStyleFactory;

import sheetview.SheetContent;

import styledbutton.StyledIconButton;

import tags.PopularTagsComponentState;

import textbanner.TextBanner;
import textbanner.TextBannerStyle;

import textfield.TextFieldComponent;

import app.theme.inputs.TextStyleType;

import twolabel.TwoLabelField;

import ui.Modifier;
import ui.ModifierCompanion;

import app.util.ObjectUtils;

/**
 * All fields are final and set once in a constructor, so one instance can be invoked repeatedly;
 * branches holding k3_2 state holders read their current value again on every call.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the invoke branch: 0 to 13 each have their own case, and any other value, negatives
     * included, falls to the DeviceSyncComposables default.
     */
    public final int caseIndex;
    /**
     * The slots arg0 to arg4 are typed Object and their meaning depends on caseIndex; a non-null
     * value of the wrong type in a slot fails with ClassCastException only when invoke casts it.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Builds a case 6 (TwoLabelField) instance; here the parameters land in arg0 to arg4 in order,
     * and the trailing int is not stored.
     */
    public ScreenContentLambda(CharSequence charSequence, CharSequence charSequence2, Modifier modifier, androidx.recyclerview.widget.c_2 recyclerHelper, Function0 function, int i) {
        this.caseIndex = 6;
        this.arg0 = charSequence;
        this.arg1 = charSequence2;
        this.arg2 = modifier;
        this.arg3 = recyclerHelper;
        this.arg4 = function;
    }

    /**
     * General constructor for any caseIndex: first and second go to arg0 and arg1, but third goes
     * to arg3, fourth to arg4 and fifth to arg2. For example, case 5 expects (bannerState,
     * bannerStyle, firstAction, secondAction, textAction), which leaves textAction in arg2, where
     * invoke reads it. Cases 2, 3, 5, 7, 9, 10, 11, 13 and the default have no typed constructor
     * and are built only through this one or the seven-argument one.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = first;
        this.arg1 = second;
        this.arg3 = third;
        this.arg4 = fourth;
        this.arg2 = fifth;
    }

    /**
     * Same slot mapping as the six-argument general constructor; the flags value is accepted but
     * not kept.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = first;
        this.arg1 = second;
        this.arg3 = third;
        this.arg4 = fourth;
        this.arg2 = fifth;
    }

    /**
     * Case 0 (MarketMapper.Content): the section is stored in arg4, name2 in arg1 and the last
     * string in arg3, the slots case 0 reads them back from; the trailing int is dropped.
     */
    public ScreenContentLambda(String name, MarketSection section, Modifier modifier, String name2, String string, int i) {
        this.caseIndex = 0;
        this.arg0 = name;
        this.arg4 = section;
        this.arg2 = modifier;
        this.arg1 = name2;
        this.arg3 = string;
    }

    /**
     * Case 1 (TextField): the Function2 goes to arg3, the Function1 to arg4 and text2 to arg1,
     * matching the casts in case 1.
     */
    public ScreenContentLambda(String text, Function2 function2, Modifier modifier, Function1 function1, String text2, int i) {
        this.caseIndex = 1;
        TextStyleType textStyleType = TextStyleType.BASE;
        this.arg0 = text;
        this.arg3 = function2;
        this.arg2 = modifier;
        this.arg4 = function1;
        this.arg1 = text2;
    }

    /**
     * Case 4 (VariantButton): the button style sits in arg1 and the label string in arg0, the
     * reverse of the parameter order, and the second colour goes to arg2.
     */
    public ScreenContentLambda(ButtonStyle buttonStyle, String string, Function0 buttonClick, Color color, Color color2) {
        this.caseIndex = 4;
        this.arg1 = buttonStyle;
        this.arg0 = string;
        this.arg3 = buttonClick;
        this.arg4 = color;
        this.arg2 = color2;
    }

    /**
     * Case 8 (StyledIconButton): onClick is kept in arg3 and the modifier in arg2, with the nested
     * ComposableLambda in arg4.
     */
    public ScreenContentLambda(PopularTagsComponentState popularTagsComponentState, ColorValue colorValue, Function0 onClick, Modifier modifier, ComposableLambda composableLambda, int i) {
        this.caseIndex = 8;
        this.arg0 = popularTagsComponentState;
        this.arg1 = colorValue;
        this.arg3 = onClick;
        this.arg2 = modifier;
        this.arg4 = composableLambda;
    }

    /**
     * Case 12 (TitleText): the checkbox state goes to arg1, the char sequence to arg3 and the
     * string to arg0. Case 12 casts them back and passes them to TitleText in this same parameter
     * order.
     */
    public ScreenContentLambda(CheckboxItemState checkboxItemState, CharSequence charSequence, String string, Modifier modifier, Function1 function, int i) {
        this.caseIndex = 12;
        this.arg1 = checkboxItemState;
        this.arg3 = charSequence;
        this.arg0 = string;
        this.arg2 = modifier;
        this.arg4 = function;
    }

    /**
     * Every branch casts rawComposer to Composer and unboxes rawChanged through Number, so a null
     * rawChanged throws NullPointerException and a non-Number throws ClassCastException.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // n_2.a is read once and compared by identity with each object L() returns; a match is
        // treated like a changed key and causes a new adapter to be built.
        b1_2 empty = n_2.a;
        int i = this.caseIndex;
        Object value2 = this.arg2;
        Object value4 = this.arg4;
        Object value3 = this.arg3;
        Object value1 = this.arg1;
        Object value0 = this.arg0;
        switch (i) {
            // Branches 0, 1, 3, 6, 8, 10, 11, 12, 13 and the default unbox rawChanged but discard
            // it, passing the callee a fixed c0_2.F value instead: 1 here, and 7, 65, 385 or 24577
            // in others.
            case 0:
                final String str = (String) value0;
                final MarketSection marketSection = (MarketSection) value4;
                final Modifier modifier0 = (Modifier) value2;
                final String str2 = (String) value1;
                final String str3 = (String) value3;
                final Composer composer0 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                // MarketMapper.Content receives name, section, modifier, name2 and the last string
                // in constructor order, although they sit in slots 0, 4, 2, 1 and 3.
                MarketMapper.Content(str, marketSection, modifier0, str2, str3, composer0, c0_2.F(1));
                return Unit.INSTANCE;
            // Case 1 hands TextField the text, the Function2 from arg3, the modifier, the
            // Function1 from arg4 and text2 from arg1, with c0_2.F(7).
            case 1:
                final String str4 = (String) value0;
                final Function2 function2 = (Function2) value3;
                final Modifier modifier1 = (Modifier) value2;
                final Function1 function1 = (Function1) value4;
                final String str22 = (String) value1;
                Composer composer1 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                TextStyleType textStyleType = TextStyleType.BASE;
                TextFieldComponent.TextField(str4, function2, modifier1, function1, str22, composer1, c0_2.F(7));
                return Unit.INSTANCE;
            // Case 2 renders the CMS page. It reads the CmsPageScreenState from the k3_2 holder in
            // arg2, builds or reuses the finish and intent callbacks, and passes them with the
            // style and list state to CmsPageComposables.ScreenContent, with a final argument of
            // 8.
            case 2:
                ScreenStyle screenStyle = (ScreenStyle) value0;
                ListState listState = (ListState) value1;
                CmsPageScreen cmsPageScreen = (CmsPageScreen) value3;
                CmsPageViewModel cmsPageViewModel = (CmsPageViewModel) value4;
                k3_2 cmsPageState = (k3_2) value2;
                Composer composer2 = (Composer) rawComposer;
                int changed2 = ((Number) rawChanged).intValue();
                CartSource cartSource = CmsPageScreen.screenFactory;
                // Worked values of the change mask: changed 2 gives shouldRun false and forceFlag
                // 0; changed 3 gives true and 1; changed 0 gives true and 0. O receives both, and
                // its result picks between drawing the content and calling R(). Cases 4, 5, 7 and
                // 9 use the same test.
                boolean shouldRun2 = (changed2 & 3) != 2;
                int forceFlag2 = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.O(forceFlag2, shouldRun2)) {
                    CmsPageScreenState cmsPageScreenState = (CmsPageScreenState) cmsPageState.getValue();
                    // The finish callback is rebuilt only when i(cmsPageScreen) returns true or
                    // L() yields the n_2.a value; otherwise the object returned by L() is reused
                    // as the Function0.
                    boolean screenChanged = composerImpl2.i(cmsPageScreen);
                    Object rememberedFinish = composerImpl2.L();
                    if (screenChanged || rememberedFinish == empty) {
                        // The new adapter wraps cmsPageScreen's finish method; it is passed to i0
                        // and also used directly for this call.
                        NavigationFinishFunction finishFunction = new NavigationFinishFunction(0, cmsPageScreen, CmsPageScreen.class, "finish", "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 5);
                        composerImpl2.i0(finishFunction);
                        rememberedFinish = finishFunction;
                    }
                    Function0 onFinish2 = (Function0) rememberedFinish;
                    boolean viewModelChanged = composerImpl2.i(cmsPageViewModel);
                    Object rememberedCall = composerImpl2.L();
                    // The intent callback follows the same rule, keyed on i(cmsPageViewModel), and
                    // wraps the view model's call method as a Function1.
                    if (viewModelChanged || rememberedCall == empty) {
                        IntentHandlerAdapter intentHandlerAdapter = new IntentHandlerAdapter(1, cmsPageViewModel, CmsPageViewModel.class, "call", "call(Lcom/valvotra/modivoapp/feature/cmsPage/CmsPageIntent;)V", 0, 7);
                        composerImpl2.i0(intentHandlerAdapter);
                        rememberedCall = intentHandlerAdapter;
                    }
                    Function1 onIntent2 = (Function1) rememberedCall;
                    LabelCompanion labelCompanion = Label.Companion;
                    Parcelable.Creator<AppErrorViewEntity> creator = AppErrorViewEntity.CREATOR;
                    CmsPageComposables.ScreenContent(cmsPageScreenState, screenStyle, listState, onFinish2, onIntent2, composerImpl2, 8);
                } else {
                    composerImpl2.R();
                }
                return Unit.INSTANCE;
            // Case 3 requires arg1 to be an Image.ResourceImage specifically, not any Image, or
            // the cast fails before IconButtonComposables.Content is reached.
            case 3:
                final Label label = (Label) value0;
                final Image.ResourceImage resourceImage = (Image.ResourceImage) value1;
                final Function0 function3 = (Function0) value3;
                final IconButtonState iconButtonState = (IconButtonState) value4;
                final Modifier modifier3 = (Modifier) value2;
                final Composer composer3 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                IconButtonComposables.Content(label, resourceImage, function3, iconButtonState, modifier3, composer3, c0_2.F(65));
                return Unit.INSTANCE;
            // Case 4 draws a VariantButton from the style's icon, the label string and click
            // handler. It also passes ModifierCompanion.INSTANCE, false, the two colours and 3072.
            // buttonStyle must be non-null on the drawing path, since its icon field is read.
            case 4:
                final ButtonStyle buttonStyle = (ButtonStyle) value1;
                final String str5 = (String) value0;
                final Function0 buttonClick = (Function0) value3;
                final Color color = (Color) value4;
                final Color color2 = (Color) value2;
                final Composer composer4 = (Composer) rawComposer;
                int changed4 = ((Number) rawChanged).intValue();
                boolean shouldRun4 = (changed4 & 3) != 2;
                int forceFlag4 = changed4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.O(forceFlag4, shouldRun4)) {
                    ComposeHelpers.VariantButton(buttonStyle.icon, str5, buttonClick, ModifierCompanion.INSTANCE, false, color, color2, composerImpl4, 3072);
                } else {
                    composerImpl4.R();
                }
                return Unit.INSTANCE;
            // Case 5 shows at most one banner: a timer sheet when bannerState.timerState is set,
            // otherwise a text banner when its label is set, otherwise nothing. With both set,
            // only the timer sheet appears and textAction goes unused.
            case 5:
                BannerState bannerState = (BannerState) value0;
                BannerStyle bannerStyle = (BannerStyle) value1;
                Function0 firstAction = (Function0) value3;
                Function0 secondAction = (Function0) value4;
                Function1 textAction = (Function1) value2;
                Composer composer5 = (Composer) rawComposer;
                int changed5 = ((Number) rawChanged).intValue();
                boolean shouldRun5 = (changed5 & 3) != 2;
                int forceFlag5 = changed5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.O(forceFlag5, shouldRun5)) {
                    TimerState timerState = bannerState.timerState;
                    Label label2 = bannerState.label;
                    ColorValue colorValue = bannerState.color;
                    Color bannerColor = null;
                    // Every path below calls X once and q(false) once for each X, including the
                    // inner colour branches, so X and q calls stay paired whichever banner is
                    // chosen.
                    if (timerState != null) {
                        composerImpl5.X(286176601);
                        SheetStyleFactory sheetStyleFactory = bannerStyle.sheetStyle();
                        Date date = timerState.startCounterDate;
                        Date date2 = timerState.endDate;
                        LabelsConfig labelsConfig = timerState.labelsConfig;
                        // A null colour leaves bannerColor null, and that null is passed on to
                        // SheetContent; otherwise the long from ObjectUtils.computeLongKey becomes
                        // a Color.
                        if (colorValue == null) {
                            composerImpl5.X(286599099);
                            composerImpl5.q(false);
                        } else {
                            long colorKey = ObjectUtils.computeLongKey(composerImpl5, 1948907782, colorValue, composerImpl5, false);
                            bannerColor = new Color(colorKey);
                        }
                        int stability = LabelsConfig.stability;
                        // The sheet gets the style, the start-counter and end dates, the labels
                        // config and both actions, with null and false as its fourth and fifth
                        // arguments.
                        SheetContent.Content(sheetStyleFactory, date, date2, null, false, bannerColor, labelsConfig, firstAction, secondAction, composerImpl5, 0);
                        composerImpl5.q(false);
                    } else if (label2 != null) {
                        composerImpl5.X(286674461);
                        TextBannerStyle textBannerStyle = bannerStyle.textStyle();
                        LabelCompanion labelCompanion2 = Label.Companion;
                        // The label is resolved with the composer on each pass through this
                        // branch, so the shown text is not stored in this object.
                        String strResolve = label2.resolve(composerImpl5);
                        if (colorValue == null) {
                            composerImpl5.X(286828251);
                            composerImpl5.q(false);
                        } else {
                            long colorKey2 = ObjectUtils.computeLongKey(composerImpl5, 1948915174, colorValue, composerImpl5, false);
                            bannerColor = new Color(colorKey2);
                        }
                        // TextBanner receives the text style, the resolved text, textAction, null,
                        // the optional colour, and 0 and 8.
                        TextBanner.Content(textBannerStyle, strResolve, textAction, null, bannerColor, composerImpl5, 0, 8);
                        composerImpl5.q(false);
                    } else {
                        // With neither timer nor label, nothing is drawn, but an X/q pair still
                        // runs with its own number.
                        composerImpl5.X(281836043);
                        composerImpl5.q(false);
                    }
                } else {
                    composerImpl5.R();
                }
                return Unit.INSTANCE;
            // Case 6 reads the slots in the first constructor's order and passes the arg3 object
            // straight through to TwoLabelField with c0_2.F(385).
            case 6:
                final CharSequence charSequence = (CharSequence) value0;
                final CharSequence charSequence2 = (CharSequence) value1;
                final Modifier modifier6 = (Modifier) value2;
                final androidx.recyclerview.widget.c_2 recyclerHelper = (androidx.recyclerview.widget.c_2) value3;
                final Function0 function6 = (Function0) value4;
                final Composer composer6 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                TwoLabelField.Content(charSequence, charSequence2, modifier6, recyclerHelper, function6, composer6, c0_2.F(385));
                return Unit.INSTANCE;
            // Case 7 draws the promo-code discount content and then, in the same pass, a
            // LoginOrRegisterChooser. The discount content uses the state from arg3 and a Boolean
            // from arg4; the chooser uses the SnackbarState from arg2.
            case 7:
                PromoCodeScreen promoCodeScreen = (PromoCodeScreen) value0;
                DiscountViewModel discountViewModel = (DiscountViewModel) value1;
                k3_2 discountState = (k3_2) value3;
                k3_2 flagState7 = (k3_2) value4;
                k3_2 snackbarStateHolder = (k3_2) value2;
                Composer composer7 = (Composer) rawComposer;
                int changed7 = ((Number) rawChanged).intValue();
                ScreenArgsDelegate screenArgsDelegate = PromoCodeScreen.factory;
                boolean shouldRun7 = (changed7 & 3) != 2;
                int forceFlag7 = changed7 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.O(forceFlag7, shouldRun7)) {
                    DiscountScreenState discountScreenState = (DiscountScreenState) discountState.getValue();
                    // flagState7 must hold a non-null Boolean: the value is unboxed into a
                    // primitive, so null would throw NullPointerException.
                    boolean booleanValue7 = (Boolean) flagState7.getValue();
                    boolean screenChanged7 = composerImpl7.i(promoCodeScreen);
                    Object rememberedFinish7 = composerImpl7.L();
                    // The finish and intent adapters follow the same rebuild rule as case 2, keyed
                    // on i(promoCodeScreen) and i(discountViewModel).
                    if (screenChanged7 || rememberedFinish7 == empty) {
                        rememberedFinish7 = new NavigationFinishFunction(0, promoCodeScreen, PromoCodeScreen.class, "finish", "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 25);
                        composerImpl7.i0(rememberedFinish7);
                    }
                    Function0 onFinish7 = (Function0) rememberedFinish7;
                    boolean viewModelChanged7 = composerImpl7.i(discountViewModel);
                    Object rememberedCall7 = composerImpl7.L();
                    if (viewModelChanged7 || rememberedCall7 == empty) {
                        IntentHandler intentHandler = new IntentHandler(1, discountViewModel, DiscountViewModel.class, "call", "call(Lcom/valvotra/modivoapp/feature/discount/viewmodel/DiscountIntent;)V", 0, 29);
                        composerImpl7.i0(intentHandler);
                        rememberedCall7 = intentHandler;
                    }
                    Function1 onIntent7 = (Function1) rememberedCall7;
                    LabelCompanion labelCompanion3 = Label.Companion;
                    DiscountScreenContent.Content(discountScreenState, booleanValue7, onFinish7, onIntent7, composerImpl7, 0);
                    SnackbarState snackbarState = (SnackbarState) snackbarStateHolder.getValue();
                    // The view model is checked with i a second time for the ServiceLambda. This
                    // branch therefore makes three i/L checks in a fixed order: screen, view
                    // model, view model.
                    boolean viewModelChanged7b = composerImpl7.i(discountViewModel);
                    Object rememberedService = composerImpl7.L();
                    if (viewModelChanged7b || rememberedService == empty) {
                        rememberedService = new ServiceLambda(discountViewModel, 6);
                        composerImpl7.i0(rememberedService);
                    }
                    Function0 serviceAction = (Function0) rememberedService;
                    PostLoginDestination.Home home = PostLoginDestination.Home.INSTANCE;
                    PostLoginDestination.Cart cart = PostLoginDestination.Cart.INSTANCE;
                    // LoginOrRegisterChooserArgs is created anew on every pass through this
                    // branch, with Cart first, Home second and 4.
                    LoginOrRegisterChooser.Content(snackbarState, serviceAction, null, null, new LoginOrRegisterChooserArgs(cart, home, 4), composerImpl7, 32776, 12);
                } else {
                    composerImpl7.R();
                }
                return Unit.INSTANCE;
            // Case 8 forwards the popular-tags state, its colour, onClick from arg3, the modifier
            // from arg2 and the nested ComposableLambda from arg4, with c0_2.F(24577).
            case 8:
                final PopularTagsComponentState popularTagsComponentState = (PopularTagsComponentState) value0;
                final ColorValue colorValue2 = (ColorValue) value1;
                final Function0 function8 = (Function0) value3;
                final Modifier modifier8 = (Modifier) value2;
                final ComposableLambda composableLambda = (ComposableLambda) value4;
                final Composer composer8 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                StyledIconButton.Content(popularTagsComponentState, colorValue2, function8, modifier8, composableLambda, composer8, c0_2.F(24577));
                return Unit.INSTANCE;
            // Case 9 shows the brand search screen from three state holders: screen state in arg3,
            // search component state in arg4, and a Boolean in arg2. That Boolean must not be
            // null, since it is unboxed.
            case 9:
                BrandsViewModel brandsViewModel = (BrandsViewModel) value0;
                BrandsScreen brandsScreen = (BrandsScreen) value1;
                k3_2 brandsState = (k3_2) value3;
                k3_2 searchComponentState = (k3_2) value4;
                k3_2 flagState9 = (k3_2) value2;
                Composer composer9 = (Composer) rawComposer;
                int changed9 = ((Number) rawChanged).intValue();
                CartSource cartSource2 = BrandsScreen.DEFAULT_SPEC;
                boolean shouldRun9 = (changed9 & 3) != 2;
                int forceFlag9 = changed9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.O(forceFlag9, shouldRun9)) {
                    BrandsScreenState brandsScreenState = (BrandsScreenState) brandsState.getValue();
                    BrandsSearchComponentState brandsSearchComponentState = (BrandsSearchComponentState) searchComponentState.getValue();
                    boolean booleanValue9 = (Boolean) flagState9.getValue();
                    // Unlike cases 2 and 7, the intent adapter is checked before the finish
                    // adapter here. Each is still rebuilt when i reports a change or L() returns
                    // n_2.a.
                    boolean viewModelChanged9 = composerImpl9.i(brandsViewModel);
                    Object rememberedCall9 = composerImpl9.L();
                    if (viewModelChanged9 || rememberedCall9 == empty) {
                        IntentCallAdapter intentCallAdapter = new IntentCallAdapter(1, brandsViewModel, BrandsViewModel.class, "call", "call(Lcom/valvotra/modivoapp/feature/search/brands/BrandsIntent;)V", 0, 11);
                        composerImpl9.i0(intentCallAdapter);
                        rememberedCall9 = intentCallAdapter;
                    }
                    Function1 onIntent9 = (Function1) rememberedCall9;
                    boolean screenChanged9 = composerImpl9.i(brandsScreen);
                    Object rememberedFinish9 = composerImpl9.L();
                    if (screenChanged9 || rememberedFinish9 == empty) {
                        NavigationFinishFunction finishFunction9 = new NavigationFinishFunction(0, brandsScreen, BrandsScreen.class, "finish", "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 28);
                        composerImpl9.i0(finishFunction9);
                        rememberedFinish9 = finishFunction9;
                    }
                    // The finish adapter is cast to Function0 inside the call; SearchScreen gets
                    // both adapters, the three state values and 0.
                    BrandsSearchScreenKt.SearchScreen(brandsScreenState, brandsSearchComponentState, booleanValue9, onIntent9, (Function0) rememberedFinish9, composerImpl9, 0);
                } else {
                    composerImpl9.R();
                }
                return Unit.INSTANCE;
            // Case 10 forwards a list, three Function1 values and a ComposeLambdaFunction to
            // SearchItemList; the Function1 stored in arg2 is the one passed last.
            case 10:
                final List list = (List) value0;
                final Function1 function10 = (Function1) value1;
                final ComposeLambdaFunction composeLambdaFunction = (ComposeLambdaFunction) value3;
                final Function1 function10b = (Function1) value4;
                final Function1 function10c = (Function1) value2;
                final Composer composer10 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                SearchItemList.Content(list, function10, composeLambdaFunction, function10b, function10c, composer10, c0_2.F(1));
                return Unit.INSTANCE;
            // Case 11 needs Label values in arg0, arg1, arg3 and arg4 and an Image in arg2;
            // showError gets the labels in slot order 0, 1, 3, 4 with the image last.
            case 11:
                final Label label3 = (Label) value0;
                final Label label4 = (Label) value1;
                final Label label5 = (Label) value3;
                final Label label6 = (Label) value4;
                final Image image = (Image) value2;
                final Composer composer11 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                AppErrorMapper.showError(label3, label4, label5, label6, image, composer11, c0_2.F(1));
                return Unit.INSTANCE;
            // Case 12 casts back exactly what the typed case-12 constructor stored, slot for slot.
            case 12:
                final CheckboxItemState checkboxItemState = (CheckboxItemState) value1;
                final CharSequence charSequence3 = (CharSequence) value3;
                final String str6 = (String) value0;
                final Modifier modifier12 = (Modifier) value2;
                final Function1 function12 = (Function1) value4;
                final Composer composer12 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                CheckoutUtils.TitleText(checkboxItemState, charSequence3, str6, modifier12, function12, composer12, c0_2.F(1));
                return Unit.INSTANCE;
            // Case 13 expects a String, an Integer that may be null since it is only cast and
            // never unboxed, a List and two Function1 values. The Function1 in arg2 is passed last
            // to ResultsList.
            case 13:
                final String str7 = (String) value0;
                final Integer num = (Integer) value1;
                final List list2 = (List) value3;
                final Function1 function13 = (Function1) value4;
                final Function1 function13b = (Function1) value2;
                final Composer composer13 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                ResultsList.Content(str7, num, list2, function13, function13b, composer13, c0_2.F(1));
                return Unit.INSTANCE;
            // Any caseIndex outside 0 to 13 lands here, so an unexpected index does not throw by
            // itself. It tries to draw DeviceSyncComposables with whatever the slots hold and
            // fails with ClassCastException only if a non-null slot has the wrong type.
            default:
                final SearchValue searchValue = (SearchValue) value0;
                final Function1 functionDefault = (Function1) value1;
                final Function0 actionDefault = (Function0) value3;
                final Function0 actionDefault2 = (Function0) value4;
                final Function0 actionDefault3 = (Function0) value2;
                final Composer composerDefault = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                DeviceSyncComposables.Content(searchValue, functionDefault, actionDefault, actionDefault2, actionDefault3, composerDefault, c0_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
