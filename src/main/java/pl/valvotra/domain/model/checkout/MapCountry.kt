/*
 * Lists sixteen latitude and longitude boxes, one per enum constant, each given as two bounds per
 * axis.
 */
package pl.valvotra.domain.model.checkout

/**
 * In every entry bound1 is the smaller value of its axis, so a point lies inside a box when
 * latitudeBound1 <= latitude <= latitudeBound2 and longitudeBound1 <= longitude <=
 * longitudeBound2.
 */
enum class MapCountry(
    val latitudeBound1: Double,
    val latitudeBound2: Double,
    val longitudeBound1: Double,
    val longitudeBound2: Double
) {
    /**
     * Worked example: this box spans 54.905476 - 49.002025 = 5.903451 degrees of latitude and
     * 24.145893 - 14.122864 = 10.023029 degrees of longitude.
     */
    PL(
        latitudeBound1 = 49.002025,
        latitudeBound2 = 54.905476,
        longitudeBound1 = 14.122864,
        longitudeBound2 = 24.145893
    ),
    CZ(
        latitudeBound1 = 48.551808,
        latitudeBound2 = 51.055719,
        longitudeBound1 = 12.090589,
        longitudeBound2 = 18.859236
    ),
    RO(
        latitudeBound1 = 43.618619,
        latitudeBound2 = 48.265180,
        longitudeBound1 = 20.261759,
        longitudeBound2 = 29.778400
    ),
    HU(
        latitudeBound1 = 45.737077,
        latitudeBound2 = 48.585234,
        longitudeBound1 = 16.113535,
        longitudeBound2 = 22.896544
    ),
    DE(
        latitudeBound1 = 47.270112,
        latitudeBound2 = 55.081500,
        longitudeBound1 = 5.866343,
        longitudeBound2 = 15.041896
    ),
    BG(
        latitudeBound1 = 41.235447,
        latitudeBound2 = 44.215306,
        longitudeBound1 = 22.357345,
        longitudeBound2 = 28.729200
    ),
    GR(
        latitudeBound1 = 34.802100,
        latitudeBound2 = 41.748900,
        longitudeBound1 = 19.373600,
        longitudeBound2 = 29.645100
    ),
    SK(
        latitudeBound1 = 47.731159,
        latitudeBound2 = 49.613805,
        longitudeBound1 = 16.833182,
        longitudeBound2 = 22.565860
    ),
    IT(
        latitudeBound1 = 35.489700,
        latitudeBound2 = 47.092000,
        longitudeBound1 = 6.626720,
        longitudeBound2 = 18.797600
    ),
    /**
     * This is the only entry with a negative bound: longitudeBound1 is -5.5591, so the box crosses
     * zero longitude and a check must accept negative values.
     */
    FR(
        latitudeBound1 = 41.314330,
        latitudeBound2 = 51.124200,
        longitudeBound1 = -5.559100,
        longitudeBound2 = 9.662500
    ),
    LT(
        latitudeBound1 = 53.896795,
        latitudeBound2 = 56.450321,
        longitudeBound1 = 20.931000,
        longitudeBound2 = 26.835523
    ),
    HR(
        latitudeBound1 = 42.338509,
        latitudeBound2 = 46.555020,
        longitudeBound1 = 13.364900,
        longitudeBound2 = 19.447377
    ),
    /**
     * This is the widest longitude span among the entries: 40.220480 - 22.137159 = 18.083321
     * degrees.
     */
    UA(
        latitudeBound1 = 44.292400,
        latitudeBound2 = 52.379371,
        longitudeBound1 = 22.137159,
        longitudeBound2 = 40.220480
    ),
    AT(
        latitudeBound1 = 46.372336,
        latitudeBound2 = 49.020608,
        longitudeBound1 = 9.530783,
        longitudeBound2 = 17.160733
    ),
    SI(
        latitudeBound1 = 45.421476,
        latitudeBound2 = 46.876680,
        longitudeBound1 = 13.375336,
        longitudeBound2 = 16.596794
    ),
    LV(
        latitudeBound1 = 55.674777,
        latitudeBound2 = 58.085569,
        longitudeBound1 = 20.846600,
        longitudeBound2 = 28.241403
    )
}
