/*
 * Describes one product line to add to a cart: a required SKU, a quantity and two optional
 * identifiers, serialized by marshaller() as GraphQL input fields. The Builder starts the optional
 * identifiers as absent, and build() checks only sku; the constructor stores the values as given.
 * equals and hashCode cover all four fields, and hashCode caches its result after the first call.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Contains details about an item being added to the shopping cart.
 */
public final class CartItemInput implements InputType {
  public final Input<String> offerId;

  public Input<String> offerId() {
    return this.offerId;
  }

  /**
   * Primitive, so marshal always writes it; a builder whose quantity was never set sends 0.0.
   */
  public final double quantity;

  public double quantity() {
    return this.quantity;
  }

  public final String sku;

  public String sku() {
    return this.sku;
  }

  public final Input<String> storeId;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CartItemInput(Input<String> offerId, double quantity, String sku,
      Input<String> storeId) {
    this.offerId = offerId;
    this.quantity = quantity;
    this.sku = sku;
    this.storeId = storeId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (offerId.defined) {
          writer.writeString("offer_id", offerId.value);
        }
        writer.writeDouble("quantity", quantity);
        writer.writeString("sku", sku);
        if (storeId.defined) {
          writer.writeString("store_id", storeId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartItemInput) {
      CartItemInput that = (CartItemInput) o;
      return this.offerId.equals(that.offerId)
       && Double.doubleToLongBits(this.quantity) == Double.doubleToLongBits(that.quantity)
       && this.sku.equals(that.sku)
       && this.storeId.equals(that.storeId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= offerId.hashCode();
      h *= 1000003;
      // The boxed hash XORs the upper and lower 32 bits of the double's bit pattern, so it stays
      // consistent with the doubleToLongBits test in equals.
      h ^= Double.valueOf(quantity).hashCode();
      h *= 1000003;
      h ^= sku.hashCode();
      h *= 1000003;
      h ^= storeId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<String> offerId = Input.absent();

    public double quantity;

    public String sku;

    public Input<String> storeId = Input.absent();

    /**
     * ID of offer
     */
    public Builder offerId(String offerId) {
      this.offerId = Input.fromNullable(offerId);
      return this;
    }

    public Builder quantity(double quantity) {
      this.quantity = quantity;
      return this;
    }

    /**
     * Product SKU
     */
    public Builder sku(String sku) {
      this.sku = sku;
      return this;
    }

    public Builder storeId(String storeId) {
      this.storeId = Input.fromNullable(storeId);
      return this;
    }

    /**
     * Only sku is checked; offerId and storeId default to Input.absent(), and quantity defaults to
     * 0.0.
     */
    public CartItemInput build() {
      Utils.checkNotNull(sku, "sku == null");
      return new CartItemInput(offerId, quantity, sku, storeId);
    }
  }
}
