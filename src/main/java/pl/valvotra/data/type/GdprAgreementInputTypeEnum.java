/*
 * Maps raw input-type strings to constants. safeValueOf scans every constant and returns $UNKNOWN
 * for any string not matched, including null.
 */
package pl.valvotra.data.type;

public enum GdprAgreementInputTypeEnum {
   CHECKBOX("checkbox"),
   EMPTY("empty"),
   RADIO("radio"),
   SELECT("select"),
   /**
   * Returned by safeValueOf for raw values not listed above.
   */
   $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  GdprAgreementInputTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public static GdprAgreementInputTypeEnum safeValueOf(String rawValue) {
    for (GdprAgreementInputTypeEnum c : values()) {
      if (c.rawValue.equals(rawValue)) {
        return c;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
