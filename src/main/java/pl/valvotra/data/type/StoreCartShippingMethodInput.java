/*
 * Carries the method and store identifiers that select a store cart shipping method, written as
 * the GraphQL input fields "method_id" and "store_id". Builder checks both for null before
 * constructing, and equals and hashCode rely on that because they call methods on each field
 * directly. The hash is worked out once and cached in the volatile pair of fields.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

final public class StoreCartShippingMethodInput implements com.apollographql.apollo.api.InputType {
  public final String methodId;

  public final String storeId;

  public transient volatile boolean hashCodeComputed;

  public transient volatile int cachedHashCode;

  public StoreCartShippingMethodInput(String methodId, String storeId) {
    this.methodId = methodId;
    this.storeId = storeId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("method_id", methodId);
        writer.writeString("store_id", storeId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoreCartShippingMethodInput) {
      StoreCartShippingMethodInput that = (StoreCartShippingMethodInput) o;
      return this.methodId.equals(that.methodId)
       && this.storeId.equals(that.storeId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The work runs only until the flag is set. cachedHashCode is stored before the flag, so a
    // reader that sees the flag also sees the value; a race just recomputes the same number.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= methodId.hashCode();
      h *= 1000003;
      h ^= storeId.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public String methodId;

    public String storeId;

    public Builder methodId(String methodId) {
      this.methodId = methodId;
      return this;
    }

    public Builder storeId(String storeId) {
      this.storeId = storeId;
      return this;
    }

    public StoreCartShippingMethodInput build() {
      // The messages use the GraphQL field names, not the Java ones.
      Utils.checkNotNull(methodId, "method_id == null");
      Utils.checkNotNull(storeId, "store_id == null");
      return new StoreCartShippingMethodInput(methodId, storeId);
    }
  }
}
