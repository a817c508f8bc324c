package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Fields are mutable and have no builder, so both start null; marshal writes them as they are, and
 * equals and hashCode treat a null field as a value of its own.
 */
public final class PaypalExpressInput implements InputType {
  public String payerId;

  public String token;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("payer_id", payerId);
        writer.writeString("token", token);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaypalExpressInput) {
      PaypalExpressInput that = (PaypalExpressInput) o;
      return ((this.payerId == null) ? (that.payerId == null) : this.payerId.equals(that.payerId))
       && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Not cached: recomputed on every call, since payerId and token may change.
    int h = 1;
    h *= 1000003;
    h ^= (payerId == null) ? 0 : payerId.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : token.hashCode();
    return h;
  }
}
