/*
 * Sets up the app's local persistence as a Koin module: one Room database opened with TRUNCATE
 * journaling and a chain of schema migrations, plus one singleton per repository interface. Most
 * repositories receive that shared database through get(). LocalRepositoryImpl gathers sixteen of
 * the other repositories behind one binding. The functions after the module run raw SQL that
 * either creates a table or drops and recreates it. Internal wrappers expose them to the rest of
 * the module, and private functions hold the statements.
 */
package pl.valvotra.data_local

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import pl.valvotra.data_local.room.InMemorySessionIdRepository
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.repository.BannerPopupRepositoryImpl
import pl.valvotra.data_local.room.repository.CartRepositoryImpl
import pl.valvotra.data_local.room.repository.ClubDialogsRepositoryImpl
import pl.valvotra.data_local.room.repository.DefaultCategoryRepositoryImpl
import pl.valvotra.data_local.room.repository.DefaultEventParamsRepositoryImpl
import pl.valvotra.data_local.room.repository.DeliveryPlaceRepositoryImpl
import pl.valvotra.data_local.room.repository.FilterBrandsRepositoryImpl
import pl.valvotra.data_local.room.repository.InstanceIdRepositoryImpl
import pl.valvotra.data_local.room.repository.LastSeenRepositoryImpl
import pl.valvotra.data_local.room.repository.LocalRepositoryImpl
import pl.valvotra.data_local.room.repository.MessageServiceTokenRepositoryImpl
import pl.valvotra.data_local.room.repository.NotificationBannerRepositoryImpl
import pl.valvotra.data_local.room.repository.NotificationRepositoryImpl
import pl.valvotra.data_local.room.repository.OpenAppCountRepositoryImpl
import pl.valvotra.data_local.room.repository.OrderRepositoryImpl
import pl.valvotra.data_local.room.repository.RatePopupRepositoryImpl
import pl.valvotra.data_local.room.repository.SearchHistoryRepositoryImpl
import pl.valvotra.data_local.room.repository.StoreRepositoryImpl
import pl.valvotra.data_local.room.repository.SubscribedUserClubDataRepositoryImpl
import pl.valvotra.data_local.room.repository.UserRepositoryImpl
import pl.valvotra.data_local.room.repository.WasSelectedMainCategoryEventSentRepositoryImpl
import pl.valvotra.domain.repository.ApiCache
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.repository.PreSearchDataRepository
import pl.valvotra.domain.repository.SearchHistoryRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.BannerPopupRepository
import pl.valvotra.domain.repository.local.CartRepository
import pl.valvotra.domain.repository.local.ClubDialogsRepository
import pl.valvotra.domain.repository.local.DefaultCategoryRepository
import pl.valvotra.domain.repository.local.DefaultEventParamsRepository
import pl.valvotra.domain.repository.local.FilterBrandsRepository
import pl.valvotra.domain.repository.local.InstanceIdRepository
import pl.valvotra.domain.repository.local.LastSeenRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.repository.local.MessageServiceTokenRepository
import pl.valvotra.domain.repository.local.NotificationBannerRepository
import pl.valvotra.domain.repository.local.NotificationRepository
import pl.valvotra.domain.repository.local.OpenAppCountRepository
import pl.valvotra.domain.repository.local.OrderRepository
import pl.valvotra.domain.repository.local.RatePopupRepository
import pl.valvotra.domain.repository.local.SessionIdRepository
import pl.valvotra.domain.repository.local.StoreRepository
import pl.valvotra.domain.repository.local.SubscribedUserClubDataRepository
import pl.valvotra.domain.repository.local.UserRepository
import pl.valvotra.domain.repository.local.WasSelectedMainCategoryEventSentRepository

/**
 * Every definition is single, so each binding is built once per Koin container on first request.
 * Declaration order does not matter because get() resolves when an instance is created;
 * LocalRepository can therefore use ClubDialogsRepository and InstanceIdRepository, which are
 * declared after it.
 */
