/*
 * Re-invokes one of many screens or small components as a two-argument callback. The constructor
 * stores a numeric kind, a flags value and an untyped target. On each call, invoke switches on
 * kind, casts target to the type that kind expects, and calls its composable with the passed
 * composer and c0_2.F of the stored flags with the low bit set. The Integer handed to invoke is
 * only unboxed or null-checked and never otherwise read, so the flags come entirely from
 * construction.
 */
package app.checkout.finalize;

import accountremove.AccountRemoveSubmitScreen;
import checkout.addressform.NewClientAddressScreen;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;
import app.onboarding.appearance.AppearanceWelcomeScreen;
import tx.ColorFilterScreen;
import components.ItemLists;
import components.Labels;
import onboarding.country.CountrySelectRoute;
import detail.DetailScreen;
import dispatch.DispatchScreen;
import app.ui.instorepoints.InstorePointsScreen;
import io.sentry.hints.j_2;
import landing.LandingScreen;
import app.screens.NavigationScreen;
import navigation.ScreenKey;
import account.notifications.NotificationPreferencesScreen;
import overview.OverviewScreen;
import app.productgallery.ProductGalleryScreen;
import app.promotion.PromotionScreen;
import routing.RouteKey;
import screens.InfoScreen;
import app.devicesync.SearchScreen;
import storedetails.ScreenSpec;
import storedetails.StoreDetailsScreen;
import app.checkout6.CheckoutSummaryScreen;
import app.update.ForcedConfigUpdateScreen;
import app.update.ElveRixScreen;
import checkout.webview.WebViewPaymentScreen;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
	/**
	 * Picks the case in invoke; values 0 to 22 each name a target type, and every other value,
	 * negative ones included, falls to the WebViewPaymentScreen branch.
	 */
	public final int kind;
	/**
	 * Stored flags reused on every invoke; bit 0 is forced on before use, so 6 becomes 7 while 1
	 * stays 1.
	 */
	public final int flags;
	/**
	 * Must match the type its kind expects, or the cast in invoke throws ClassCastException; for
	 * kind 6 it is a String and for kind 8 an ArrayList rather than a screen.
	 */
	public final Object target;

	/**
	 * Takes flags first and kind second, the reverse of the field order, so swapping the two
	 * integers silently selects another target type.
	 */
	public ComposeInvoker(int flags, int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.flags = flags;
	}

	
    public final Object invoke(Object object0, Object object1) {        
		// Re-runs the composable selected by kind with the updated changed flags
		switch (this.kind) {
			case 0: {
				// Kind 0 expects a ThankYouPageScreen; each case follows the same pattern of
				// casting, unboxing and calling Content.
				ThankYouPageScreen screen = (ThankYouPageScreen) this.target;
				// object0 must be an o_2 or null, or this cast throws ClassCastException; the same
				// holds in every case.
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				j_2 key = ThankYouPageScreen.key;
				// The value comes from the stored field, not from object1; with flags 4 the call
				// receives c0_2.F(5).
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 1: {
				NavigationScreen screen = (NavigationScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenKey key = NavigationScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 2: {
				StoreDetailsScreen screen = (StoreDetailsScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenSpec key = StoreDetailsScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 3: {
				// Kinds 3, 9, 11, 12, 13, 20 and 22 go straight to Content; the other screen kinds
				// first load their class's static key.
				NotificationPreferencesScreen screen = (NotificationPreferencesScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 4: {
				CheckoutSummaryScreen screen = (CheckoutSummaryScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenKey key = CheckoutSummaryScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 5: {
				ColorFilterScreen screen = (ColorFilterScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenKey key = ColorFilterScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 6: {
				String text = (String) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				// Here the target itself is the text handed to Labels.Label, so a null String
				// reaches that call as is.
				Labels.Label(text, composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 7: {
				PromotionScreen screen = (PromotionScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				RouteKey key = PromotionScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 8: {
				// The target is taken as a raw ArrayList and passed whole to ItemLists.ItemList;
				// the Integer is checked with getClass, which, like intValue elsewhere, throws
				// NullPointerException on null.
				ArrayList list = (ArrayList) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).getClass();
				ItemLists.ItemList(list, composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 9: {
				OverviewScreen screen = (OverviewScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 10: {
				DetailScreen screen = (DetailScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenKey key = DetailScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 11: {
				DispatchScreen screen = (DispatchScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 12: {
				NewClientAddressScreen screen = (NewClientAddressScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 13: {
				CountrySelectRoute screen = (CountrySelectRoute) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 14: {
				InfoScreen screen = (InfoScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				RouteKey key = InfoScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 15: {
				SearchScreen screen = (SearchScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenKey key = SearchScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 16: {
				InstorePointsScreen screen = (InstorePointsScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenKey key = InstorePointsScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 17: {
				ForcedConfigUpdateScreen screen = (ForcedConfigUpdateScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenSpec key = ForcedConfigUpdateScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 18: {
				ElveRixScreen screen = (ElveRixScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				RouteKey key = ElveRixScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 19: {
				ProductGalleryScreen screen = (ProductGalleryScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenSpec key = ProductGalleryScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 20: {
				LandingScreen screen = (LandingScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 21: {
				AppearanceWelcomeScreen screen = (AppearanceWelcomeScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenSpec key = AppearanceWelcomeScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			case 22: {
				AccountRemoveSubmitScreen screen = (AccountRemoveSubmitScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
			default: {
				// Reached by kind 23 and by every out-of-range kind, so a target that is not a
				// WebViewPaymentScreen fails this cast.
				WebViewPaymentScreen screen = (WebViewPaymentScreen) this.target;
				o_2 composer = (o_2) object0;
				((Integer) object1).intValue();
				ScreenSpec key = WebViewPaymentScreen.key;
				screen.Content(composer, c0_2.F(this.flags | 1));
				return Unit.INSTANCE;
			}
		}
	}
}
