package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Contains extra attribute data that describes a customer address.
 */
public final class CustomerAddressAttributeInput implements InputType {
  /**
   * Attribute code
   */
  public String attributeCode;

  /**
   * The attribute value
   */
  public String value;

  /**
   * The hash is cached but the fields are mutable, so changing attributeCode or value after
   * hashCode() leaves the stored hash out of date, for example inside a HashSet.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both keys are always written, with no defined-check. A null field is passed to the
        // writer as null.
        writer.writeString("attribute_code", attributeCode);
        writer.writeString("value", value);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerAddressAttributeInput) {
      CustomerAddressAttributeInput that = (CustomerAddressAttributeInput) o;
      // Throws if attributeCode or value is null. There is no builder that checks them.
      return this.attributeCode.equals(that.attributeCode)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= attributeCode.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
