package pl.valvotra.data.type;

/**
 * Reasons why a phone number fails validation.
 */
public enum ErrorCodes {
  NOT_A_NUMBER("NOT_A_NUMBER"),
  TOO_SHORT("TOO_SHORT"),
  TOO_LONG("TOO_LONG"),
  /**
   * Fallback constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ErrorCodes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ErrorCodes safeValueOf(String rawValue) {
    for (ErrorCodes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ErrorCodes.$UNKNOWN;
  }
}
