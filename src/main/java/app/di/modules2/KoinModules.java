/*
 * Gathers Koin Module objects from many feature and infrastructure packages into one static list,
 * ALL_MODULES. ListFactory.createList builds that list from an array literal when the class is
 * first initialized. Each entry is read from a static field of its holder class, except
 * tracking.TrackingModule.module(), which is a method call run during that same initialization.
 * Touching ALL_MODULES therefore initializes every referenced holder class first. An exception
 * thrown in any of those initializers surfaces here as ExceptionInInitializerError, and later
 * accesses to KoinModules then fail with NoClassDefFoundError.
 */
package app.di.modules2;

import account.AccountModule;
import app.AppModule;
import app.cmspage.CmsPageModule;
import app.screens2.HomeModule;
import app.notifications.EnableNotificationsModule;
import app.update.AppUpdateModule;

import collections.ListFactory;

import java.util.List;

import org.koin.core.module.Module;

/**
 * Declared abstract with no constructor of its own, so it is never instantiated and only carries
 * the static list. The list uses a raw List type, so readers must cast elements back to Module
 * themselves. The holder field names differ (module, appModule, homeModule, cmsModule,
 * navigationModule), so an edited entry must match the field its holder class actually declares.
 */
public abstract class KoinModules {

    // The campaigns module is listed twice, at positions 53 and 55.
    public static final List ALL_MODULES = ListFactory.createList(new Module[]{
            CacheModuleHolder.module,
            config.ConfigModule.module,
            startup.StartupModule.module,
            session.SessionModule.module,
            di.DiModule.module,
            analytics.AnalyticsModule.module,
            database.DatabaseModule.module,
            remoteconfig.RemoteConfigModule.module,
            logging.LoggingModule.module,
            NetworkModuleHolder.module,
            HomeModule.homeModule,
            apperror.AppErrorModule.module,
            navigator.NavigatorModule.module,
            catalog.CatalogModule.module,
            product.ProductModule.module,
            profile.ProfileModule.module,
            wishlist.WishlistModule.module,
            listing.ListingModule.module,
            AppUpdateModule.appModule,
            app.handler.DeeplinkKoinModule.module,
            orders.OrdersModule.module,
            stores.StoresModule.module,
            app.navigation.NavigationModules.navigationModule,
            app.checkout.navigation.DiModules.module,
            discount.DiscountModule.module,
            payments.PaymentsModule.module,
            AccountModule.appModule,
            returns.ReturnsModule.module,
            EnableNotificationsModule.module,
            app.navigation4.NavigationModuleKt.navigationModule,
            auth.AuthModule.module,
            CmsPageModule.cmsModule,
            settings.SettingsModule.appModule,
            app.di11.CoreModule.module,
            tracking.TrackingModule.module(),
            consent.ConsentModule.module,
            screenstyle.ScreenStyleModule.module,
            AppModule.appModule,
            delivery.DeliveryModule.module,
            filters.FiltersModule.module,
            reviews.ReviewsModule.module,
            loyalty.LoyaltyModule.module,
            newsletter.NewsletterModule.module,
            inbox.InboxModule.module,
            sizes.SizesModule.module,
            app.di.feature.FeatureModules.module,
            recommendations.RecommendationsModule.module,
            media.MediaModule.module,
            shipping.ShippingModule.appModule,
            locale.LocaleModule.module,
            images.ImagesModule.module,
            share.ShareModule.module,
            stories.StoriesModule.module,
            campaigns.CampaignsModule.module,
            coupons.CouponsModule.module,
            campaigns.CampaignsModule.module,
            gallery.GalleryModule.module,
            inspiration.InspirationModule.module,
            rating.RatingModule.module,
            chat.ChatModule.module,
            platform.PlatformModule.module,
            permissions.PermissionsModule.appModule,
            widgets.WidgetsModule.module,
            vouchers.VouchersModule.module,
            lookbook.LookbookModule.module,
            outlet.OutletModule.module,
            giftcards.GiftCardsModule.module,
            onboarding.OnboardingModule.module,
            StorageModuleHolder.module});
}
