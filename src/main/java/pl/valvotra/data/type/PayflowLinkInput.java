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
   * dereference each one, so all three must be set before use.
   */
  public String cancelUrl;

  public String errorUrl;

  public String returnUrl;

  /**
   * The cache is filled once. Changing any URL afterwards leaves hashCode out of step with equals.
   */
  public volatile transient int hashCodeCache ;

  public volatile transient boolean hashCodeCached ;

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
      return ((this.cancelUrl.equals(that.cancelUrl)) && (this.errorUrl.equals(that.errorUrl)) && (this.returnUrl.equals(that.returnUrl)));
    }
    return false;
  }

  @Override
public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.cancelUrl.hashCode();
      h *= 1000003;
      h ^= this.errorUrl.hashCode();
      h *= 1000003;
      h ^= this.returnUrl.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }
}
