/*
 * Builds the data layer through Koin from the real data modules, plus one small module of
 * configuration values, and points every server address at a ShopServer that starts once for the
 * whole class. A new Koin starts before each test and stops after it. The Polish store's details
 * are saved first so that the repositories have a store to work in. The tests then read an offer
 * and fill a guest cart only through the repositories that Koin returns.
 */
package pl.valvotra.data

import org.robolectric.annotation.Config
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvotra.modivoapp.lib.network_common.NetworkCommonModule
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import pl.valvotra.data.di.ApiModule
import pl.valvotra.data.di.ApiRepositoryModule
import pl.valvotra.data.di.BuildVariantApiModule
import pl.valvotra.data.di.DatabaseModule
import pl.valvotra.data.di.UseCaseModule
import pl.valvotra.data.di.restApiModule
import pl.valvotra.data_local.LocalDataModule
import pl.valvotra.domain.di.ServerBaseConfig
import pl.valvotra.domain.di.ServerBaseConfigProvider
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.api.CartApiRepository
import pl.valvotra.domain.repository.api.OfferApiRepository
import pl.valvotra.domain.repository.local.StoreRepository
import pl.valvotra.domain.utils.CurrencyProvider
import stubserver.ShopServer

/**
 * The data layer's repositories as Koin builds them from the data modules, talking to the shop-server
 * stand-in that the one server setting (ServerBaseConfigProvider) points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopServerRepositoriesTest {

    companion object {
        private lateinit var server: ShopServer

        @BeforeClass @JvmStatic
        fun startServer() { server = ShopServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var koin: Koin

    /** The values of the app's ConfigModule (pl/valvotra/modivoapp/di) and mobile/di that the data modules read, without the app's other modules. */
    private val appConfig = module {
        single<ServerBaseConfigProvider> {
            object : ServerBaseConfigProvider {
                /**
                 * The server's base URL fills the first, second and last arguments of
                 * ServerBaseConfig, and the five in between stay empty.
                 */
                override fun getServerBaseConfig() = server.baseUrl().let {
                    ServerBaseConfig(it, it, "", "", "", "", "", it)
                }
            }
        }
        // The named values the data modules look up by qualifier; a name missing here would make
        // Koin fail when it resolves the definition that needs it.
        single(named("APP_VERSION")) { "3.6.3-gms" }
        single(named("APPLICATION_ID")) { "com.example.shopapp" }
        single(named("APP_BUILD_VERSION")) { "2180123" }
        single(named("MOBILE_SERVICES_PROVIDER")) { "GMS" }
        single(named("IS_TEST")) { false }
        single(named("MAX_HISTORY_SIZE")) { 5 }
        single(named("DELIVERY_PLACES_CACHE_MILLIS")) { 604800000L }
        single(named("FILTER_MANUFACTURER_KEY")) { "manufacturer_with_collection" }
        single(named("COMMON_SIZE_HEADER")) { "Size" }
        single(named("EU_SIZE_HEADER")) { "EU" }
        // (BuildVariantAppModule's, with a Croatian kuna label that the Polish store never reads)
        single { CurrencyProvider(get(), android.R.string.unknownName) }
        // (mobile/di's)
        single<List<Interceptor>>(named("app_okclientbuilder_build_variant_interceptors")) { emptyList() }
        // Page sizes and row limits for listings, looked up by name like the values above.
        single(named("DEFAULT_LIMIT_LISTING_PAGE_ITEMS")) { 20 }
        single(named("DEFAULT_LIMIT_ROW_NUMBER")) { 5 }
        single(named("DEFAULT_EXCEEDED_LIMIT_ROW_NUMBER")) { 6 }
        single(named("DEFAULT_LISTING_ITEMS_NUMBER")) { 20 }
        single(named("DELIVERY_NAME_FORMAT_INPOST")) { "InPost %s" }
        // Each title is registered under its own name, with that name as its value, so any of them
        // resolves to a string equal to its key.
        listOf("DELIVERY_TITLE_PICKUP_STORE", "VALVOTRA_BRANDS_TITLE", "PRODUCT_ACTION_LISTING_TITLE", "PRODUCT_ACTION_LISTING_ALL_TAB",
            "POPULAR_CATEGORIES_TITLE", "POPULAR_BRANDS_TITLE", "NEW_BRANDS_TITLE", "BRANDS_CATEGORY_NAME", "BESTSELLERS_SALE_TITLE")
            .forEach { title -> single(named(title)) { title } }
        // A relative tracking path with two %s placeholders, filled in query order: first the
        // tracking number, then the order.
        single(named("PARCEL_TRACKING_URL")) { "/package-tracking?web_view=mobile_app_single_page&tracking=%s&order=%s" }
    }

    @Before
    fun setUp() {
        // startKoin refuses to run while a Koin is already started, which is why tearDown stops it
        // after every test.
        koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(appConfig, ApiModule, restApiModule, ApiRepositoryModule, UseCaseModule, DatabaseModule, BuildVariantApiModule, LocalDataModule, NetworkCommonModule)
        }.koin
        // The save runs on the io scheduler and blockingAwait holds setUp until it finishes, so
        // each test begins with the Polish store in place.
        koin.get<StoreRepository>().saveWebsiteStoreDetails(WebStore.PL.websiteStoreDetails).subscribeOn(Schedulers.io()).blockingAwait()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aProductIsReadFromTheSearchServiceInTheStoresCurrency() {
        val offer = koin.get<OfferApiRepository>().getOffer("1001").blockingGet()
        assertEquals("1001", offer.id)
        assertEquals("PLN", offer.priceGross.currency)
        // compareTo is used instead of equals because BigDecimal.equals also compares scale:
        // 399.99 and 399.990 compare equal but are not equals.
        assertEquals(0, offer.priceGross.amount.compareTo("399.99".toBigDecimal()))
        assertEquals(0, offer.promoPrice!!.amount.compareTo("299.99".toBigDecimal()))
    }

    @Test
    fun aGuestCartTakesAProductAndAValidCouponOnly() {
        // Takes the first size with a count above zero, so the variant added to the cart is one in
        // stock.
        val size = koin.get<OfferApiRepository>().getSizeOverview("1001").blockingGet().sizes.first { it.count > 0 }
        val carts = koin.get<CartApiRepository>()
        // The cart id is created first, and every later call names it.
        val cartId = carts.createCartId().blockingGet()
        carts.addItem(false, cartId, ProductSku("1001"), size.productVariantSku, 1).blockingAwait()
        carts.applyCoupon(false, cartId, "WELCOME10").blockingAwait()

        val cart = carts.getCart(false, cartId).blockingGet()
        assertEquals(1, cart.totalCartQuantity)
        assertEquals("WELCOME10", cart.coupon!!.code)
        // The coupon has to bring the final price below the offer's promo price of 299.99.
        assertTrue(cart.finalPrice < "299.99".toBigDecimal())

        // test() with awaitTerminalEvent collects the refusal as an error instead of throwing it
        // the way blockingAwait would; the error's message names the refused code.
        val refused = carts.applyCoupon(false, cartId, "NOPE10").test().apply { awaitTerminalEvent() }
        assertTrue(refused.errors().single().message!!.contains("NOPE10"))
    }
}