internal val LocalDataModule = module {
    single<UserDatabase> {
        // Room opens the file by this name, so renaming it starts an empty database and leaves the
        // existing data unused under the old name.
        val userDatabaseName = "EOB_LocalStorage.db"

        // Room runs the registered migrations in sequence from the stored version up to the
        // version declared on UserDatabase. If UserDatabase declares 18, a file at version 5 runs
        // 5→6 through 17→18. No destructive fallback is configured, so a gap in the chain makes
        // opening fail. TRUNCATE makes SQLite cut the rollback journal to zero length at commit
        // instead of using write-ahead logging.
        Room.databaseBuilder(
            androidContext(),
            UserDatabase::class.java,
            userDatabaseName
        ).setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
            ).build()
    }

    single<CartRepository> {
        CartRepositoryImpl(
            db = get(),
        )
    }

    single<DefaultCategoryRepository> {
        DefaultCategoryRepositoryImpl(get())
    }

    single<FilterBrandsRepository> {
        FilterBrandsRepositoryImpl(
            database = get(),
        )
    }

    single<LastSeenRepository> {
        LastSeenRepositoryImpl(
            database = get(),
        )
    }

    single<NotificationRepository> {
        NotificationRepositoryImpl(get())
    }

    single<OrderRepository> {
        OrderRepositoryImpl(get())
    }

    single<RatePopupRepository> {
        RatePopupRepositoryImpl(
            db = get(),
        )
    }

    // The two get() calls are resolved by the constructor's parameter types, and the Android
    // context comes from the Koin application.
    single<StoreRepository> {
        StoreRepositoryImpl(get(), get(), androidContext())
    }

    // ApiRepository and ApiCache are not defined in this module, so another loaded module must
    // provide them or resolving UserRepository fails.
    single<UserRepository> {
        UserRepositoryImpl(
            db = get(),
            apiRepository = get<ApiRepository>(),
            apiCache = get<ApiCache>(),
        )
    }

    single<SubscribedUserClubDataRepository> {
        SubscribedUserClubDataRepositoryImpl(
            db = get(),
        )
    }

    single<BannerPopupRepository> {
        BannerPopupRepositoryImpl(
            db = get(),
        )
    }

    single<NotificationBannerRepository> {
        NotificationBannerRepositoryImpl(
            db = get(),
        )
    }

    single<WasSelectedMainCategoryEventSentRepository> {
        WasSelectedMainCategoryEventSentRepositoryImpl(
            db = get(),
        )
    }

    single<OpenAppCountRepository> {
        OpenAppCountRepositoryImpl(
            db = get(),
        )
    }

    single<DefaultEventParamsRepository> {
        DefaultEventParamsRepositoryImpl(
            db = get(),
        )
    }

    // The first request for LocalRepository creates every listed repository and the database that
    // has not been built yet. The clubApiRepository argument is filled with the
    // ClubDialogsRepository binding.
    single<LocalRepository> {
        LocalRepositoryImpl(
            cartRepository = get<CartRepository>(),
            defaultCategoryRepository = get<DefaultCategoryRepository>(),
            filterBrandsRepository = get<FilterBrandsRepository>(),
            lastSeenRepository = get<LastSeenRepository>(),
            notificationRepository = get<NotificationRepository>(),
            orderRepository = get<OrderRepository>(),
            ratePopupRepository = get<RatePopupRepository>(),
            storeRepository = get<StoreRepository>(),
            userRepository = get<UserRepository>(),
            bannerPopupRepository = get<BannerPopupRepository>(),
            clubApiRepository = get<ClubDialogsRepository>(),
            notificationBannerRepository = get<NotificationBannerRepository>(),
            wasSelectedMainCategoryEventSentRepository = get<WasSelectedMainCategoryEventSentRepository>(),
            openAppCountRepository = get<OpenAppCountRepository>(),
            subscribedUserClubDataRepository = get<SubscribedUserClubDataRepository>(),
            instanceIdRepository = get<InstanceIdRepository>(),
        )
    }

    single<SearchHistoryRepository> {
        SearchHistoryRepositoryImpl(
            get(),
        )
    }
    single<DeliveryPlacesRepository> {
        DeliveryPlaceRepositoryImpl(
            get(),
        )
    }
    single<ClubDialogsRepository> {
        ClubDialogsRepositoryImpl(
            db = get(),
        )
    }

    single<MessageServiceTokenRepository> {
        MessageServiceTokenRepositoryImpl(
            get(),
        )
    }
    // These two bindings are constructed without the database, so they do not depend on
    // UserDatabase or its migrations.
    single<PreSearchDataRepository> {
        InMemoryPreSearchDataRepository()
    }
    single<SessionIdRepository> {
        InMemorySessionIdRepository()
    }
    single<InstanceIdRepository> {
        InstanceIdRepositoryImpl(
            get(),
        )
    }
}

/**
 * The internal wrappers give migration code one entry point per table and keep the SQL in the
 * private helpers below.
 */
