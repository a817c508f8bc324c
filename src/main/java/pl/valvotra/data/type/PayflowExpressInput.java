package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Defines Payflow Express input.
 */
public final class PayflowExpressInput implements InputType {
  /**
   * Public, mutable and set directly, with no builder. Both fields stay null until assigned;
   * equals and hashCode treat a null field as a value of its own.
   */
  public String payerId;

  public String token;

  @Override
public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Both keys are written unconditionally, so a null field is sent as a null value rather
        // than omitted.
        writer.writeString("payer_id", PayflowExpressInput.this.payerId);
        writer.writeString("token", PayflowExpressInput.this.token);
      }
    };
  }

  @Override
public boolean equals(final Object o) {
    if (o == this) return true;
    if (o instanceof PayflowExpressInput) {
      final PayflowExpressInput that = (PayflowExpressInput) o;
      return ((this.payerId == null ? that.payerId == null : this.payerId.equals(that.payerId))
          && (this.token == null ? that.token == null : this.token.equals(that.token)));
    }
    return false;
  }

  /**
   * Not cached: the fields are mutable, so the hash is recomputed on every call.
   */
  @Override
public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.payerId == null) ? 0 : this.payerId.hashCode();
    h *= 1000003;
    h ^= (this.token == null) ? 0 : this.token.hashCode();
    return h;
  }
}
