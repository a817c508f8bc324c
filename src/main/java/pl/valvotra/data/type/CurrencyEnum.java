package pl.valvotra.data.type;

/**
 * The list of available currency codes (those of the shop's stores).
 */
public enum CurrencyEnum {
  PLN("PLN"),
  CZK("CZK"),
  EUR("EUR"),
  HUF("HUF"),
  RON("RON"),
  BGN("BGN"),
  HRK("HRK"),
  UAH("UAH"),
  USD("USD"),
  /**
   * Fallback constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CurrencyEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static CurrencyEnum safeValueOf(String rawValue) {
    for (CurrencyEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return CurrencyEnum.$UNKNOWN;
  }
}
