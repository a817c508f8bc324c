/*
 * Defines the fixed set of country web stores the app supports. Each entry bundles the store
 * details, locale, API store code, slug, map country, key name, a data-protection flag, a price
 * separator and a help-centre address. The entries are read-only constants. Helpers in the same
 * package pick an entry from these fields or derive values from them, and they fall back to
 * DEFAULT.
 */
package pl.valvotra.domain.model.store

import java.util.Locale

import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.checkout.MapCountry
import pl.valvotra.domain.model.ixlera.Slug
import pl.valvotra.domain.utils.ProductUtils

/**
 * Each constant is built once, when the enum class is first used, so the details helpers run at
 * that point. The shown lookups never match on the constant names; they match on the details' name
 * or langCode.
 */
enum class WebStore(
    val websiteStoreDetails: WebsiteStoreDetails,
    val locale: Locale,
    val storeApiCode: String,
    val slug: Slug,
    val mapCountry: MapCountry,
    val ixleraKey: String,
    val showAboutDataProtection: Boolean,
    val priceSeparator: ProductUtils.PriceSeparator,
    val helpUrl: String
) {
    /**
     * PL and DEFAULT take identical arguments. Because PL is declared first, any lookup that
     * matches the Polish values returns PL, and DEFAULT is reached only as the fallback.
     */
    PL(polandDetails(), Locale("pl", "PL"), "default", SlugPl, MapCountry.PL, "IXLERA_API_KEY_PL", true, ProductUtils.PriceSeparator.SPACE, "https://shop-pl.example/b/centrum-pomocy?web_view=mobile_app"),
    CZ(czechDetails(), Locale("cs", "CZ"), "cz", SlugCz, MapCountry.CZ, "IXLERA_API_KEY_CZ", true, ProductUtils.PriceSeparator.SPACE, "https://shop-cz.example/b/zakaznicke-centrum?web_view=mobile_app"),
    RO(romaniaDetails(), Locale("ro", "RO"), "ro", SlugRo, MapCountry.RO, "IXLERA_API_KEY_RO", false, ProductUtils.PriceSeparator.DOT, "https://shop-ro.example/b/centrul-de-ajutor?web_view=mobile_app"),
    HU(hungaryDetails(), Locale("hu", "HU"), "hu", SlugHu, MapCountry.HU, "IXLERA_API_KEY_HU", true, ProductUtils.PriceSeparator.SPACE, "https://shop-hu.example/b/sugokozpont?web_view=mobile_app"),
    DE(germanyDetails(), Locale("de", "DE"), "de", SlugDe, MapCountry.DE, "IXLERA_API_KEY_DE", true, ProductUtils.PriceSeparator.DOT, "https://shop-de.example/b/hilfecenter?web_view=mobile_app"),
    BG(bulgariaDetails(), Locale("bg", "BG"), "bg", SlugBg, MapCountry.BG, "IXLERA_API_KEY_BG", false, ProductUtils.PriceSeparator.EMPTY, "https://shop-bg.example/b/tentr-za-obsluzvane-na-klienti?web_view=mobile_app"),
    GR(greeceDetails(), Locale("el", "GR"), "gr", SlugGr, MapCountry.GR, "IXLERA_API_KEY_GR", false, ProductUtils.PriceSeparator.DOT, "https://shop-gr.example/b/kentro-boiteias?web_view=mobile_app"),
    SK(slovakiaDetails(), Locale("sk", "SK"), "sk", SlugSk, MapCountry.SK, "IXLERA_API_KEY_SK", false, ProductUtils.PriceSeparator.SPACE, "https://shop-sk.example/b/zakaznicke-centrum?web_view=mobile_app"),
    IT(italyDetails(), Locale("it", "IT"), "it", SlugIt, MapCountry.IT, "IXLERA_API_KEY_IT", true, ProductUtils.PriceSeparator.DOT, "https://shop-it.example/b/centro-assistenza?web_view=mobile_app"),
    FR(franceDetails(), Locale("fr", "FR"), "fr", SlugFr, MapCountry.FR, "IXLERA_API_KEY_FR", false, ProductUtils.PriceSeparator.SPACE, "https://shop-fr.example/b/aide?web_view=mobile_app"),
    LT(lithuaniaDetails(), Locale("lt", "LT"), "lt", SlugLt, MapCountry.LT, "IXLERA_API_KEY_LT", false, ProductUtils.PriceSeparator.SPACE, "https://shop-lt.example/b/pagalbos-centras?web_view=mobile_app"),
    HR(croatiaDetails(), Locale("hr", "HR"), "hr", SlugHr, MapCountry.HR, "IXLERA_API_KEY_HR", true, ProductUtils.PriceSeparator.DOT, "https://shop-hr.example/b/centar-za-pomoc?web_view=mobile_app"),
    /**
     * The API code "ua_uk" differs from the constant name, so storeApiSuffix gives "_ua_uk" for
     * this store, not "_ua".
     */
    UA(ukraineDetails(), Locale("uk", "UA"), "ua_uk", SlugUa, MapCountry.UA, "IXLERA_API_KEY_UA", true, ProductUtils.PriceSeparator.SPACE, "https://shop-ua.example/b/tsentr-dopomohy?web_view=mobile_app"),
    /**
     * Austria shares the German language with DE but has its own country, so its locale is de_AT
     * while DE keeps de_DE.
     */
    AT(austriaDetails(), Locale("de", "AT"), "at", SlugAt, MapCountry.AT, "IXLERA_API_KEY_AT", false, ProductUtils.PriceSeparator.DOT, "https://shop-at.example/b/hilfecenter?web_view=mobile_app"),
    SI(sloveniaDetails(), Locale("sl", "SI"), "si", SlugSi, MapCountry.SI, "IXLERA_API_KEY_SI", false, ProductUtils.PriceSeparator.DOT, "https://shop-si.example/b/center-za-pomoc?web_view=mobile_app"),
    LV(latviaDetails(), Locale("lv", "LV"), "lv", SlugLv, MapCountry.LV, "IXLERA_API_KEY_LV", false, ProductUtils.PriceSeparator.SPACE, "https://shop-lv.example/b/palidzibas-centrs?web_view=mobile_app"),
    /**
     * Keep this entry after PL. Lookups scan values() in declaration order and return the first
     * match, so placing DEFAULT earlier would make Polish lookups return DEFAULT.
     */
    DEFAULT(polandDetails(), Locale("pl", "PL"), "default", SlugPl, MapCountry.PL, "IXLERA_API_KEY_PL", true, ProductUtils.PriceSeparator.SPACE, "https://shop-pl.example/b/centrum-pomocy?web_view=mobile_app");
}
