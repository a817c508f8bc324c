/*
 * Room calls each object's migrate with the database still at the start version and, once it
 * returns, treats the file as being at the end version. When a device is several versions behind,
 * the steps run one after another, so a database at version 11 passes through 11→12 and on up to
 * 17→18. The first six steps hand their work to helper functions named after tables, and 2→3 also
 * runs one CREATE of its own. The later steps run their SQL directly on the passed db. An SQL
 * error thrown here stops the upgrade.
 */
package pl.valvotra.data_local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The schema steps of UserDatabase, added in LocalDataModule. Each step brings the tables of its
 * version; together they lead from version 1 (AppUser only) to the schema of version 18 that
 * UserDatabase_Impl checks. Tables that only cache server data are dropped and created again; the
 * others are created if missing or given their new columns, so stored rows are kept.
 */
internal val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateCartIdItemTable(db)
    }
}

internal val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateDeliveryPlaceLocalItemTable(db)
        // The table is keyed by placeType, so it holds at most one update time per place type. IF
        // NOT EXISTS leaves a table that is already there untouched, columns included.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryPlacesUpdateTimeItem` (`placeType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`placeType`))")
    }
}

internal val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateFilterBrandItemTable(db)
    }
}

internal val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateHistoryProductItemTable(db)
    }
}

internal val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateSearchHistoryItemTable(db)
    }
}

internal val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateStoreInfoTable(db)
    }
}

internal val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS turns each statement into a no-op when its table exists, so running this
        // step twice does not fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DefaultCategoryItem` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CartAnimationItem` (`id` INTEGER NOT NULL, `wasAnimationShown` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}

internal val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Three tables keyed by id. In LastOrderEmailItem the email is NOT NULL, so every row
        // written there needs an email.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationItem` (`id` INTEGER NOT NULL, `areNotificationEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LastOrderEmailItem` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CartInfo` (`id` INTEGER NOT NULL, `cartChanged` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}

internal val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // All four columns of RatePopupCriteriaItem are NOT NULL, so a row with any of them
        // missing is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RatePopupCriteriaItem` (`id` INTEGER NOT NULL, `wasRated` INTEGER NOT NULL, `openingTime` INTEGER NOT NULL, `appSessionStart` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BannerPopupItem` (`id` INTEGER NOT NULL, `closingTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}

internal val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClubDialogsItem` (`id` INTEGER NOT NULL, `showAfterJoinDialog` INTEGER NOT NULL, `showAfterLoginDialog` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationBannerItem` (`id` INTEGER NOT NULL, `appSessionStart` INTEGER NOT NULL, `wasClosed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}

internal val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The added columns have no NOT NULL and no default, so AppUser rows saved before this
        // version read NULL in them. SQLite has no IF NOT EXISTS form of ADD COLUMN, so this step
        // requires both columns to be absent.
        db.execSQL("ALTER TABLE `AppUser` ADD COLUMN `teldaTraOnLogin` TEXT")
        db.execSQL("ALTER TABLE `AppUser` ADD COLUMN `uuid` TEXT")
    }
}

internal val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // These follow the same pattern for SearchHistoryItem: nullable text columns that are NULL
        // in rows saved earlier.
        db.execSQL("ALTER TABLE `SearchHistoryItem` ADD COLUMN `gender` TEXT")
        db.execSQL("ALTER TABLE `SearchHistoryItem` ADD COLUMN `filterCode` TEXT")
    }
}

internal val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `WasSelectedMainCategoryEventSent` (`id` INTEGER NOT NULL, `wasSend` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `OpenAppCount` (`id` INTEGER NOT NULL, `openCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}

internal val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // token is NOT NULL text and isConsumed is a NOT NULL integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageServiceTokenEntity` (`id` INTEGER NOT NULL, `token` TEXT NOT NULL, `isConsumed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}

internal val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The table holds one row per userEmail. Only the key is NOT NULL, so the status fields,
        // card number and discountPercent may all be absent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubscribedUserClubDataEntity` (`userEmail` TEXT NOT NULL, `statusCode` TEXT, `statusType` TEXT, `discountPercent` REAL, `cardNumber` TEXT, PRIMARY KEY(`userEmail`))")
        // These are nullable integer columns, so existing users have NULL expiration times until
        // those are written.
        db.execSQL("ALTER TABLE `AppUser` ADD COLUMN `tokenExpirationTime` INTEGER")
        db.execSQL("ALTER TABLE `AppUser` ADD COLUMN `refreshTokenExpirationTime` INTEGER")
    }
}

internal val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `DefaultEventParamsEntity` (`id` INTEGER NOT NULL, `userId` TEXT, `userPseudoId` TEXT, PRIMARY KEY(`id`))")
        // searchQuery is nullable as well, so search entries saved before version 17 have it as
        // NULL.
        db.execSQL("ALTER TABLE `SearchHistoryItem` ADD COLUMN `searchQuery` TEXT")
    }
}

internal val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // This is the table read by the InstanceId DAO, which only ever looks at the row whose id
        // is 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InstanceId` (`id` INTEGER NOT NULL, `instanceId` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
