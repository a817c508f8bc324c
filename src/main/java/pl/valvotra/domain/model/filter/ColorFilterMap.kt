/*
 * Maps filter option codes to display colors, each entry pairing a code string with either a
 * HexColor or a GradientColor that holds a CSS linear-gradient string. Both lookups scan the
 * entries in declaration order and compare the code exactly, so matching is case-sensitive.
 * findColor reports an unknown code as null, while getColorOrDefault substitutes DEFAULT's color
 * so callers always get a ColorFilter. EMPTY and DEFAULT share the same hex string.
 */
package pl.valvotra.domain.model.filter

enum class ColorFilterMap(val code: String, val color: ColorFilter) {
    DEFAULT("", HexColor("#E8E8E8")),
    EMPTY("empty", HexColor("#E8E8E8")),
    WHITE_GOLD("biale_zloto", HexColor("#CBCBCB")),
    PINK_GILDING("rozowe_zlocenie", HexColor("#CDA3A9")),
    PINK_GOLD("rozowe_zloto", HexColor("#B88078")),
    GOLD_BICOLOUR("zloto_bicolour", GradientColor("linear-gradient(45deg, #E5C768 0%, #C4B77D 50%, #ADB1B6 100%)")),
    YELLOW_GOLD("zolte_zloto", HexColor("#E2BF36")),
    YELLOW_GILDING("zolte_zlocenie", HexColor("#E0CD67")),
    BLACK_RHODIUM("czarne_rodowanie", HexColor("#3A3A3A")),
    SILVER_RHODIUM("srebrne_rodowanie", HexColor("#A2A2A1")),
    NAVY_BLUE("granatowy", HexColor("#0A0094")),
    BEIGE("bezowy", HexColor("#DECEA5")),
    BURGUNDY("bordowy", HexColor("#8A1A30")),
    COLORFUL("kolorowy", GradientColor("linear-gradient(45deg, #00d8ff 0%,#fff830 50%,#ff3232 100%)")),
    GOLDEN("zloty", HexColor("#E7B025")),
    SILVER("srebrny", HexColor("#C5C4C3")),
    BLACK("czarny", HexColor("#000000")),
    BROWN("brazowy", HexColor("#783404")),
    RED("czerwony", HexColor("#EA0000")),
    GRAY("szary", HexColor("#AEAEAF")),
    BLUE("niebieski", HexColor("#0730EE")),
    PINK("rozowy", HexColor("#E624BF")),
    GREEN("zielony", HexColor("#469705")),
    ORANGE("pomaranczowy", HexColor("#CE6E08")),
    PURPLE("fioletowy", HexColor("#8A08CD")),
    WHITE("bialy", HexColor("#FFFFFF")),
    YELLOW("zolty", HexColor("#EDEA00"));

    companion object {
        /**
         * Returns the color of the first entry whose code equals the argument; the codes here are
         * distinct, so at most one entry matches.
         */
        fun findColor(code: String): ColorFilter? = values().toList().find { it.code == code }?.color
        /**
         * Same scan as findColor, but a code matching no entry, such as "xyz", falls through the
         * elvis to DEFAULT.color.
         */
        fun getColorOrDefault(code: String): ColorFilter = values().toList().find { it.code == code }?.color ?: DEFAULT.color
    }
}
