package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Fields are mutable and have no builder, so a caller must set both before marshalling, equals or
 * hashCode.
 */
public final class PaypalExpressInput implements InputType {
  public String payerId;

  public String token;

  public transient volatile int hashCode;

  public transient volatile boolean hashCodeCalculated;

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
      // Throws NullPointerException if payerId or token is still null.
      return this.payerId.equals(that.payerId)
       && this.token.equals(that.token);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The cached hash goes stale if payerId or token changes after the first call.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= payerId.hashCode();
      h *= 1000003;
      h ^= token.hashCode();
      hashCode = h;
      hashCodeCalculated = true;
    }
    return hashCode;
  }
}
