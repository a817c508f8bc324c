package pl.valvotra.data.type;

/**
 * The list of country codes of the shop's stores.
 */
public enum CountryCodeEnum {
  PL("PL"),
  CZ("CZ"),
  SK("SK"),
  HU("HU"),
  RO("RO"),
  BG("BG"),
  GR("GR"),
  HR("HR"),
  DE("DE"),
  AT("AT"),
  SI("SI"),
  IT("IT"),
  FR("FR"),
  LT("LT"),
  LV("LV"),
  UA("UA"),
  /**
   * Fallback constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CountryCodeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static CountryCodeEnum safeValueOf(String rawValue) {
    for (CountryCodeEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return CountryCodeEnum.$UNKNOWN;
  }
}
