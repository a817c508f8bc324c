/*
 * Holds ten fixed sets of banner zones. Each set is built by createZoneWithCodePerMainCategory
 * from three ZoneWithCode pairs, given in man, woman, kid order. In each pair, the first string is
 * that category's zone, which is the same in every set. The second string adds a two-digit suffix
 * from 01 to 10, matching the number in the property name. As a Kotlin object, all ten sets are
 * created together the first time the holder is accessed, and they keep those values afterwards.
 */
package pl.valvotra.domain.repository.api.home

import pl.valvotra.domain.usecase.common.ZoneWithCode
import pl.valvotra.domain.usecase.common.ZoneWithCodePerMainCategory
import pl.valvotra.domain.usecase.common.createZoneWithCodePerMainCategory

/**
 * Being an object, it has a single instance, so every caller reads the same set instances. The
 * language also makes that first initialization thread-safe.
 */
object BannerCounterHolder {

    /**
     * Only the code suffix changes from one set to the next. Adding another banner therefore means
     * copying a block and changing the suffix in all three codes.
     */
    val banner01Zones: ZoneWithCodePerMainCategory = createZoneWithCodePerMainCategory(
        ZoneWithCode("app_home_v2_banner_man", "app_home_v2_banner_man_01"),
        ZoneWithCode("app_home_v2_banner_woman", "app_home_v2_banner_woman_01"),
        ZoneWithCode("app_home_v2_banner_kid", "app_home_v2_banner_kid_01")
    )

    val banner02Zones: ZoneWithCodePerMainCategory = createZoneWithCodePerMainCategory(
        ZoneWithCode("app_home_v2_banner_man", "app_home_v2_banner_man_02"),
        ZoneWithCode("app_home_v2_banner_woman", "app_home_v2_banner_woman_02"),
        ZoneWithCode("app_home_v2_banner_kid", "app_home_v2_banner_kid_02")
    )

    val banner03Zones: ZoneWithCodePerMainCategory = createZoneWithCodePerMainCategory(
        ZoneWithCode("app_home_v2_banner_man", "app_home_v2_banner_man_03"),
        ZoneWithCode("app_home_v2_banner_woman", "app_home_v2_banner_woman_03"),
        ZoneWithCode("app_home_v2_banner_kid", "app_home_v2_banner_kid_03")
    )

    val banner04Zones: ZoneWithCodePerMainCategory = createZoneWithCodePerMainCategory(
        ZoneWithCode("app_home_v2_banner_man", "app_home_v2_banner_man_04"),
        ZoneWithCode("app_home_v2_banner_woman", "app_home_v2_banner_woman_04"),
        ZoneWithCode("app_home_v2_banner_kid", "app_home_v2_banner_kid_04")
    )

    val banner05Zones: ZoneWithCodePerMainCategory = createZoneWithCodePerMainCategory(
        ZoneWithCode("app_home_v2_banner_man", "app_home_v2_banner_man_05"),
        ZoneWithCode("app_home_v2_banner_woman", "app_home_v2_banner_woman_05"),
        ZoneWithCode("app_home_v2_banner_kid", "app_home_v2_banner_kid_05")
    )

    val banner06Zones: ZoneWithCodePerMainCategory = createZoneWithCodePerMainCategory(
        ZoneWithCode("app_home_v2_banner_man", "app_home_v2_banner_man_06"),
        ZoneWithCode("app_home_v2_banner_woman", "app_home_v2_banner_woman_06"),
        ZoneWithCode("app_home_v2_banner_kid", "app_home_v2_banner_kid_06")
    )

    val banner07Zones: ZoneWithCodePerMainCategory = createZoneWithCodePerMainCategory(
        ZoneWithCode("app_home_v2_banner_man", "app_home_v2_banner_man_07"),
        ZoneWithCode("app_home_v2_banner_woman", "app_home_v2_banner_woman_07"),
        ZoneWithCode("app_home_v2_banner_kid", "app_home_v2_banner_kid_07")
    )

    val banner08Zones: ZoneWithCodePerMainCategory = createZoneWithCodePerMainCategory(
        ZoneWithCode("app_home_v2_banner_man", "app_home_v2_banner_man_08"),
        ZoneWithCode("app_home_v2_banner_woman", "app_home_v2_banner_woman_08"),
        ZoneWithCode("app_home_v2_banner_kid", "app_home_v2_banner_kid_08")
    )

    val banner09Zones: ZoneWithCodePerMainCategory = createZoneWithCodePerMainCategory(
        ZoneWithCode("app_home_v2_banner_man", "app_home_v2_banner_man_09"),
        ZoneWithCode("app_home_v2_banner_woman", "app_home_v2_banner_woman_09"),
        ZoneWithCode("app_home_v2_banner_kid", "app_home_v2_banner_kid_09")
    )

    /**
     * The suffix 10 here and BannerCounter.BANNER_10 both mark the upper end, but nothing in this
     * object links the two. Any mapping from a position to a set has to be made outside this
     * holder.
     */
    val banner10Zones: ZoneWithCodePerMainCategory = createZoneWithCodePerMainCategory(
        ZoneWithCode("app_home_v2_banner_man", "app_home_v2_banner_man_10"),
        ZoneWithCode("app_home_v2_banner_woman", "app_home_v2_banner_woman_10"),
        ZoneWithCode("app_home_v2_banner_kid", "app_home_v2_banner_kid_10")
    )

}
