package pl.valvotra.data.type;

/**
 * This enumeration defines product stock status.
 */
public enum ProductStockStatus {
  /**
   * Product is in stock
   */
  IN_STOCK("IN_STOCK"),
  /**
   * Product is out of stock
   */
  OUT_OF_STOCK("OUT_OF_STOCK"),
  /**
   * Fallback constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductStockStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Never returns null: unknown or null raw values map to $UNKNOWN, so callers must handle that
   * constant.
   */
  public static ProductStockStatus safeValueOf(String rawValue) {
    for (ProductStockStatus enumValue : values()) {
      // Compares against rawValue rather than name(), so a null argument never throws here.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
