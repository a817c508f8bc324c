/*
 * Declares the Room database behind the local data layer. The entities list decides which tables
 * exist. Room generates a subclass whose accessors each return the DAO for one of these tables,
 * and repositories run their queries through those DAOs. Every DAO returns an RxJava Completable,
 * Maybe or Single, so nothing reaches the database until the result is subscribed.
 */
package pl.valvotra.data_local.room

import androidx.room.Database
import androidx.room.RoomDatabase

import pl.valvotra.data_local.room.dao.BannerPopupItemDao
import pl.valvotra.data_local.room.dao.CartAnimationItemDao
import pl.valvotra.data_local.room.dao.CartIdDao
import pl.valvotra.data_local.room.dao.ClubDialogsDao
import pl.valvotra.data_local.room.dao.DefaultCategoryItemDao
import pl.valvotra.data_local.room.dao.DefaultEventParamsDao
import pl.valvotra.data_local.room.dao.DeliveryPlaceItemDao
import pl.valvotra.data_local.room.dao.DeliveryPlaceUpdateTimeItemDao
import pl.valvotra.data_local.room.dao.FilterBrandDao
import pl.valvotra.data_local.room.dao.HistoryProductDao
import pl.valvotra.data_local.room.dao.InstanceIdDao
import pl.valvotra.data_local.room.dao.LastOrderEmailDao
import pl.valvotra.data_local.room.dao.NotificationBannerItemDao
import pl.valvotra.data_local.room.dao.NotificationItemDao
import pl.valvotra.data_local.room.dao.OpenAppCountDao
import pl.valvotra.data_local.room.dao.RatePopupCriteriaItemDao
import pl.valvotra.data_local.room.dao.SearchHistoryDao
import pl.valvotra.data_local.room.dao.StoreInfoDao
import pl.valvotra.data_local.room.dao.SubscribedUserClubDataDao
import pl.valvotra.data_local.room.dao.UserDao
import pl.valvotra.data_local.room.dao.WasSelectedMainCategoryEventSentDao
import pl.valvotra.data_local.room.entity.AppUser
import pl.valvotra.data_local.room.entity.BannerPopupItem
import pl.valvotra.data_local.room.entity.CartAnimationItem
import pl.valvotra.data_local.room.entity.CartIdItem
import pl.valvotra.data_local.room.entity.CartInfo
import pl.valvotra.data_local.room.entity.ClubDialogsItem
import pl.valvotra.data_local.room.entity.DefaultCategoryItem
import pl.valvotra.data_local.room.entity.DefaultEventParamsEntity
import pl.valvotra.data_local.room.entity.DeliveryPlaceLocalItem
import pl.valvotra.data_local.room.entity.DeliveryPlacesUpdateTimeItem
import pl.valvotra.data_local.room.entity.FilterBrandItem
import pl.valvotra.data_local.room.entity.HistoryProductItem
import pl.valvotra.data_local.room.entity.InstanceId
import pl.valvotra.data_local.room.entity.LastOrderEmailItem
import pl.valvotra.data_local.room.entity.MessageServiceTokenEntity
import pl.valvotra.data_local.room.entity.MessageServiceTokenDao
import pl.valvotra.data_local.room.entity.NotificationBannerItem
import pl.valvotra.data_local.room.entity.NotificationItem
import pl.valvotra.data_local.room.entity.OpenAppCount
import pl.valvotra.data_local.room.entity.RatePopupCriteriaItem
import pl.valvotra.data_local.room.entity.SearchHistoryItem
import pl.valvotra.data_local.room.entity.StoreInfo
import pl.valvotra.data_local.room.entity.SubscribedUserClubDataEntity
import pl.valvotra.data_local.room.entity.WasSelectedMainCategoryEventSent

/**
 * Every class listed here becomes a table. The version is what Room compares with the schema
 * already on the device. Adding, removing or changing an entity needs a higher version plus a
 * migration, or a destructive fallback set on the builder; otherwise opening an existing database
 * fails.
 */
@Database(
        entities = [
            InstanceId::class,
            AppUser::class,
            CartIdItem::class,
            ClubDialogsItem::class,
            BannerPopupItem::class,
            DeliveryPlaceLocalItem::class,
            DeliveryPlacesUpdateTimeItem::class,
            StoreInfo::class,
            FilterBrandItem::class,
            HistoryProductItem::class,
            DefaultCategoryItem::class,
            CartInfo::class,
            CartAnimationItem::class,
            NotificationBannerItem::class,
            NotificationItem::class,
            LastOrderEmailItem::class,
            RatePopupCriteriaItem::class,
            MessageServiceTokenEntity::class,
            SearchHistoryItem::class,
            OpenAppCount::class,
            WasSelectedMainCategoryEventSent::class,
            SubscribedUserClubDataEntity::class,
            DefaultEventParamsEntity::class
        ],
        version = 18)
/**
 * The class is abstract because Room's annotation processor writes the concrete class. An instance
 * comes from Room.databaseBuilder, not from a constructor.
 */
abstract class UserDatabase : RoomDatabase() {

    /**
     * The empty companion gives a UserDatabase.Companion that extension functions can be declared
     * on. It adds no members of its own.
     */
    companion object {}

    /**
     * Each accessor returns the generated DAO implementation bound to this database instance, so
     * its queries use this database's connection and invalidation tracking.
     */
    abstract fun instanceIdDao(): InstanceIdDao
    abstract fun userDao(): UserDao
    abstract fun cartIdDao(): CartIdDao
    abstract fun clubDialogsDao(): ClubDialogsDao
    abstract fun bannerPopupItemDao(): BannerPopupItemDao
    /**
     * Delivery places and their per-type update times are kept in separate tables with separate
     * DAOs. Clearing one table leaves the other as it is.
     */
    abstract fun deliveryPlaceItemDao(): DeliveryPlaceItemDao
    abstract fun deliveryPlaceUpdateTimeItemDao(): DeliveryPlaceUpdateTimeItemDao
    abstract fun storeInfoDao(): StoreInfoDao
    abstract fun filterBrandDao(): FilterBrandDao
    abstract fun historyProductDao(): HistoryProductDao
    abstract fun defaultCategoryItemDao(): DefaultCategoryItemDao
    abstract fun cartAnimationItemDao(): CartAnimationItemDao
    abstract fun notificationBannerItemDao(): NotificationBannerItemDao
    abstract fun notificationItemDao(): NotificationItemDao
    abstract fun lastOrderEmailDao(): LastOrderEmailDao
    abstract fun ratePopupCriteriaItemDao(): RatePopupCriteriaItemDao
    abstract fun messageServiceTokenDao(): MessageServiceTokenDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun openAppCountDao(): OpenAppCountDao
    abstract fun wasSelectedMainCategoryEventSentDao(): WasSelectedMainCategoryEventSentDao
    abstract fun subscribedUserClubDataDao(): SubscribedUserClubDataDao
    abstract fun defaultEventParamsDao(): DefaultEventParamsDao

}
