/*
 * Defines the concrete Room database for this app, at schema version 18, with 23 SQLite tables and
 * 22 data access objects. When the database file is first opened, the callback built in
 * createOpenHelper does the schema work. It creates the tables on a new file, drops and recreates
 * them on a destructive migration, and checks each table's live layout before any query runs.
 * Every table name appears in five places: creation, dropping, validation, invalidation tracking
 * and clearing. A schema change therefore has to touch all five, together with the identity hash.
 * The data access objects are built on first request and then cached for the life of this
 * instance.
 */
package pl.valvotra.data_local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.valvotra.data_local.room.dao.BannerPopupItemDao;
import pl.valvotra.data_local.room.dao.BannerPopupItemDao_Impl;
import pl.valvotra.data_local.room.dao.CartAnimationItemDao;
import pl.valvotra.data_local.room.dao.CartAnimationItemDao_Impl;
import pl.valvotra.data_local.room.dao.CartIdDao;
import pl.valvotra.data_local.room.dao.CartIdDao_Impl;
import pl.valvotra.data_local.room.dao.ClubDialogsDao;
import pl.valvotra.data_local.room.dao.ClubDialogsDao_Impl;
import pl.valvotra.data_local.room.dao.DefaultCategoryItemDao;
import pl.valvotra.data_local.room.dao.DefaultCategoryItemDao_Impl;
import pl.valvotra.data_local.room.dao.DefaultEventParamsDao;
import pl.valvotra.data_local.room.dao.DefaultEventParamsDao_Impl;
import pl.valvotra.data_local.room.dao.DeliveryPlaceItemDao;
import pl.valvotra.data_local.room.dao.DeliveryPlaceItemDao_Impl;
import pl.valvotra.data_local.room.dao.DeliveryPlaceUpdateTimeItemDao;
import pl.valvotra.data_local.room.dao.DeliveryPlaceUpdateTimeItemDao_Impl;
import pl.valvotra.data_local.room.dao.FilterBrandDao;
import pl.valvotra.data_local.room.dao.FilterBrandDao_Impl;
import pl.valvotra.data_local.room.dao.HistoryProductDao;
import pl.valvotra.data_local.room.dao.HistoryProductDao_Impl;
import pl.valvotra.data_local.room.dao.InstanceIdDao;
import pl.valvotra.data_local.room.dao.InstanceIdDao_Impl;
import pl.valvotra.data_local.room.dao.LastOrderEmailDao;
import pl.valvotra.data_local.room.dao.LastOrderEmailDao_Impl;
import pl.valvotra.data_local.room.dao.NotificationBannerItemDao;
import pl.valvotra.data_local.room.dao.NotificationBannerItemDao_Impl;
import pl.valvotra.data_local.room.dao.NotificationItemDao;
import pl.valvotra.data_local.room.dao.NotificationItemDao_Impl;
import pl.valvotra.data_local.room.dao.OpenAppCountDao;
import pl.valvotra.data_local.room.dao.OpenAppCountDao_Impl;
import pl.valvotra.data_local.room.dao.RatePopupCriteriaItemDao;
import pl.valvotra.data_local.room.dao.RatePopupCriteriaItemDao_Impl;
import pl.valvotra.data_local.room.dao.SearchHistoryDao;
import pl.valvotra.data_local.room.dao.SearchHistoryDao_Impl;
import pl.valvotra.data_local.room.dao.StoreInfoDao;
import pl.valvotra.data_local.room.dao.StoreInfoDao_Impl;
import pl.valvotra.data_local.room.dao.SubscribedUserClubDataDao;
import pl.valvotra.data_local.room.dao.SubscribedUserClubDataDao_Impl;
import pl.valvotra.data_local.room.dao.UserDao;
import pl.valvotra.data_local.room.dao.UserDao_Impl;
import pl.valvotra.data_local.room.dao.WasSelectedMainCategoryEventSentDao;
import pl.valvotra.data_local.room.dao.WasSelectedMainCategoryEventSentDao_Impl;
import pl.valvotra.data_local.room.entity.MessageServiceTokenDao;
import pl.valvotra.data_local.room.entity.MessageServiceTokenDao_Impl;

