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
   * Public, mutable and set directly, with no builder. Both fields stay null until assigned, and
   * equals and hashCode then throw.
   */
  public String payerId;

  public String token;

  /**
   * The cached hash goes stale if payerId or token changes after the first call.
   */
  public volatile transient int hashCodeCache ;

  public volatile transient boolean hashCodeCached ;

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
      return ((this.payerId.equals(that.payerId)) && (this.token.equals(that.token)));
    }
    return false;
  }

  @Override
public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.payerId.hashCode();
      h *= 1000003;
      h ^= this.token.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }
}
