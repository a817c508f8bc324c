/*
 * Describes a billing address as four optional fields: a nested CartAddressInput, a customer
 * address id and two boolean flags. Each field is wrapped in Apollo's Input. The marshaller writes
 * a field only when its Input is defined, so the output holds just the fields that were set, and a
 * defined null becomes an explicit null. equals and a cached hashCode span all four wrappers. The
 * Builder defaults every field to absent and needs no checks to build.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Input::BillingAddressInput::{address: CartAddressInput, customer_address_id: Int, same_as_shipping: Boolean, use_for_shipping: Boolean}
 */
public final class BillingAddressInput implements InputType {
  /**
   * A defined Input may still hold null. Marshalling then writes an explicit null, while an absent
   * Input leaves the key out entirely.
   */
  public final Input<CartAddressInput> address;

  public Input<CartAddressInput> address() {
    return this.address;
  }

  public final Input<Integer> customerAddressId;

  public final Input<Boolean> sameAsShipping;

  public final Input<Boolean> useForShipping;

  public transient volatile int cachedHashCode;

  public transient volatile boolean hashCodeComputed;

  public BillingAddressInput(Input<CartAddressInput> address, Input<Integer> customerAddressId,
      Input<Boolean> sameAsShipping, Input<Boolean> useForShipping) {
    this.address = address;
    this.customerAddressId = customerAddressId;
    this.sameAsShipping = sameAsShipping;
    this.useForShipping = useForShipping;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (BillingAddressInput.this.address.defined) {
          // The value is checked for null before its marshaller is called. A defined null address
          // is therefore written as a null object instead of throwing.
          writer.writeObject("address", BillingAddressInput.this.address.value != null ? BillingAddressInput.this.address.value.marshaller() : null);
        }

        // The id and the two flags follow the same rule: each is written only when defined, and
        // its value is passed through as is.
        if (BillingAddressInput.this.customerAddressId.defined) {
          writer.writeInt("customer_address_id", BillingAddressInput.this.customerAddressId.value);
        }

        if (BillingAddressInput.this.sameAsShipping.defined) {
          writer.writeBoolean("same_as_shipping", BillingAddressInput.this.sameAsShipping.value);
        }

        if (BillingAddressInput.this.useForShipping.defined) {
          writer.writeBoolean("use_for_shipping", BillingAddressInput.this.useForShipping.value);
        }

      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BillingAddressInput) {
      BillingAddressInput that = (BillingAddressInput) o;
      return this.address.equals(that.address)
          && this.customerAddressId.equals(that.customerAddressId)
          && this.sameAsShipping.equals(that.sameAsShipping)
          && this.useForShipping.equals(that.useForShipping);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This relies on all four Input fields being non-null, which holds when they come from the
    // Builder's absent defaults.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= address.hashCode();
      h *= 1000003;
      h ^= customerAddressId.hashCode();
      h *= 1000003;
      h ^= sameAsShipping.hashCode();
      h *= 1000003;
      h ^= useForShipping.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Because every field starts absent, a Builder with nothing set builds an input that marshals
     * to an empty object.
     */
    public Input<CartAddressInput> address = Input.absent();

    public Input<Integer> customerAddressId = Input.absent();

    public Input<Boolean> sameAsShipping = Input.absent();

    public Input<Boolean> useForShipping = Input.absent();

    public Builder() {
    }

    public Builder address(CartAddressInput address) {
      // Input.fromNullable marks the field as defined even for null, so address(null) sends
      // "address" as null instead of omitting it.
      this.address = Input.fromNullable(address);
      return this;
    }

    public BillingAddressInput build() {
      // No field is required, so build() performs no null checks.
      return new BillingAddressInput(address, customerAddressId, sameAsShipping, useForShipping);
    }
  }
}
