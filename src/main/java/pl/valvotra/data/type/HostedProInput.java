package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * The fields are public, mutable and have no constructor or builder, so both start null. marshal
 * writes them as they are, and equals and hashCode treat a null field as a value of its own.
 */
public final class HostedProInput implements InputType {
  public String cancelUrl;

  public String returnUrl;

  @Override
public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeString("cancel_url", HostedProInput.this.cancelUrl);
        writer.writeString("return_url", HostedProInput.this.returnUrl);
      }
    };
  }

  @Override
public boolean equals(final Object o) {
    if (o == this) return true;
    if (o instanceof HostedProInput) {
      final HostedProInput that = (HostedProInput) o;
      return ((this.cancelUrl == null ? that.cancelUrl == null : this.cancelUrl.equals(that.cancelUrl))
          && (this.returnUrl == null ? that.returnUrl == null : this.returnUrl.equals(that.returnUrl)));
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
    h ^= (this.cancelUrl == null) ? 0 : this.cancelUrl.hashCode();
    h *= 1000003;
    h ^= (this.returnUrl == null) ? 0 : this.returnUrl.hashCode();
    return h;
  }
}
