/*
 * Sends one composable call to one of thirty destinations, chosen by the kind fixed at
 * construction. invoke checks that changed is an Integer and casts payload to the type that kind
 * expects. It then calls either that object's Content(composer, flags) or a static renderer that
 * takes the payload first. Every case sends the stored changedFlags OR 1, run through c0_2.F.
 * Kinds 0 to 28 have their own case, and any other value reaches the AccountScreen default. Every
 * branch returns Unit.INSTANCE, and the fields are final, so one instance can be invoked again and
 * again.
 */
package ui.widgets;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import com.bumptech.glide.c_2;

import account.appversion.AboutApplicationScreen;
import app.sellevel.SelleVelScreen;
import app.account.screen.AccountScreen;
import app.apperror.AppErrorScreen;
import app.brands.search.BrandsScreen;
import app.checkout.giftcards.CartItemsList;
import app.checkout.giftcards.PaymentMethodViews;
import app.checkout.payment.PaymentMethodViewEntity;
import app.checkout4.DeliveryMethodsScreen;
import app.favorites.screen.FavouritesScreen;
import app.flow.SmsCodeScreen;
import app.password.SetNewPasswordScreen;
import app.pickuppoints.ui.PickupPointsScreen;
import app.presentation.CartScreen;
import app.register.RegisterScreen;
import app.telmevel.TelmeVelScreen;
import app.ui.effects.EditGiftCardValueScreen;
import account.loyalty.ui.AccountLoyaltyCardScreen;
import cardinfo.CardInfoDestination;
import app.club.CartSource;
import categoryfilter.CategoriesFilterScreen;
import checkout.discount.PromoCodeScreen;
import checkout.payment.PaymentMethodsScreen;
import club.ClubLandingPageScreen;
import contentscreen.ContentScreen;
import contentstate.ContentState;
import contentview.ContentViews;
import deliveryoptions.Cart2;
import hintsdestination.HintsDestination;
import hintsscreen.HintsScreen;
import io.sentry.hints.j_2;
import itemmodel.ItemModel;
import navigation.ScreenArgs;
import productavailability.ProductInStoreAvailabilityScreen;
import productfilter.AggregatedFilterScreen;
import product.sizetable.DalvoDorScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {

    /**
     * Picks the switch case in invoke. Each of 0 to 28 maps to one destination, and every other
     * int, negatives included, goes to the default.
     */
    public final int kind;
    /**
     * Bits captured at construction. invoke ORs in bit 0 before passing them on, so 4 becomes 5,
     * and this field itself never changes.
     */
    public final int changedFlags;
    /**
     * Object handed to the chosen destination. Its runtime type must match what the case for kind
     * casts to, or invoke throws ClassCastException. A null payload passes the cast, but the cases
     * that call Content on it then throw NullPointerException.
     */
    public final Object payload;

    /**
     * The parameters come as (changedFlags, kind, payload), which is not the order of the fields,
     * so callers pass the flags first.
     */
    public ComposableDispatcher(int changedFlags, int kind, Object payload) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.payload = payload;
    }

    /**
     * composer must be an o_2 and changed a non-null Integer. In each case the payload cast runs
     * before these checks, so a wrong payload is the first error reported.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        int updatedFlags;
        int kind = this.kind;
        int flags = this.changedFlags;
        Object holder = this.payload;
        // flags and holder are local copies. The later cases overwrite flags, but the changedFlags
        // field stays the same for the next call.
        switch (kind) {
            // Kind 0 passes the ItemModel as the first argument of the static c_2.d, then the
            // composer and the flags. Here changed is checked with getClass(), which throws on
            // null just as intValue() does in the other cases.
            case 0: {
                ItemModel item = (ItemModel) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).getClass();
                c_2.d(item, comp, c0_2.F(flags | 1));
                return Unit.INSTANCE;
            }
            // Kind 1 has AboutApplicationScreen draw itself through Content. The composer comes
            // before the flags, as in every Content case.
            case 1: {
                AboutApplicationScreen screen = (AboutApplicationScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                int updated = c0_2.F(flags | 1);
                screen.Content(comp, updated);
                return Unit.INSTANCE;
            }
            // Kind 2 expects a DalvoDorScreen. A payload of another type, such as an ItemModel
            // meant for kind 0, fails here with ClassCastException.
            case 2: {
                DalvoDorScreen screen = (DalvoDorScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                updatedFlags = c0_2.F(flags | 1);
                ScreenArgs sharedConfig;
                sharedConfig = DalvoDorScreen.sharedConfig;
                screen.Content(comp, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 3 draws RegisterScreen. With changedFlags 2, the value sent through c0_2.F is
            // 3.
            case 3: {
                RegisterScreen screen = (RegisterScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                updatedFlags = c0_2.F(flags | 1);
                j_2 emptyHints;
                emptyHints = RegisterScreen.emptyHints;
                screen.Content(comp, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 4 hands drawing to SelleVelScreen.Content, with the flags ORed with 1.
            case 4: {
                SelleVelScreen screen = (SelleVelScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                updatedFlags = c0_2.F(flags | 1);
                ScreenArgs argsMapper;
                argsMapper = SelleVelScreen.argsMapper;
                screen.Content(comp, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 5 uses CardInfoDestination as the receiver, so a null payload throws
            // NullPointerException at the Content call.
            case 5: {
                CardInfoDestination screen = (CardInfoDestination) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                updatedFlags = c0_2.F(flags | 1);
                screen.Content(comp, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 6 draws ClubLandingPageScreen. Bit 0 is set even if changedFlags already has
            // it, so 1 stays 1 and 3 stays 3.
            case 6: {
                ClubLandingPageScreen screen = (ClubLandingPageScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                updatedFlags = c0_2.F(flags | 1);
                screen.Content(comp, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 7 targets PaymentMethodsScreen, which is not the PaymentMethodViewEntity that
            // kind 14 shows as a single item.
            case 7: {
                PaymentMethodsScreen screen = (PaymentMethodsScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                updatedFlags = c0_2.F(flags | 1);
                j_2 hintTag;
                hintTag = PaymentMethodsScreen.hintTag;
                screen.Content(comp, updatedFlags);
                return Unit.INSTANCE;
            }
            // From kind 8 on, the adjusted value overwrites the local flags rather than a separate
            // variable, with the same result. Kind 8 draws SmsCodeScreen.
            case 8: {
                SmsCodeScreen screen = (SmsCodeScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                CartSource argsKey = SmsCodeScreen.argsKey;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 9 draws SetNewPasswordScreen, with flags 0 sent as 1.
            case 9: {
                SetNewPasswordScreen screen = (SetNewPasswordScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                ScreenArgs tag;
                tag = SetNewPasswordScreen.tag;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 10 draws TelmeVelScreen, with flags 8 sent as 9.
            case 10: {
                TelmeVelScreen screen = (TelmeVelScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                CartSource argsKey = TelmeVelScreen.argsKey;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 11 draws ProductInStoreAvailabilityScreen through its Content method.
            case 11: {
                ProductInStoreAvailabilityScreen screen = (ProductInStoreAvailabilityScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                ScreenArgs screenKey;
                screenKey = ProductInStoreAvailabilityScreen.screenKey;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 12 draws HintsScreen. Kind 23 handles the separate HintsDestination type.
            case 12: {
                HintsScreen screen = (HintsScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                j_2 hints;
                hints = HintsScreen.hints;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 13 passes the Cart2 as the first argument of the static
            // CartItemsList.CartItems, then the composer and the flags.
            case 13: {
                Cart2 cart2 = (Cart2) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                CartItemsList.CartItems(cart2, comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 14 hands a PaymentMethodViewEntity to the static
            // PaymentMethodViews.PaymentMethodItem, in the order payload, composer, flags.
            case 14: {
                PaymentMethodViewEntity entity = (PaymentMethodViewEntity) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                PaymentMethodViews.PaymentMethodItem(entity, comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 15 draws AggregatedFilterScreen through Content.
            case 15: {
                AggregatedFilterScreen screen = (AggregatedFilterScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                ScreenArgs argsSaver;
                argsSaver = AggregatedFilterScreen.argsSaver;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 16 draws AppErrorScreen through Content.
            case 16: {
                AppErrorScreen screen = (AppErrorScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                CartSource argsKey;
                argsKey = AppErrorScreen.argsKey;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 17 draws PromoCodeScreen through Content.
            case 17: {
                PromoCodeScreen screen = (PromoCodeScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                ScreenArgs factory;
                factory = PromoCodeScreen.factory;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 18 passes a ContentState to the static ContentViews.Content. Like kind 0, it
            // checks changed with getClass() and works out the flags inline. Kind 22 takes the
            // different ContentScreen type.
            case 18: {
                ContentState state = (ContentState) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).getClass();
                ContentViews.Content(state, comp, c0_2.F(flags | 1));
                return Unit.INSTANCE;
            }
            // Kind 19 draws DeliveryMethodsScreen through Content.
            case 19: {
                DeliveryMethodsScreen screen = (DeliveryMethodsScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                ScreenArgs argsSaver;
                argsSaver = DeliveryMethodsScreen.argsSaver;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 20 draws PickupPointsScreen through Content.
            case 20: {
                PickupPointsScreen screen = (PickupPointsScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                j_2 keyFactory;
                keyFactory = PickupPointsScreen.keyFactory;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 21 draws CartScreen, which is not the Cart2 item list of kind 13.
            case 21: {
                CartScreen screen = (CartScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 22 draws ContentScreen through its own Content method.
            case 22: {
                ContentScreen screen = (ContentScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 23 draws HintsDestination through Content.
            case 23: {
                HintsDestination screen = (HintsDestination) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                j_2 hints;
                hints = HintsDestination.hints;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 24 draws BrandsScreen through Content.
            case 24: {
                BrandsScreen screen = (BrandsScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                CartSource defaultSpec;
                defaultSpec = BrandsScreen.DEFAULT_SPEC;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 25 draws CategoriesFilterScreen through Content.
            case 25: {
                CategoriesFilterScreen screen = (CategoriesFilterScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                j_2 hints;
                hints = CategoriesFilterScreen.hints;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 26 draws AccountLoyaltyCardScreen through Content.
            case 26: {
                AccountLoyaltyCardScreen screen = (AccountLoyaltyCardScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                j_2 paramsInfo;
                paramsInfo = AccountLoyaltyCardScreen.PARAMS_INFO;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 27 draws EditGiftCardValueScreen through Content.
            case 27: {
                EditGiftCardValueScreen screen = (EditGiftCardValueScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                CartSource argsFactory;
                argsFactory = EditGiftCardValueScreen.argsFactory;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Kind 28 draws FavouritesScreen and is the last explicit case.
            case 28: {
                FavouritesScreen screen = (FavouritesScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                ScreenArgs argsFactory;
                argsFactory = FavouritesScreen.argsFactory;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, such as 29 or -1, lands here and treats payload as an
            // AccountScreen. An unexpected kind therefore shows up as ClassCastException unless
            // the payload really is an AccountScreen.
            default: {
                AccountScreen screen = (AccountScreen) holder;
                o_2 comp = (o_2) composer;
                ((Integer) changed).intValue();

                flags = c0_2.F(flags | 1);
                ScreenArgs argsSerializer;
                argsSerializer = AccountScreen.argsSerializer;
                screen.Content(comp, flags);
                return Unit.INSTANCE;
            }
        }

    }
}
