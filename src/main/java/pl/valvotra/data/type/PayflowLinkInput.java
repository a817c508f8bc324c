package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Defines Payflow link input
 */
public final class PayflowLinkInput implements InputType {
  /**
   * All three URLs are public and mutable, start null and are always written. equals and hashCode
   * treat a null URL as a value of its own.
   */
  public String cancelUrl;

  public String errorUrl;

  public String returnUrl;

  @Override
public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Keys are snake_case even though the fields are camelCase.
        writer.writeString("cancel_url", PayflowLinkInput.this.cancelUrl);
        writer.writeString("error_url", PayflowLinkInput.this.errorUrl);
        writer.writeString("return_url", PayflowLinkInput.this.returnUrl);
      }
    };
  }

  @Override
public boolean equals(final Object o) {
    if (o == this) return true;
    if (o instanceof PayflowLinkInput) {
      final PayflowLinkInput that = (PayflowLinkInput) o;
      return ((this.cancelUrl == null ? that.cancelUrl == null : this.cancelUrl.equals(that.cancelUrl))
          && (this.errorUrl == null ? that.errorUrl == null : this.errorUrl.equals(that.errorUrl))
          && (this.returnUrl == null ? that.returnUrl == null : this.returnUrl.equals(that.returnUrl)));
    }
    return false;
  }

  /**
   * Not cached: the URLs are mutable, so the hash is recomputed on every call.
   */
  @Override
public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.cancelUrl == null) ? 0 : this.cancelUrl.hashCode();
    h *= 1000003;
    h ^= (this.errorUrl == null) ? 0 : this.errorUrl.hashCode();
    h *= 1000003;
    h ^= (this.returnUrl == null) ? 0 : this.returnUrl.hashCode();
    return h;
  }
}
