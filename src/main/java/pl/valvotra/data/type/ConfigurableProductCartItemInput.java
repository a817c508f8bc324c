/*
 * Wraps a CartItemInput with the extra identifiers used to add a configurable product: optional
 * parent and variant SKUs and optional customizable options. build() requires data. marshaller()
 * writes data as a nested object through its own marshaller, after the optional list and before
 * the two optional strings. equals and hashCode delegate to the nested CartItemInput for the data
 * field, so two instances match only when their item data also matches.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Defines details about the configurable product item being added to the shopping cart
 */
public final class ConfigurableProductCartItemInput implements InputType {
  public final Input<List<CustomizableOptionInput>> customizableOptions;

  public final CartItemInput data;

  public final Input<String> parentSku;

  public final Input<String> variantSku;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given; every Input must be a non-null wrapper because marshal, equals
   * and hashCode dereference each one.
   */
  public ConfigurableProductCartItemInput(Input<List<CustomizableOptionInput>> customizableOptions,
      CartItemInput data, Input<String> parentSku, Input<String> variantSku) {
    this.customizableOptions = customizableOptions;
    this.data = data;
    this.parentSku = parentSku;
    this.variantSku = variantSku;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (customizableOptions.defined) {
          // A defined but null list writes an explicit null; otherwise each option is written
          // through its own marshaller, and a null element becomes a null entry.
          writer.writeList("customizable_options", customizableOptions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (CustomizableOptionInput $item : customizableOptions.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Written with no defined check because data is required; a null here would fail when its
        // marshaller is requested, which build() prevents.
        writer.writeObject("data", data.marshaller());
        if (parentSku.defined) {
          writer.writeString("parent_sku", parentSku.value);
        }
        if (variantSku.defined) {
          writer.writeString("variant_sku", variantSku.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigurableProductCartItemInput) {
      ConfigurableProductCartItemInput that = (ConfigurableProductCartItemInput) o;
      return this.customizableOptions.equals(that.customizableOptions)
       && this.data.equals(that.data)
       && this.parentSku.equals(that.parentSku)
       && this.variantSku.equals(that.variantSku);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= customizableOptions.hashCode();
      h *= 1000003;
      // Uses CartItemInput.hashCode, which caches its own value, so both hashes stay fixed once
      // computed.
      h ^= data.hashCode();
      h *= 1000003;
      h ^= parentSku.hashCode();
      h *= 1000003;
      h ^= variantSku.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The builder has no setter for this field; set it by assigning an Input to this public field.
     */
    public Input<List<CustomizableOptionInput>> customizableOptions = Input.absent();

    public CartItemInput data;

    public Input<String> parentSku = Input.absent();

    public Input<String> variantSku = Input.absent();

    /**
     * Identifies the basic data for the configured item
     */
    public Builder data(CartItemInput data) {
      this.data = data;
      return this;
    }

    public Builder parentSku(String parentSku) {
      this.parentSku = Input.fromNullable(parentSku);
      return this;
    }

    /**
     * Variant SKU.
     */
    public Builder variantSku(String variantSku) {
      this.variantSku = Input.fromNullable(variantSku);
      return this;
    }

    public ConfigurableProductCartItemInput build() {
      // The only check in build(); the three Input fields already default to Input.absent().
      Utils.checkNotNull(data, "data == null");
      return new ConfigurableProductCartItemInput(customizableOptions, data, parentSku, variantSku);
    }
  }
}
