/*
 * Wraps optional credit-card details as GraphQL input under credit_card_details and hands their
 * serialisation to the nested marshaller. The details can only be set through the constructor, so
 * an instance does not change after creation, which keeps the cached hash valid.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Defines Payflow Pro input.
 */
public final class PayflowProInput implements InputType {
  // Set through the constructor; stays null when built without card details.
  private CreditCardDetailsInput creditCardDetails;

  /**
   * Leaves creditCardDetails null, so marshal then passes a null object to the writer.
   */
  public PayflowProInput() {
  }

  public PayflowProInput(final CreditCardDetailsInput creditCardDetails) {
    this.creditCardDetails = creditCardDetails;
  }

  public volatile transient int hashCodeCache ;

  public volatile transient boolean hashCodeCached ;

  @Override
public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // A null field writes null instead of calling marshaller() on it.
        writer.writeObject("credit_card_details", PayflowProInput.this.creditCardDetails != null ? PayflowProInput.this.creditCardDetails.marshaller() : null);
      }
    };
  }

  @Override
public boolean equals(final Object o) {
    if (o == this) return true;
    if (o instanceof PayflowProInput) {
      final PayflowProInput that = (PayflowProInput) o;
      return ((this.creditCardDetails == null ? that.creditCardDetails == null : this.creditCardDetails.equals(that.creditCardDetails)));
    }
    return false;
  }

  @Override
public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      // A null field contributes 0, which leaves h = 1000003; otherwise the nested input's hash is
      // XORed in.
      h ^= (this.creditCardDetails == null) ? 0 : this.creditCardDetails.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }
}
