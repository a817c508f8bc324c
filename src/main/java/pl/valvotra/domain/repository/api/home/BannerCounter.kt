/*
 * Ten enum constants, each carrying its one-based position, from 1 to 10.
 */
package pl.valvotra.domain.repository.api.home

enum class BannerCounter(val position: Int) {
    BANNER_1(1),
    BANNER_2(2),
    BANNER_3(3),
    BANNER_4(4),
    BANNER_5(5),
    BANNER_6(6),
    BANNER_7(7),
    BANNER_8(8),
    BANNER_9(9),
    BANNER_10(10)
}