internal fun migrateCartIdItemTable(database: SupportSQLiteDatabase) {
    createCartIdItemTable(database)
}

internal fun migrateDeliveryPlaceLocalItemTable(database: SupportSQLiteDatabase) {
    recreateDeliveryPlaceLocalItemTable(database)
}

internal fun migrateFilterBrandItemTable(database: SupportSQLiteDatabase) {
    recreateFilterBrandItemTable(database)
}

internal fun migrateHistoryProductItemTable(database: SupportSQLiteDatabase) {
    recreateHistoryProductItemTable(database)
}

internal fun migrateSearchHistoryItemTable(database: SupportSQLiteDatabase) {
    recreateSearchHistoryItemTable(database)
}

internal fun migrateStoreInfoTable(database: SupportSQLiteDatabase) {
    recreateStoreInfoTable(database)
}

/**
 * This table is only created, never dropped, so existing CartIdItem rows survive. Running it again
 * on an existing table does nothing.
 */
private fun createCartIdItemTable(database: SupportSQLiteDatabase) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `CartIdItem` (`id` INTEGER NOT NULL,`cartId` TEXT NOT NULL, PRIMARY KEY(`id`))")
}

/**
 * Each recreate helper drops the table first, so all stored rows are lost on migration. The CREATE
 * statement must match the entity schema Room expects at the target version exactly, or Room's
 * post-migration validation throws when the database opens.
 */
private fun recreateDeliveryPlaceLocalItemTable(database: SupportSQLiteDatabase) {
    database.execSQL("DROP TABLE IF EXISTS DeliveryPlaceLocalItem")
    // The composite key (id, placeType) lets the same id appear once per place type: id "A" with
    // placeType 1 and id "A" with placeType 2 are separate rows.
    database.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryPlaceLocalItem` (`id` TEXT NOT NULL,`name` TEXT NOT NULL,`street` TEXT NOT NULL,`number` TEXT NOT NULL,`postalCode` TEXT NOT NULL,`town` TEXT NOT NULL,`latitude` REAL NOT NULL,`longitude` REAL NOT NULL,`description` TEXT NOT NULL,`paymentType` TEXT NOT NULL,`placeType` INTEGER NOT NULL,`rankSum` INTEGER NOT NULL, PRIMARY KEY(`id`,`placeType`))")
}

private fun recreateFilterBrandItemTable(database: SupportSQLiteDatabase) {
    database.execSQL("DROP TABLE IF EXISTS FilterBrandItem")
    // The table holds only an id, and the primary key prevents storing the same brand id twice.
    database.execSQL("CREATE TABLE IF NOT EXISTS `FilterBrandItem` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
}

private fun recreateHistoryProductItemTable(database: SupportSQLiteDatabase) {
    database.execSQL("DROP TABLE IF EXISTS HistoryProductItem")
    // email is the only nullable column, so rows can be stored without one. createdAt is a
    // non-null integer.
    database.execSQL("CREATE TABLE IF NOT EXISTS `HistoryProductItem` (`id` TEXT NOT NULL,`email` TEXT,`createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
}

private fun recreateSearchHistoryItemTable(database: SupportSQLiteDatabase) {
    database.execSQL("DROP TABLE IF EXISTS SearchHistoryItem")
    // value is the primary key, so there is one row per distinct search text. filterKey and
    // filterValue may be null while all other columns are required.
    database.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryItem` (`value` TEXT NOT NULL,`categoryId` TEXT NOT NULL,`categoryName` TEXT NOT NULL,`genderName` TEXT NOT NULL,`categoryModel` TEXT NOT NULL,`filterKey` TEXT,`filterValue` TEXT,`creation` INTEGER NOT NULL, PRIMARY KEY(`value`))")
}

private fun recreateStoreInfoTable(database: SupportSQLiteDatabase) {
    database.execSQL("DROP TABLE IF EXISTS `StoreInfo`")
    // logo is nullable. id is an integer key, unlike the text ids of the other recreated tables.
    database.execSQL("CREATE TABLE IF NOT EXISTS `StoreInfo` (`id` INTEGER NOT NULL,`name` TEXT NOT NULL,`url` TEXT NOT NULL,`currency` TEXT NOT NULL,`langCode` TEXT NOT NULL,`logo` TEXT,`locale` TEXT NOT NULL,`platform` TEXT NOT NULL, PRIMARY KEY(`id`))")
}
