/*
 * Carries changes to one existing cart item: its numeric id, optional customizable options and an
 * optional new quantity. The Builder fills these fields, and build() passes them straight to the
 * constructor with no checks. marshaller() writes the id every time and the two optional fields
 * only when they are defined. equals and hashCode cover all three fields, and the hash is cached
 * after it is first computed.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

/**
 * Contains details about the cart item.
 */
public final class CartItemUpdateInput implements InputType {
  public final int cartItemId;

  public final Input<List<CustomizableOptionInput>> customizableOptions;

  public final Input<Double> quantity;

  public Input<Double> quantity() {
    return this.quantity;
  }

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CartItemUpdateInput(int cartItemId, Input<List<CustomizableOptionInput>> customizableOptions,
      Input<Double> quantity) {
    this.cartItemId = cartItemId;
    this.customizableOptions = customizableOptions;
    this.quantity = quantity;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // cart_item_id is a primitive and is always sent; a builder whose cartItemId was never set
        // sends 0.
        writer.writeInt("cart_item_id", cartItemId);
        if (customizableOptions.defined) {
          writer.writeList("customizable_options", customizableOptions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (CustomizableOptionInput $item : customizableOptions.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (quantity.defined) {
          // The builder's Input.fromNullable(null) marks quantity as defined with a null value, so
          // an explicit null quantity is written here.
          writer.writeDouble("quantity", quantity.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartItemUpdateInput) {
      CartItemUpdateInput that = (CartItemUpdateInput) o;
      return this.cartItemId == that.cartItemId
       && this.customizableOptions.equals(that.customizableOptions)
       && this.quantity.equals(that.quantity);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // The int id is XOR-ed in directly; for cartItemId 5, this step gives 1000003 ^ 5 = 1000006.
      h ^= cartItemId;
      h *= 1000003;
      h ^= customizableOptions.hashCode();
      h *= 1000003;
      h ^= quantity.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public int cartItemId;

    /**
     * The builder has no setter for this field; to send options, assign an Input to this public
     * field directly.
     */
    public Input<List<CustomizableOptionInput>> customizableOptions = Input.absent();

    public Input<Double> quantity = Input.absent();

    /**
     * Cart item Id
     */
    public Builder cartItemId(int cartItemId) {
      this.cartItemId = cartItemId;
      return this;
    }

    /**
     * The new quantity of the item.
     */
    public Builder quantity(Double quantity) {
      this.quantity = Input.fromNullable(quantity);
      return this;
    }

    public CartItemUpdateInput build() {
      return new CartItemUpdateInput(cartItemId, customizableOptions, quantity);
    }
  }
}
