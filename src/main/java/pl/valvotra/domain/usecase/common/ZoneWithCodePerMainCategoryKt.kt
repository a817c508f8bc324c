/*
 * Builds the per-category wrapper by mapping every MainCategory value to the zone-and-code pair
 * passed for it. Because the when covers every enum value, adding a category will not compile
 * until it gets its own branch and parameter.
 */
package pl.valvotra.domain.usecase.common

fun createZoneWithCodePerMainCategory(
    manZoneWithCode: ZoneWithCode,
    womanZoneWithCode: ZoneWithCode,
    kidZoneWithCode: ZoneWithCode
): ZoneWithCodePerMainCategory = ZoneWithCodePerMainCategory(
    MainCategory.values()
        .toList()
        .associateWith { category ->
            when (category) {
                MainCategory.MAN -> manZoneWithCode
                MainCategory.WOMAN -> womanZoneWithCode
                MainCategory.KID -> kidZoneWithCode
            }
        }
)