/**
 * Subclasses UserDatabase and supplies the hooks Room calls: building the open helper, setting up
 * change tracking, clearing tables, reporting migration and converter needs, and handing out the
 * DAOs. The annotation keeps unchecked and deprecation warnings from this class body out of the
 * build output.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  // Each DAO field starts null, and its getter sets it while holding the lock on this instance.
  // The field is volatile, so a thread that reads it without the lock sees either null or a fully
  // built DAO. The fields are public, so code outside the getters can also read them.
  public volatile UserDao _userDao;

  public volatile StoreInfoDao _storeInfoDao;

  public volatile SearchHistoryDao _searchHistoryDao;

  public volatile HistoryProductDao _historyProductDao;

  public volatile DefaultCategoryItemDao _defaultCategoryItemDao;

  public volatile FilterBrandDao _filterBrandDao;

  public volatile DeliveryPlaceItemDao _deliveryPlaceItemDao;

  public volatile DeliveryPlaceUpdateTimeItemDao _deliveryPlaceUpdateTimeItemDao;

  public volatile LastOrderEmailDao _lastOrderEmailDao;

  public volatile NotificationItemDao _notificationItemDao;

  public volatile CartAnimationItemDao _cartAnimationItemDao;

  public volatile RatePopupCriteriaItemDao _ratePopupCriteriaItemDao;

  public volatile CartIdDao _cartIdDao;

  public volatile BannerPopupItemDao _bannerPopupItemDao;

  public volatile ClubDialogsDao _clubDialogsDao;

  public volatile NotificationBannerItemDao _notificationBannerItemDao;

  public volatile WasSelectedMainCategoryEventSentDao _wasSelectedMainCategoryEventSentDao;

  public volatile OpenAppCountDao _openAppCountDao;

  // The type of this field comes from the entity package, unlike the other DAO types imported
  // above.
  public volatile MessageServiceTokenDao _messageServiceTokenDao;

  public volatile SubscribedUserClubDataDao _subscribedUserClubDataDao;

  public volatile DefaultEventParamsDao _defaultEventParamsDao;

  public volatile InstanceIdDao _instanceIdDao;

  // Builds the SQLite open helper that Room uses for this database. It wraps a RoomOpenHelper
  // callback, which holds the schema steps below and the expected identity hash, in a helper
  // configuration carrying the context, file name and callback. The factory then builds the
  // helper. The file is opened later, on the first database access, and that is when the create,
  // migrate, validate and open steps run.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 18 passed to the delegate is the schema version. A stored version below it goes through
    // migration. A brand-new file goes through createAllTables and then onCreate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AppUser is keyed by email, so one address occupies at most one row. The flags isLoggedIn
        // and isGuest are required INTEGER columns. refreshToken, teldaTraOnLogin, uuid and both
        // expiration times may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppUser` (`email` TEXT NOT NULL, `token` TEXT NOT NULL, `refreshToken` TEXT, `tokenType` TEXT NOT NULL, `isLoggedIn` INTEGER NOT NULL, `isGuest` INTEGER NOT NULL, `teldaTraOnLogin` TEXT, `uuid` TEXT, `tokenExpirationTime` INTEGER, `refreshTokenExpirationTime` INTEGER, PRIMARY KEY(`email`))");
        // StoreInfo is keyed by an integer id, and logo is its only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreInfo` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `currency` TEXT NOT NULL, `langCode` TEXT NOT NULL, `logo` TEXT, `locale` TEXT NOT NULL, `platform` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SearchHistoryItem uses the text column value as its key, so the same value cannot occupy
        // two rows. creation is a required integer, and gender, the three filter columns and
        // searchQuery may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryItem` (`value` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `genderName` TEXT NOT NULL, `gender` TEXT, `categoryModel` TEXT NOT NULL, `filterKey` TEXT, `filterValue` TEXT, `filterCode` TEXT, `searchQuery` TEXT, `creation` INTEGER NOT NULL, PRIMARY KEY(`value`))");
        // HistoryProductItem is keyed by a text id. email may be null and createdAt is a required
        // integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryProductItem` (`id` TEXT NOT NULL, `email` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DefaultCategoryItem` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // FilterBrandItem has one column, which is also the key, so each row is just a distinct
        // text id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FilterBrandItem` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key spans id and placeType, so one id may appear once per placeType. For example,
        // rows ("A", 1) and ("A", 2) can coexist, while a second ("A", 1) collides with the first.
        // latitude and longitude are required REAL values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryPlaceLocalItem` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `street` TEXT NOT NULL, `number` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `town` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `description` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `placeType` INTEGER NOT NULL, `rankSum` INTEGER NOT NULL, PRIMARY KEY(`id`, `placeType`))");
        // Keyed by placeType alone, this table holds at most one updateTime per placeType value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryPlacesUpdateTimeItem` (`placeType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`placeType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastOrderEmailItem` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationItem` (`id` INTEGER NOT NULL, `areNotificationEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CartInfo pairs an integer id with a required integer cartChanged column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartInfo` (`id` INTEGER NOT NULL, `cartChanged` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartAnimationItem` (`id` INTEGER NOT NULL, `wasAnimationShown` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // RatePopupCriteriaItem has four required integer columns, with id as the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RatePopupCriteriaItem` (`id` INTEGER NOT NULL, `wasRated` INTEGER NOT NULL, `openingTime` INTEGER NOT NULL, `appSessionStart` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartIdItem` (`id` INTEGER NOT NULL, `cartId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BannerPopupItem` (`id` INTEGER NOT NULL, `closingTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ClubDialogsItem has an integer id key and two required integer columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClubDialogsItem` (`id` INTEGER NOT NULL, `showAfterJoinDialog` INTEGER NOT NULL, `showAfterLoginDialog` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationBannerItem` (`id` INTEGER NOT NULL, `appSessionStart` INTEGER NOT NULL, `wasClosed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WasSelectedMainCategoryEventSent` (`id` INTEGER NOT NULL, `wasSend` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OpenAppCount` (`id` INTEGER NOT NULL, `openCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // MessageServiceTokenEntity requires both its text token and its integer isConsumed
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageServiceTokenEntity` (`id` INTEGER NOT NULL, `token` TEXT NOT NULL, `isConsumed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SubscribedUserClubDataEntity is keyed by userEmail. Every other column may be null,
        // including the REAL discountPercent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscribedUserClubDataEntity` (`userEmail` TEXT NOT NULL, `statusCode` TEXT, `statusType` TEXT, `discountPercent` REAL, `cardNumber` TEXT, PRIMARY KEY(`userEmail`))");
        // DefaultEventParamsEntity is keyed by an integer id, and both of its text columns may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DefaultEventParamsEntity` (`id` INTEGER NOT NULL, `userId` TEXT, `userPseudoId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstanceId` (`id` INTEGER NOT NULL, `instanceId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds Room's own bookkeeping row. Room reads it on open to compare the
        // stored identity hash with the hash handed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string written here is the same value passed as the first hash argument when the
        // delegate is built, and the two must stay identical. When the stored hash matches neither
        // hash given to the helper, Room refuses the file as built from a different schema. INSERT
        // OR REPLACE keeps the row with id 42 single if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bbe024262f7cc0714f6f5177f4215a7')");
      }

      // Room calls this when it falls back to a destructive migration, and then rebuilds the
      // schema through createAllTables. Only the entity tables are dropped. room_master_table
      // stays, and its row is overwritten by the INSERT OR REPLACE in createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so the drop order has no constraint effect.
        _db.execSQL("DROP TABLE IF EXISTS `AppUser`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryItem`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryProductItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DefaultCategoryItem`");
        _db.execSQL("DROP TABLE IF EXISTS `FilterBrandItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DeliveryPlaceLocalItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DeliveryPlacesUpdateTimeItem`");
        _db.execSQL("DROP TABLE IF EXISTS `LastOrderEmailItem`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationItem`");
        _db.execSQL("DROP TABLE IF EXISTS `CartInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CartAnimationItem`");
        _db.execSQL("DROP TABLE IF EXISTS `RatePopupCriteriaItem`");
        _db.execSQL("DROP TABLE IF EXISTS `CartIdItem`");
        _db.execSQL("DROP TABLE IF EXISTS `BannerPopupItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ClubDialogsItem`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationBannerItem`");
        _db.execSQL("DROP TABLE IF EXISTS `WasSelectedMainCategoryEventSent`");
        _db.execSQL("DROP TABLE IF EXISTS `OpenAppCount`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageServiceTokenEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscribedUserClubDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DefaultEventParamsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `InstanceId`");
        // mCallbacks is the callback list held by the Room base class. It may be null when no
        // callbacks were registered, hence the guard. The size is read once, and each callback is
        // told about the destructive migration in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It forwards the event in list order to
      // each registered callback, which can then work against the freshly created empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and any validation have succeeded. The
      // connection is stored in mDatabase and the invalidation tracker is started before the user
      // callbacks run. A callback that works through this database object therefore finds both
      // already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Starts Room's change tracking on this connection, covering the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migration steps run. It removes any full-text-search sync triggers so they
      // do not fire while migrations alter tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the on-disk layout table by table, in the same order as createAllTables. For each
      // table it builds the expected TableInfo and reads the actual one with TableInfo.read. It
      // returns a failed result at the first mismatch, so later tables are not examined. Only when
      // all 23 tables match does it reach the success result at the end.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map's initial capacity equals that table's column count, here 10 for AppUser.
        final HashMap<String, TableInfo.Column> _columnsAppUser = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are: name, SQL type, not-null flag, position in the primary key,
        // default value and origin. Position 1 marks the first key column and 0 a non-key column.
        // email is the whole key of AppUser, so it is the only column here with position 1.
        // CREATED_FROM_ENTITY tags the expectation as coming from the entity definition rather
        // than from the file.
        _columnsAppUser.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // refreshToken passes false for not-null, which mirrors its DDL with no NOT NULL clause.
        // Changing only one of the two sides makes validation fail.
        _columnsAppUser.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("tokenType", new TableInfo.Column("tokenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("isLoggedIn", new TableInfo.Column("isLoggedIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("isGuest", new TableInfo.Column("isGuest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("teldaTraOnLogin", new TableInfo.Column("teldaTraOnLogin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two expiration columns are nullable INTEGERs, matching the DDL, so a row may lack
        // either time.
        _columnsAppUser.put("tokenExpirationTime", new TableInfo.Column("tokenExpirationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("refreshTokenExpirationTime", new TableInfo.Column("refreshTokenExpirationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indexes are expected. TableInfo equality compares these sets too,
        // so adding an index to a table means listing it here and also creating it in
        // createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppUser = new TableInfo("AppUser", _columnsAppUser, _foreignKeysAppUser, _indicesAppUser);
        // Reads the actual layout of the named table through this connection. A table missing from
        // the file yields no columns, so the comparison below fails and names that table.
        final TableInfo _existingAppUser = TableInfo.read(_db, "AppUser");
        // Worked case: if the stored AppUser lacked uuid, the read info would hold 9 columns
        // against the expected 10. Equality would fail, and the method would return at once with
        // both layouts in the message.
        if (!_infoAppUser.equals(_existingAppUser)) {
          // The message gives the table name, the entity class in parentheses, and then the
          // expected and found layouts. Room's open helper turns this failed result into an error,
          // so the open stops rather than running queries against a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "AppUser(pl.valvotra.data_local.room.entity.AppUser).\n"
                  + " Expected:\n" + _infoAppUser + "\n"
                  + " Found:\n" + _existingAppUser);
        }
        // StoreInfo expects 8 columns, with the integer id as its sole key.
        final HashMap<String, TableInfo.Column> _columnsStoreInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsStoreInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreInfo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreInfo.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreInfo.put("langCode", new TableInfo.Column("langCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreInfo.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreInfo.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreInfo.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreInfo = new TableInfo("StoreInfo", _columnsStoreInfo, _foreignKeysStoreInfo, _indicesStoreInfo);
        final TableInfo _existingStoreInfo = TableInfo.read(_db, "StoreInfo");
        if (!_infoStoreInfo.equals(_existingStoreInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreInfo(pl.valvotra.data_local.room.entity.StoreInfo).\n"
                  + " Expected:\n" + _infoStoreInfo + "\n"
                  + " Found:\n" + _existingStoreInfo);
        }
        // SearchHistoryItem expects 11 columns. value carries key position 1, and 5 of the columns
        // are marked nullable.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryItem = new HashMap<String, TableInfo.Column>(11);
        _columnsSearchHistoryItem.put("value", new TableInfo.Column("value", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryItem.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryItem.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryItem.put("genderName", new TableInfo.Column("genderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryItem.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryItem.put("categoryModel", new TableInfo.Column("categoryModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryItem.put("filterKey", new TableInfo.Column("filterKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryItem.put("filterValue", new TableInfo.Column("filterValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryItem.put("filterCode", new TableInfo.Column("filterCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryItem.put("searchQuery", new TableInfo.Column("searchQuery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryItem.put("creation", new TableInfo.Column("creation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryItem = new TableInfo("SearchHistoryItem", _columnsSearchHistoryItem, _foreignKeysSearchHistoryItem, _indicesSearchHistoryItem);
        final TableInfo _existingSearchHistoryItem = TableInfo.read(_db, "SearchHistoryItem");
        if (!_infoSearchHistoryItem.equals(_existingSearchHistoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistoryItem(pl.valvotra.data_local.room.entity.SearchHistoryItem).\n"
                  + " Expected:\n" + _infoSearchHistoryItem + "\n"
                  + " Found:\n" + _existingSearchHistoryItem);
        }
        // HistoryProductItem expects three columns: a text key, an optional email and a required
        // createdAt.
        final HashMap<String, TableInfo.Column> _columnsHistoryProductItem = new HashMap<String, TableInfo.Column>(3);
        _columnsHistoryProductItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryProductItem.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryProductItem.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryProductItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryProductItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryProductItem = new TableInfo("HistoryProductItem", _columnsHistoryProductItem, _foreignKeysHistoryProductItem, _indicesHistoryProductItem);
        final TableInfo _existingHistoryProductItem = TableInfo.read(_db, "HistoryProductItem");
        if (!_infoHistoryProductItem.equals(_existingHistoryProductItem)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryProductItem(pl.valvotra.data_local.room.entity.HistoryProductItem).\n"
                  + " Expected:\n" + _infoHistoryProductItem + "\n"
                  + " Found:\n" + _existingHistoryProductItem);
        }
        // DefaultCategoryItem expects two required integers, with only id in the key.
        final HashMap<String, TableInfo.Column> _columnsDefaultCategoryItem = new HashMap<String, TableInfo.Column>(2);
        _columnsDefaultCategoryItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultCategoryItem.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultCategoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultCategoryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultCategoryItem = new TableInfo("DefaultCategoryItem", _columnsDefaultCategoryItem, _foreignKeysDefaultCategoryItem, _indicesDefaultCategoryItem);
        final TableInfo _existingDefaultCategoryItem = TableInfo.read(_db, "DefaultCategoryItem");
        if (!_infoDefaultCategoryItem.equals(_existingDefaultCategoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DefaultCategoryItem(pl.valvotra.data_local.room.entity.DefaultCategoryItem).\n"
                  + " Expected:\n" + _infoDefaultCategoryItem + "\n"
                  + " Found:\n" + _existingDefaultCategoryItem);
        }
        // Capacity 1 matches the single key column of FilterBrandItem.
        final HashMap<String, TableInfo.Column> _columnsFilterBrandItem = new HashMap<String, TableInfo.Column>(1);
        _columnsFilterBrandItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterBrandItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterBrandItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterBrandItem = new TableInfo("FilterBrandItem", _columnsFilterBrandItem, _foreignKeysFilterBrandItem, _indicesFilterBrandItem);
        final TableInfo _existingFilterBrandItem = TableInfo.read(_db, "FilterBrandItem");
        if (!_infoFilterBrandItem.equals(_existingFilterBrandItem)) {
          return new RoomOpenHelper.ValidationResult(false, "FilterBrandItem(pl.valvotra.data_local.room.entity.FilterBrandItem).\n"
                  + " Expected:\n" + _infoFilterBrandItem + "\n"
                  + " Found:\n" + _existingFilterBrandItem);
        }
        // DeliveryPlaceLocalItem expects 12 columns, two of which form the key.
        final HashMap<String, TableInfo.Column> _columnsDeliveryPlaceLocalItem = new HashMap<String, TableInfo.Column>(12);
        _columnsDeliveryPlaceLocalItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPlaceLocalItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPlaceLocalItem.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPlaceLocalItem.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPlaceLocalItem.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPlaceLocalItem.put("town", new TableInfo.Column("town", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The coordinates must be REAL and non-null to match the DDL.
        _columnsDeliveryPlaceLocalItem.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPlaceLocalItem.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPlaceLocalItem.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPlaceLocalItem.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // placeType has key position 2 and id has position 1. This mirrors the order in PRIMARY
        // KEY(`id`, `placeType`) in createAllTables.
        _columnsDeliveryPlaceLocalItem.put("placeType", new TableInfo.Column("placeType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPlaceLocalItem.put("rankSum", new TableInfo.Column("rankSum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryPlaceLocalItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryPlaceLocalItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryPlaceLocalItem = new TableInfo("DeliveryPlaceLocalItem", _columnsDeliveryPlaceLocalItem, _foreignKeysDeliveryPlaceLocalItem, _indicesDeliveryPlaceLocalItem);
        final TableInfo _existingDeliveryPlaceLocalItem = TableInfo.read(_db, "DeliveryPlaceLocalItem");
        if (!_infoDeliveryPlaceLocalItem.equals(_existingDeliveryPlaceLocalItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DeliveryPlaceLocalItem(pl.valvotra.data_local.room.entity.DeliveryPlaceLocalItem).\n"
                  + " Expected:\n" + _infoDeliveryPlaceLocalItem + "\n"
                  + " Found:\n" + _existingDeliveryPlaceLocalItem);
        }
        // In DeliveryPlacesUpdateTimeItem, placeType is the key by itself, so its position is 1.
        final HashMap<String, TableInfo.Column> _columnsDeliveryPlacesUpdateTimeItem = new HashMap<String, TableInfo.Column>(2);
        _columnsDeliveryPlacesUpdateTimeItem.put("placeType", new TableInfo.Column("placeType", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryPlacesUpdateTimeItem.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryPlacesUpdateTimeItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryPlacesUpdateTimeItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryPlacesUpdateTimeItem = new TableInfo("DeliveryPlacesUpdateTimeItem", _columnsDeliveryPlacesUpdateTimeItem, _foreignKeysDeliveryPlacesUpdateTimeItem, _indicesDeliveryPlacesUpdateTimeItem);
        final TableInfo _existingDeliveryPlacesUpdateTimeItem = TableInfo.read(_db, "DeliveryPlacesUpdateTimeItem");
        if (!_infoDeliveryPlacesUpdateTimeItem.equals(_existingDeliveryPlacesUpdateTimeItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DeliveryPlacesUpdateTimeItem(pl.valvotra.data_local.room.entity.DeliveryPlacesUpdateTimeItem).\n"
                  + " Expected:\n" + _infoDeliveryPlacesUpdateTimeItem + "\n"
                  + " Found:\n" + _existingDeliveryPlacesUpdateTimeItem);
        }
        // LastOrderEmailItem expects an integer id key and a required text email.
        final HashMap<String, TableInfo.Column> _columnsLastOrderEmailItem = new HashMap<String, TableInfo.Column>(2);
        _columnsLastOrderEmailItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastOrderEmailItem.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastOrderEmailItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastOrderEmailItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastOrderEmailItem = new TableInfo("LastOrderEmailItem", _columnsLastOrderEmailItem, _foreignKeysLastOrderEmailItem, _indicesLastOrderEmailItem);
        final TableInfo _existingLastOrderEmailItem = TableInfo.read(_db, "LastOrderEmailItem");
        if (!_infoLastOrderEmailItem.equals(_existingLastOrderEmailItem)) {
          return new RoomOpenHelper.ValidationResult(false, "LastOrderEmailItem(pl.valvotra.data_local.room.entity.LastOrderEmailItem).\n"
                  + " Expected:\n" + _infoLastOrderEmailItem + "\n"
                  + " Found:\n" + _existingLastOrderEmailItem);
        }
        // NotificationItem expects an integer id key and a required integer column.
        final HashMap<String, TableInfo.Column> _columnsNotificationItem = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationItem.put("areNotificationEnabled", new TableInfo.Column("areNotificationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationItem = new TableInfo("NotificationItem", _columnsNotificationItem, _foreignKeysNotificationItem, _indicesNotificationItem);
        final TableInfo _existingNotificationItem = TableInfo.read(_db, "NotificationItem");
        if (!_infoNotificationItem.equals(_existingNotificationItem)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationItem(pl.valvotra.data_local.room.entity.NotificationItem).\n"
                  + " Expected:\n" + _infoNotificationItem + "\n"
                  + " Found:\n" + _existingNotificationItem);
        }
        // CartInfo is validated here like every other table, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCartInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsCartInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartInfo.put("cartChanged", new TableInfo.Column("cartChanged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartInfo = new TableInfo("CartInfo", _columnsCartInfo, _foreignKeysCartInfo, _indicesCartInfo);
        final TableInfo _existingCartInfo = TableInfo.read(_db, "CartInfo");
        if (!_infoCartInfo.equals(_existingCartInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CartInfo(pl.valvotra.data_local.room.entity.CartInfo).\n"
                  + " Expected:\n" + _infoCartInfo + "\n"
                  + " Found:\n" + _existingCartInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCartAnimationItem = new HashMap<String, TableInfo.Column>(2);
        _columnsCartAnimationItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartAnimationItem.put("wasAnimationShown", new TableInfo.Column("wasAnimationShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartAnimationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartAnimationItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartAnimationItem = new TableInfo("CartAnimationItem", _columnsCartAnimationItem, _foreignKeysCartAnimationItem, _indicesCartAnimationItem);
        final TableInfo _existingCartAnimationItem = TableInfo.read(_db, "CartAnimationItem");
        if (!_infoCartAnimationItem.equals(_existingCartAnimationItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CartAnimationItem(pl.valvotra.data_local.room.entity.CartAnimationItem).\n"
                  + " Expected:\n" + _infoCartAnimationItem + "\n"
                  + " Found:\n" + _existingCartAnimationItem);
        }
        // RatePopupCriteriaItem expects four required integer columns, and only id is in the key.
        final HashMap<String, TableInfo.Column> _columnsRatePopupCriteriaItem = new HashMap<String, TableInfo.Column>(4);
        _columnsRatePopupCriteriaItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatePopupCriteriaItem.put("wasRated", new TableInfo.Column("wasRated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatePopupCriteriaItem.put("openingTime", new TableInfo.Column("openingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatePopupCriteriaItem.put("appSessionStart", new TableInfo.Column("appSessionStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRatePopupCriteriaItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRatePopupCriteriaItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRatePopupCriteriaItem = new TableInfo("RatePopupCriteriaItem", _columnsRatePopupCriteriaItem, _foreignKeysRatePopupCriteriaItem, _indicesRatePopupCriteriaItem);
        final TableInfo _existingRatePopupCriteriaItem = TableInfo.read(_db, "RatePopupCriteriaItem");
        if (!_infoRatePopupCriteriaItem.equals(_existingRatePopupCriteriaItem)) {
          return new RoomOpenHelper.ValidationResult(false, "RatePopupCriteriaItem(pl.valvotra.data_local.room.entity.RatePopupCriteriaItem).\n"
                  + " Expected:\n" + _infoRatePopupCriteriaItem + "\n"
                  + " Found:\n" + _existingRatePopupCriteriaItem);
        }
        // CartIdItem expects a required text cartId next to its integer id key.
        final HashMap<String, TableInfo.Column> _columnsCartIdItem = new HashMap<String, TableInfo.Column>(2);
        _columnsCartIdItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartIdItem.put("cartId", new TableInfo.Column("cartId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartIdItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartIdItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartIdItem = new TableInfo("CartIdItem", _columnsCartIdItem, _foreignKeysCartIdItem, _indicesCartIdItem);
        final TableInfo _existingCartIdItem = TableInfo.read(_db, "CartIdItem");
        if (!_infoCartIdItem.equals(_existingCartIdItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CartIdItem(pl.valvotra.data_local.room.entity.CartIdItem).\n"
                  + " Expected:\n" + _infoCartIdItem + "\n"
                  + " Found:\n" + _existingCartIdItem);
        }
        // BannerPopupItem expects an integer id key and a required integer closingTime.
        final HashMap<String, TableInfo.Column> _columnsBannerPopupItem = new HashMap<String, TableInfo.Column>(2);
        _columnsBannerPopupItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerPopupItem.put("closingTime", new TableInfo.Column("closingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerPopupItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerPopupItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerPopupItem = new TableInfo("BannerPopupItem", _columnsBannerPopupItem, _foreignKeysBannerPopupItem, _indicesBannerPopupItem);
        final TableInfo _existingBannerPopupItem = TableInfo.read(_db, "BannerPopupItem");
        if (!_infoBannerPopupItem.equals(_existingBannerPopupItem)) {
          return new RoomOpenHelper.ValidationResult(false, "BannerPopupItem(pl.valvotra.data_local.room.entity.BannerPopupItem).\n"
                  + " Expected:\n" + _infoBannerPopupItem + "\n"
                  + " Found:\n" + _existingBannerPopupItem);
        }
        // ClubDialogsItem expects three required integer columns, with only id in the key.
        final HashMap<String, TableInfo.Column> _columnsClubDialogsItem = new HashMap<String, TableInfo.Column>(3);
        _columnsClubDialogsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubDialogsItem.put("showAfterJoinDialog", new TableInfo.Column("showAfterJoinDialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubDialogsItem.put("showAfterLoginDialog", new TableInfo.Column("showAfterLoginDialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClubDialogsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClubDialogsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClubDialogsItem = new TableInfo("ClubDialogsItem", _columnsClubDialogsItem, _foreignKeysClubDialogsItem, _indicesClubDialogsItem);
        final TableInfo _existingClubDialogsItem = TableInfo.read(_db, "ClubDialogsItem");
        if (!_infoClubDialogsItem.equals(_existingClubDialogsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ClubDialogsItem(pl.valvotra.data_local.room.entity.ClubDialogsItem).\n"
                  + " Expected:\n" + _infoClubDialogsItem + "\n"
                  + " Found:\n" + _existingClubDialogsItem);
        }
        // NotificationBannerItem expects three required integer columns, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsNotificationBannerItem = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationBannerItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBannerItem.put("appSessionStart", new TableInfo.Column("appSessionStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBannerItem.put("wasClosed", new TableInfo.Column("wasClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationBannerItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationBannerItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationBannerItem = new TableInfo("NotificationBannerItem", _columnsNotificationBannerItem, _foreignKeysNotificationBannerItem, _indicesNotificationBannerItem);
        final TableInfo _existingNotificationBannerItem = TableInfo.read(_db, "NotificationBannerItem");
        if (!_infoNotificationBannerItem.equals(_existingNotificationBannerItem)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationBannerItem(pl.valvotra.data_local.room.entity.NotificationBannerItem).\n"
                  + " Expected:\n" + _infoNotificationBannerItem + "\n"
                  + " Found:\n" + _existingNotificationBannerItem);
        }
        // WasSelectedMainCategoryEventSent expects an integer id key and a required integer
        // wasSend.
        final HashMap<String, TableInfo.Column> _columnsWasSelectedMainCategoryEventSent = new HashMap<String, TableInfo.Column>(2);
        _columnsWasSelectedMainCategoryEventSent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWasSelectedMainCategoryEventSent.put("wasSend", new TableInfo.Column("wasSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWasSelectedMainCategoryEventSent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWasSelectedMainCategoryEventSent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWasSelectedMainCategoryEventSent = new TableInfo("WasSelectedMainCategoryEventSent", _columnsWasSelectedMainCategoryEventSent, _foreignKeysWasSelectedMainCategoryEventSent, _indicesWasSelectedMainCategoryEventSent);
        final TableInfo _existingWasSelectedMainCategoryEventSent = TableInfo.read(_db, "WasSelectedMainCategoryEventSent");
        if (!_infoWasSelectedMainCategoryEventSent.equals(_existingWasSelectedMainCategoryEventSent)) {
          return new RoomOpenHelper.ValidationResult(false, "WasSelectedMainCategoryEventSent(pl.valvotra.data_local.room.entity.WasSelectedMainCategoryEventSent).\n"
                  + " Expected:\n" + _infoWasSelectedMainCategoryEventSent + "\n"
                  + " Found:\n" + _existingWasSelectedMainCategoryEventSent);
        }
        // OpenAppCount expects an integer id key and a required integer openCount.
        final HashMap<String, TableInfo.Column> _columnsOpenAppCount = new HashMap<String, TableInfo.Column>(2);
        _columnsOpenAppCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAppCount.put("openCount", new TableInfo.Column("openCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenAppCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenAppCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenAppCount = new TableInfo("OpenAppCount", _columnsOpenAppCount, _foreignKeysOpenAppCount, _indicesOpenAppCount);
        final TableInfo _existingOpenAppCount = TableInfo.read(_db, "OpenAppCount");
        if (!_infoOpenAppCount.equals(_existingOpenAppCount)) {
          return new RoomOpenHelper.ValidationResult(false, "OpenAppCount(pl.valvotra.data_local.room.entity.OpenAppCount).\n"
                  + " Expected:\n" + _infoOpenAppCount + "\n"
                  + " Found:\n" + _existingOpenAppCount);
        }
        // MessageServiceTokenEntity expects three columns, all required.
        final HashMap<String, TableInfo.Column> _columnsMessageServiceTokenEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsMessageServiceTokenEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageServiceTokenEntity.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageServiceTokenEntity.put("isConsumed", new TableInfo.Column("isConsumed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageServiceTokenEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageServiceTokenEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageServiceTokenEntity = new TableInfo("MessageServiceTokenEntity", _columnsMessageServiceTokenEntity, _foreignKeysMessageServiceTokenEntity, _indicesMessageServiceTokenEntity);
        final TableInfo _existingMessageServiceTokenEntity = TableInfo.read(_db, "MessageServiceTokenEntity");
        if (!_infoMessageServiceTokenEntity.equals(_existingMessageServiceTokenEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageServiceTokenEntity(pl.valvotra.data_local.room.entity.MessageServiceTokenEntity).\n"
                  + " Expected:\n" + _infoMessageServiceTokenEntity + "\n"
                  + " Found:\n" + _existingMessageServiceTokenEntity);
        }
        // In SubscribedUserClubDataEntity, userEmail is the key and the only column passed true
        // for not-null.
        final HashMap<String, TableInfo.Column> _columnsSubscribedUserClubDataEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsSubscribedUserClubDataEntity.put("userEmail", new TableInfo.Column("userEmail", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedUserClubDataEntity.put("statusCode", new TableInfo.Column("statusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedUserClubDataEntity.put("statusType", new TableInfo.Column("statusType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedUserClubDataEntity.put("discountPercent", new TableInfo.Column("discountPercent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedUserClubDataEntity.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscribedUserClubDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscribedUserClubDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscribedUserClubDataEntity = new TableInfo("SubscribedUserClubDataEntity", _columnsSubscribedUserClubDataEntity, _foreignKeysSubscribedUserClubDataEntity, _indicesSubscribedUserClubDataEntity);
        final TableInfo _existingSubscribedUserClubDataEntity = TableInfo.read(_db, "SubscribedUserClubDataEntity");
        if (!_infoSubscribedUserClubDataEntity.equals(_existingSubscribedUserClubDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscribedUserClubDataEntity(pl.valvotra.data_local.room.entity.SubscribedUserClubDataEntity).\n"
                  + " Expected:\n" + _infoSubscribedUserClubDataEntity + "\n"
                  + " Found:\n" + _existingSubscribedUserClubDataEntity);
        }
        // In DefaultEventParamsEntity, userId and userPseudoId are both expected to be nullable
        // text.
        final HashMap<String, TableInfo.Column> _columnsDefaultEventParamsEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsDefaultEventParamsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultEventParamsEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultEventParamsEntity.put("userPseudoId", new TableInfo.Column("userPseudoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultEventParamsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultEventParamsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultEventParamsEntity = new TableInfo("DefaultEventParamsEntity", _columnsDefaultEventParamsEntity, _foreignKeysDefaultEventParamsEntity, _indicesDefaultEventParamsEntity);
        final TableInfo _existingDefaultEventParamsEntity = TableInfo.read(_db, "DefaultEventParamsEntity");
        if (!_infoDefaultEventParamsEntity.equals(_existingDefaultEventParamsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DefaultEventParamsEntity(pl.valvotra.data_local.room.entity.DefaultEventParamsEntity).\n"
                  + " Expected:\n" + _infoDefaultEventParamsEntity + "\n"
                  + " Found:\n" + _existingDefaultEventParamsEntity);
        }
        // InstanceId is the last table checked, and its two columns are both required.
        final HashMap<String, TableInfo.Column> _columnsInstanceId = new HashMap<String, TableInfo.Column>(2);
        _columnsInstanceId.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstanceId.put("instanceId", new TableInfo.Column("instanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstanceId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstanceId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstanceId = new TableInfo("InstanceId", _columnsInstanceId, _foreignKeysInstanceId, _indicesInstanceId);
        final TableInfo _existingInstanceId = TableInfo.read(_db, "InstanceId");
        if (!_infoInstanceId.equals(_existingInstanceId)) {
          return new RoomOpenHelper.ValidationResult(false, "InstanceId(pl.valvotra.data_local.room.entity.InstanceId).\n"
                  + " Expected:\n" + _infoInstanceId + "\n"
                  + " Found:\n" + _existingInstanceId);
        }
        // Reached only after all 23 comparisons succeed. A success result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8bbe024262f7cc0714f6f5177f4215a7", "8be365ca997ab5e85bed59a0e254a5ed");
    // Carries the context, the file name and the callback into the helper. A null name, as
    // SupportSQLiteOpenHelper defines it, gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so that configuration decides which SQLite
    // implementation backs the helper. This method only supplies the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes observers can follow. The shadow-table map is empty, so no
  // full-text-search table maps to a content table. The view map is empty, so no view expands to
  // base tables. A table missing from this list cannot be observed, so a new entity table has to
  // be added here as well.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppUser","StoreInfo","SearchHistoryItem","HistoryProductItem","DefaultCategoryItem","FilterBrandItem","DeliveryPlaceLocalItem","DeliveryPlacesUpdateTimeItem","LastOrderEmailItem","NotificationItem","CartInfo","CartAnimationItem","RatePopupCriteriaItem","CartIdItem","BannerPopupItem","ClubDialogsItem","NotificationBannerItem","WasSelectedMainCategoryEventSent","OpenAppCount","MessageServiceTokenEntity","SubscribedUserClubDataEntity","DefaultEventParamsEntity","InstanceId");
  }

  // Empties every entity table but keeps the tables themselves and room_master_table, so the
  // schema and the identity hash survive.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was set to allow main-thread
    // queries, because the deletes and the vacuum below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction. If any statement throws, the success mark is
      // skipped and endTransaction rolls back every delete, so no table is left half cleared. With
      // no foreign keys declared, the delete order has no constraint effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppUser`");
      _db.execSQL("DELETE FROM `StoreInfo`");
      _db.execSQL("DELETE FROM `SearchHistoryItem`");
      _db.execSQL("DELETE FROM `HistoryProductItem`");
      _db.execSQL("DELETE FROM `DefaultCategoryItem`");
      _db.execSQL("DELETE FROM `FilterBrandItem`");
      _db.execSQL("DELETE FROM `DeliveryPlaceLocalItem`");
      _db.execSQL("DELETE FROM `DeliveryPlacesUpdateTimeItem`");
      _db.execSQL("DELETE FROM `LastOrderEmailItem`");
      _db.execSQL("DELETE FROM `NotificationItem`");
      _db.execSQL("DELETE FROM `CartInfo`");
      _db.execSQL("DELETE FROM `CartAnimationItem`");
      _db.execSQL("DELETE FROM `RatePopupCriteriaItem`");
      _db.execSQL("DELETE FROM `CartIdItem`");
      _db.execSQL("DELETE FROM `BannerPopupItem`");
      _db.execSQL("DELETE FROM `ClubDialogsItem`");
      _db.execSQL("DELETE FROM `NotificationBannerItem`");
      _db.execSQL("DELETE FROM `WasSelectedMainCategoryEventSent`");
      _db.execSQL("DELETE FROM `OpenAppCount`");
      _db.execSQL("DELETE FROM `MessageServiceTokenEntity`");
      _db.execSQL("DELETE FROM `SubscribedUserClubDataEntity`");
      _db.execSQL("DELETE FROM `DefaultEventParamsEntity`");
      _db.execSQL("DELETE FROM `InstanceId`");
      // Marked successful only after the last delete has run.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both success and failure, so it is never left open, and commits
      // only if the success mark was set.
      super.endTransaction();
      // The FULL checkpoint moves write-ahead log contents into the main database file. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open. Otherwise it rebuilds the file and gives back the space the
      // deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns an empty list, so no automatic migration steps exist. Moving an older file to version
  // 18 therefore depends on migrations supplied when the database is built, or on destructive
  // fallback through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // No auto-migration spec classes are required, which matches the empty list above. Each call
  // returns a new empty mutable set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each of the 22 DAO interfaces to the converter classes its implementation reports as
  // needed. At initialization Room uses this map to check that any converter instances that must
  // be supplied were registered. A DAO added without an entry here is not checked.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreInfoDao.class, StoreInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryProductDao.class, HistoryProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefaultCategoryItemDao.class, DefaultCategoryItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterBrandDao.class, FilterBrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryPlaceItemDao.class, DeliveryPlaceItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryPlaceUpdateTimeItemDao.class, DeliveryPlaceUpdateTimeItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastOrderEmailDao.class, LastOrderEmailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationItemDao.class, NotificationItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartAnimationItemDao.class, CartAnimationItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatePopupCriteriaItemDao.class, RatePopupCriteriaItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartIdDao.class, CartIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerPopupItemDao.class, BannerPopupItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClubDialogsDao.class, ClubDialogsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationBannerItemDao.class, NotificationBannerItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WasSelectedMainCategoryEventSentDao.class, WasSelectedMainCategoryEventSentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OpenAppCountDao.class, OpenAppCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageServiceTokenDao.class, MessageServiceTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscribedUserClubDataDao.class, SubscribedUserClubDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefaultEventParamsDao.class, DefaultEventParamsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InstanceIdDao.class, InstanceIdDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO on every call after the
  // first. Otherwise the method locks this database, checks again in case another thread created
  // the DAO while this one waited, and builds it with this database as its argument.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy pattern as userDao. The lock is this database object, shared with every other DAO
  // getter, so first-time creations of different DAOs wait for one another.
  @Override
  public StoreInfoDao storeInfoDao() {
    if (_storeInfoDao != null) {
      return _storeInfoDao;
    } else {
      synchronized(this) {
        if(_storeInfoDao == null) {
          _storeInfoDao = new StoreInfoDao_Impl(this);
        }
        return _storeInfoDao;
      }
    }
  }

  // The unlocked first read relies on the field being volatile. Without that, a thread could see
  // the reference before the DAO's construction finished.
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  // When two threads both find the field null, they queue on the lock. The second re-checks, finds
  // the first thread's instance and returns it instead of building another.
  @Override
  public HistoryProductDao historyProductDao() {
    if (_historyProductDao != null) {
      return _historyProductDao;
    } else {
      synchronized(this) {
        if(_historyProductDao == null) {
          _historyProductDao = new HistoryProductDao_Impl(this);
        }
        return _historyProductDao;
      }
    }
  }

  // The DAO is built with this database object, so each UserDatabase_Impl instance holds its own
  // DAO rather than sharing one across databases.
  @Override
  public DefaultCategoryItemDao defaultCategoryItemDao() {
    if (_defaultCategoryItemDao != null) {
      return _defaultCategoryItemDao;
    } else {
      synchronized(this) {
        if(_defaultCategoryItemDao == null) {
          _defaultCategoryItemDao = new DefaultCategoryItemDao_Impl(this);
        }
        return _defaultCategoryItemDao;
      }
    }
  }

  // This class never clears the field once it is set, so the DAO lives as long as the database
  // object.
  @Override
  public FilterBrandDao filterBrandDao() {
    if (_filterBrandDao != null) {
      return _filterBrandDao;
    } else {
      synchronized(this) {
        if(_filterBrandDao == null) {
          _filterBrandDao = new FilterBrandDao_Impl(this);
        }
        return _filterBrandDao;
      }
    }
  }

  // Creation happens on the first call only, so callers may call this getter repeatedly instead of
  // holding on to the result.
  @Override
  public DeliveryPlaceItemDao deliveryPlaceItemDao() {
    if (_deliveryPlaceItemDao != null) {
      return _deliveryPlaceItemDao;
    } else {
      synchronized(this) {
        if(_deliveryPlaceItemDao == null) {
          _deliveryPlaceItemDao = new DeliveryPlaceItemDao_Impl(this);
        }
        return _deliveryPlaceItemDao;
      }
    }
  }

  // Returns the delivery-place update-time DAO, built on first use under the shared lock.
  @Override
  public DeliveryPlaceUpdateTimeItemDao deliveryPlaceUpdateTimeItemDao() {
    if (_deliveryPlaceUpdateTimeItemDao != null) {
      return _deliveryPlaceUpdateTimeItemDao;
    } else {
      synchronized(this) {
        if(_deliveryPlaceUpdateTimeItemDao == null) {
          _deliveryPlaceUpdateTimeItemDao = new DeliveryPlaceUpdateTimeItemDao_Impl(this);
        }
        return _deliveryPlaceUpdateTimeItemDao;
      }
    }
  }

  // The second null check is needed because the first one runs without the lock and may be stale
  // by the time the lock is taken.
  @Override
  public LastOrderEmailDao lastOrderEmailDao() {
    if (_lastOrderEmailDao != null) {
      return _lastOrderEmailDao;
    } else {
      synchronized(this) {
        if(_lastOrderEmailDao == null) {
          _lastOrderEmailDao = new LastOrderEmailDao_Impl(this);
        }
        return _lastOrderEmailDao;
      }
    }
  }

  // The return inside the lock reads the field again, so it yields whichever instance was stored,
  // even if another thread stored it first.
  @Override
  public NotificationItemDao notificationItemDao() {
    if (_notificationItemDao != null) {
      return _notificationItemDao;
    } else {
      synchronized(this) {
        if(_notificationItemDao == null) {
          _notificationItemDao = new NotificationItemDao_Impl(this);
        }
        return _notificationItemDao;
      }
    }
  }

  // Once the cart animation DAO exists, calls skip the synchronized block entirely.
  @Override
  public CartAnimationItemDao cartAnimationItemDao() {
    if (_cartAnimationItemDao != null) {
      return _cartAnimationItemDao;
    } else {
      synchronized(this) {
        if(_cartAnimationItemDao == null) {
          _cartAnimationItemDao = new CartAnimationItemDao_Impl(this);
        }
        return _cartAnimationItemDao;
      }
    }
  }

  // Builds the rate-popup DAO at most once per database instance through this getter.
  @Override
  public RatePopupCriteriaItemDao ratePopupCriteriaItemDao() {
    if (_ratePopupCriteriaItemDao != null) {
      return _ratePopupCriteriaItemDao;
    } else {
      synchronized(this) {
        if(_ratePopupCriteriaItemDao == null) {
          _ratePopupCriteriaItemDao = new RatePopupCriteriaItemDao_Impl(this);
        }
        return _ratePopupCriteriaItemDao;
      }
    }
  }

  // Returns the cart id DAO, created on first use with this database.
  @Override
  public CartIdDao cartIdDao() {
    if (_cartIdDao != null) {
      return _cartIdDao;
    } else {
      synchronized(this) {
        if(_cartIdDao == null) {
          _cartIdDao = new CartIdDao_Impl(this);
        }
        return _cartIdDao;
      }
    }
  }

  // Same cached creation for the banner popup DAO, under the shared lock.
  @Override
  public BannerPopupItemDao bannerPopupItemDao() {
    if (_bannerPopupItemDao != null) {
      return _bannerPopupItemDao;
    } else {
      synchronized(this) {
        if(_bannerPopupItemDao == null) {
          _bannerPopupItemDao = new BannerPopupItemDao_Impl(this);
        }
        return _bannerPopupItemDao;
      }
    }
  }

  // Returns the club dialogs DAO, built once under the lock on this database.
  @Override
  public ClubDialogsDao clubDialogsDao() {
    if (_clubDialogsDao != null) {
      return _clubDialogsDao;
    } else {
      synchronized(this) {
        if(_clubDialogsDao == null) {
          _clubDialogsDao = new ClubDialogsDao_Impl(this);
        }
        return _clubDialogsDao;
      }
    }
  }

  // Returns the notification banner DAO, cached after the first call.
  @Override
  public NotificationBannerItemDao notificationBannerItemDao() {
    if (_notificationBannerItemDao != null) {
      return _notificationBannerItemDao;
    } else {
      synchronized(this) {
        if(_notificationBannerItemDao == null) {
          _notificationBannerItemDao = new NotificationBannerItemDao_Impl(this);
        }
        return _notificationBannerItemDao;
      }
    }
  }

  // Returns the DAO for the main-category event flag, built lazily like the others.
  @Override
  public WasSelectedMainCategoryEventSentDao wasSelectedMainCategoryEventSentDao() {
    if (_wasSelectedMainCategoryEventSentDao != null) {
      return _wasSelectedMainCategoryEventSentDao;
    } else {
      synchronized(this) {
        if(_wasSelectedMainCategoryEventSentDao == null) {
          _wasSelectedMainCategoryEventSentDao = new WasSelectedMainCategoryEventSentDao_Impl(this);
        }
        return _wasSelectedMainCategoryEventSentDao;
      }
    }
  }

  // Returns the open-count DAO, created on first request and then reused.
  @Override
  public OpenAppCountDao openAppCountDao() {
    if (_openAppCountDao != null) {
      return _openAppCountDao;
    } else {
      synchronized(this) {
        if(_openAppCountDao == null) {
          _openAppCountDao = new OpenAppCountDao_Impl(this);
        }
        return _openAppCountDao;
      }
    }
  }

  // This getter's type comes from the entity package, but creation follows the same locked, cached
  // pattern.
  @Override
  public MessageServiceTokenDao messageServiceTokenDao() {
    if (_messageServiceTokenDao != null) {
      return _messageServiceTokenDao;
    } else {
      synchronized(this) {
        if(_messageServiceTokenDao == null) {
          _messageServiceTokenDao = new MessageServiceTokenDao_Impl(this);
        }
        return _messageServiceTokenDao;
      }
    }
  }

  // Returns the club data DAO, built on first use under the shared lock.
  @Override
  public SubscribedUserClubDataDao subscribedUserClubDataDao() {
    if (_subscribedUserClubDataDao != null) {
      return _subscribedUserClubDataDao;
    } else {
      synchronized(this) {
        if(_subscribedUserClubDataDao == null) {
          _subscribedUserClubDataDao = new SubscribedUserClubDataDao_Impl(this);
        }
        return _subscribedUserClubDataDao;
      }
    }
  }

  // Returns the default event parameters DAO, cached after its first creation.
  @Override
  public DefaultEventParamsDao defaultEventParamsDao() {
    if (_defaultEventParamsDao != null) {
      return _defaultEventParamsDao;
    } else {
      synchronized(this) {
        if(_defaultEventParamsDao == null) {
          _defaultEventParamsDao = new DefaultEventParamsDao_Impl(this);
        }
        return _defaultEventParamsDao;
      }
    }
  }

  // The last getter, for the instance id DAO. Like every getter above, it builds its DAO with this
  // database as its argument.
  @Override
  public InstanceIdDao instanceIdDao() {
    if (_instanceIdDao != null) {
      return _instanceIdDao;
    } else {
      synchronized(this) {
        if(_instanceIdDao == null) {
          _instanceIdDao = new InstanceIdDao_Impl(this);
        }
        return _instanceIdDao;
      }
    }
  }
}
