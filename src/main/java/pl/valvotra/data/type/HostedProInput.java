package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * The fields are public, mutable and have no constructor or builder, so both start null. marshal
 * writes them as they are, while equals and hashCode throw if either is still null.
 */
public final class HostedProInput implements InputType {
  public String cancelUrl;

  public String returnUrl;

  /**
   * The cache is never cleared. If cancelUrl or returnUrl is changed after the first hashCode
   * call, the stale value keeps being returned.
   */
  public volatile transient int hashCodeCache ;

  public volatile transient boolean hashCodeCached ;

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
      return ((this.cancelUrl.equals(that.cancelUrl)) && (this.returnUrl.equals(that.returnUrl)));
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
      h ^= this.returnUrl.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }
}
