/*
 * Maps raw view-type strings, such as checkout_page_guest, to constants and back through rawValue.
 * safeValueOf compares the argument with each constant's string by exact, case-sensitive equality,
 * so "Checkout_Page_Guest" or null yields $UNKNOWN.
 */
package pl.valvotra.data.type;

public enum GdprAgreementViewTypeEnum {
   ACCOUNT_PAGE("account_page"),
   CHECKOUT_PAGE_LOGGED_IN("checkout_page_logged_in"),
   CHECKOUT_PAGE_GUEST("checkout_page_guest"),
   CUSTOMER_REGISTRATION_PAGE("customer_registration_page"),
   NEWSLETTER_REGISTRATION("newsletter_registration"),
   CHECKOUT_PAGE_GUEST_NEW_ACCOUNT("checkout_page_guest_new_account"),
   CONTACT_PAGE("contact_page"),
   PRODUCT_STOCK_ALERT("product_stock_alert"),
   LOYALTY_CLUB("loyalty_club"),
   /**
   * Returned by safeValueOf for raw values not listed above.
   */
   $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  GdprAgreementViewTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Matching is on the whole string, so checkout_page_guest does not match the longer
   * checkout_page_guest_new_account.
   */
  public static GdprAgreementViewTypeEnum safeValueOf(String rawValue) {
    for (GdprAgreementViewTypeEnum c : values()) {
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
