/*
 * Holds one market's configuration as an immutable row of 34 fields: mostly strings, with two Long
 * columns and several nullable strings. Equality compares every field in declaration order and
 * stops at the first difference. The hash folds every field in the same order with the usual
 * factor of 31 and uses 0 for null, so two equal items always hash alike. A field added to the
 * constructor has to be added by hand to equals, hashCode and toString, or items that differ only
 * in that field will compare equal.
 */
package app.di11

/**
 * Every setting is a String, a nullable String or a Long, and no value is parsed or checked here,
 * so any format rules for fields such as urlRules or mapConfig are not enforced by this class.
 */
public data class MarketItem public constructor(
  public val name: String,
  public val baseUrl: String,
  public val logo: String,
  public val country: String,
  public val countryCode: String,
  public val marketLabel: String,
  public val flag: String,
  public val currency: String,
  public val currencyDecimalSeparator: String,
  public val currencyGroupingSeparator: String?,
  public val market: String,
  public val locale: String,
  public val services: String,
  public val links: String?,
  public val hasOnlyOneMerchant: Long,
  public val clientCategories: String?,
  public val phonePrefix: String,
  public val ixleraApiKey: String,
  public val klarnaClientId: String?,
  public val postalCodeMask: String?,
  public val vatKeyboardLayout: String,
  public val countryCodeKeyboardLayout: String,
  public val vatIdPrefix: String,
  public val payuLanguageCode: String?,
  public val urlRules: String,
  public val mapConfig: String,
  public val googleRetailUrl: String?,
  public val googleRetailApiKey: String?,
  public val dialogsConfig: String?,
  public val jalreNoGoldProductId: String?,
  public val jalreNoGoldPrice: String?,
  public val fractionalPricesDisallowed: Long,
  public val adoptedCurrency: String?,
  public val mediaLinks: String?,
) {
  /**
   * Reference identity skips the field walk. Otherwise each field is compared with ==, so two
   * nulls count as equal, while null against a value counts as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarketItem) return false
    if (name != other.name) return false
    if (baseUrl != other.baseUrl) return false
    if (logo != other.logo) return false
    if (country != other.country) return false
    if (countryCode != other.countryCode) return false
    if (marketLabel != other.marketLabel) return false
    if (flag != other.flag) return false
    if (currency != other.currency) return false
    if (currencyDecimalSeparator != other.currencyDecimalSeparator) return false
    if (currencyGroupingSeparator != other.currencyGroupingSeparator) return false
    if (market != other.market) return false
    if (locale != other.locale) return false
    if (services != other.services) return false
    if (links != other.links) return false
    // hasOnlyOneMerchant is compared as a number rather than reduced to a truth value, so 1 and 2
    // count as different.
    if (hasOnlyOneMerchant != other.hasOnlyOneMerchant) return false
    if (clientCategories != other.clientCategories) return false
    if (phonePrefix != other.phonePrefix) return false
    if (ixleraApiKey != other.ixleraApiKey) return false
    if (klarnaClientId != other.klarnaClientId) return false
    if (postalCodeMask != other.postalCodeMask) return false
    if (vatKeyboardLayout != other.vatKeyboardLayout) return false
    if (countryCodeKeyboardLayout != other.countryCodeKeyboardLayout) return false
    if (vatIdPrefix != other.vatIdPrefix) return false
    if (payuLanguageCode != other.payuLanguageCode) return false
    if (urlRules != other.urlRules) return false
    if (mapConfig != other.mapConfig) return false
    if (googleRetailUrl != other.googleRetailUrl) return false
    if (googleRetailApiKey != other.googleRetailApiKey) return false
    if (dialogsConfig != other.dialogsConfig) return false
    if (jalreNoGoldProductId != other.jalreNoGoldProductId) return false
    if (jalreNoGoldPrice != other.jalreNoGoldPrice) return false
    if (fractionalPricesDisallowed != other.fractionalPricesDisallowed) return false
    if (adoptedCurrency != other.adoptedCurrency) return false
    if (mediaLinks != other.mediaLinks) return false
    // Reached only when all 34 fields matched.
    return true
  }

  /**
   * Starts from the hash of name, then for each later field multiplies the running result by 31
   * and adds that field's hash, with Int overflow simply wrapping. For example, a name hash of 5
   * and a baseUrl hash of 7 give 31 * 5 + 7 = 162 after the second step.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + baseUrl.hashCode()
    result = 31 * result + logo.hashCode()
    result = 31 * result + country.hashCode()
    result = 31 * result + countryCode.hashCode()
    result = 31 * result + marketLabel.hashCode()
    result = 31 * result + flag.hashCode()
    result = 31 * result + currency.hashCode()
    result = 31 * result + currencyDecimalSeparator.hashCode()
    // A null grouping separator adds 0, the same as a value whose hash is 0, and equals still
    // tells the two apart.
    result = 31 * result + (currencyGroupingSeparator?.hashCode() ?: 0)
    result = 31 * result + market.hashCode()
    result = 31 * result + locale.hashCode()
    result = 31 * result + services.hashCode()
    result = 31 * result + (links?.hashCode() ?: 0)
    // Long.hashCode XORs the high and low 32 bits, so values beyond Int range still spread across
    // the hash.
    result = 31 * result + hasOnlyOneMerchant.hashCode()
    result = 31 * result + (clientCategories?.hashCode() ?: 0)
    result = 31 * result + phonePrefix.hashCode()
    result = 31 * result + ixleraApiKey.hashCode()
    result = 31 * result + (klarnaClientId?.hashCode() ?: 0)
    result = 31 * result + (postalCodeMask?.hashCode() ?: 0)
    result = 31 * result + vatKeyboardLayout.hashCode()
    result = 31 * result + countryCodeKeyboardLayout.hashCode()
    result = 31 * result + vatIdPrefix.hashCode()
    result = 31 * result + (payuLanguageCode?.hashCode() ?: 0)
    result = 31 * result + urlRules.hashCode()
    result = 31 * result + mapConfig.hashCode()
    result = 31 * result + (googleRetailUrl?.hashCode() ?: 0)
    result = 31 * result + (googleRetailApiKey?.hashCode() ?: 0)
    result = 31 * result + (dialogsConfig?.hashCode() ?: 0)
    result = 31 * result + (jalreNoGoldProductId?.hashCode() ?: 0)
    result = 31 * result + (jalreNoGoldPrice?.hashCode() ?: 0)
    result = 31 * result + fractionalPricesDisallowed.hashCode()
    result = 31 * result + (adoptedCurrency?.hashCode() ?: 0)
    result = 31 * result + (mediaLinks?.hashCode() ?: 0)
    return result
  }

  /**
   * The output includes ixleraApiKey, klarnaClientId and googleRetailApiKey verbatim, so
   * anything that logs this string also logs those values.
   */
  override fun toString(): String = "SQLMarketItem(name=$name, baseUrl=$baseUrl, logo=$logo, " +
      "country=$country, countryCode=$countryCode, marketLabel=$marketLabel, flag=$flag, " +
      "currency=$currency, currencyDecimalSeparator=$currencyDecimalSeparator, " +
      "currencyGroupingSeparator=$currencyGroupingSeparator, market=$market, locale=$locale, " +
      "services=$services, links=$links, hasOnlyOneMerchant=$hasOnlyOneMerchant, " +
      "clientCategories=$clientCategories, phonePrefix=$phonePrefix, ixleraApiKey=$ixleraApiKey, " +
      "klarnaClientId=$klarnaClientId, postalCodeMask=$postalCodeMask, " +
      "vatKeyboardLayout=$vatKeyboardLayout, countryCodeKeyboardLayout=$countryCodeKeyboardLayout, " +
      "vatIdPrefix=$vatIdPrefix, payuLanguageCode=$payuLanguageCode, urlRules=$urlRules, " +
      "mapConfig=$mapConfig, googleRetailUrl=$googleRetailUrl, googleRetailApiKey=$googleRetailApiKey, " +
      "dialogsConfig=$dialogsConfig, jalreNoGoldProductId=$jalreNoGoldProductId, " +
      "jalreNoGoldPrice=$jalreNoGoldPrice, fractionalPricesDisallowed=$fractionalPricesDisallowed, " +
      "adoptedCurrency=$adoptedCurrency, mediaLinks=$mediaLinks)"
}
