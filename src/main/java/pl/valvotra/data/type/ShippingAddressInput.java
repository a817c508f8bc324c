/*
 * Wraps three optional arguments of a shipping address input, each in an Apollo Input that records
 * whether the caller set it. The marshaller writes a field only when its Input is defined, so an
 * absent field is left out of the request while a defined null is sent as an explicit null.
 * Builder starts all three as absent and has a setter for address alone. Built objects therefore
 * carry customerAddressId or customerNotes only if the Builder's public fields are assigned
 * directly.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

final public class ShippingAddressInput implements com.apollographql.apollo.api.InputType {
  public final com.apollographql.apollo.api.Input<CartAddressInput> address;

  public com.apollographql.apollo.api.Input<CartAddressInput> address() {
    return this.address;
  }

  public final com.apollographql.apollo.api.Input<Integer> customerAddressId;

  public final com.apollographql.apollo.api.Input<String> customerNotes;

  public transient volatile boolean hashCodeComputed;

  public transient volatile int cachedHashCode;

  public ShippingAddressInput(com.apollographql.apollo.api.Input<CartAddressInput> address, com.apollographql.apollo.api.Input<Integer> customerAddressId, com.apollographql.apollo.api.Input<String> customerNotes) {
    this.address = address;
    this.customerAddressId = customerAddressId;
    this.customerNotes = customerNotes;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (address.defined) {
          // The nested CartAddressInput supplies its own marshaller; a defined null address is
          // written as a null object.
          writer.writeObject("address", address.value != null ? address.value.marshaller() : null);
        }
        if (customerAddressId.defined) {
          writer.writeInt("customer_address_id", customerAddressId.value);
        }
        if (customerNotes.defined) {
          writer.writeString("customer_notes", customerNotes.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingAddressInput) {
      ShippingAddressInput that = (ShippingAddressInput) o;
      return this.address.equals(that.address)
       && this.customerAddressId.equals(that.customerAddressId)
       && this.customerNotes.equals(that.customerNotes);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= address.hashCode();
      h *= 1000003;
      h ^= customerAddressId.hashCode();
      h *= 1000003;
      h ^= customerNotes.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each field starts as Input.absent() rather than null, which keeps the non-null wrappers that
     * marshal, equals and hashCode dereference.
     */
    public com.apollographql.apollo.api.Input<CartAddressInput> address = com.apollographql.apollo.api.Input.absent();

    public com.apollographql.apollo.api.Input<Integer> customerAddressId = com.apollographql.apollo.api.Input.absent();

    public com.apollographql.apollo.api.Input<String> customerNotes = com.apollographql.apollo.api.Input.absent();

    public Builder address(CartAddressInput address) {
      // fromNullable marks the value as defined even when it is null, so address(null) sends an
      // explicit null instead of omitting the field.
      this.address = com.apollographql.apollo.api.Input.fromNullable(address);
      return this;
    }

    public ShippingAddressInput build() {
      return new ShippingAddressInput(address, customerAddressId, customerNotes);
    }
  }
}
