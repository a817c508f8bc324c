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
      // attributeCode or value may be null. There is no builder that checks them.
      return ((this.attributeCode == null) ? (that.attributeCode == null) : this.attributeCode.equals(that.attributeCode))
       && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
    }
    return false;
  }

  /**
   * Not cached: the fields are mutable, so the hash is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (attributeCode == null) ? 0 : attributeCode.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    return h;
  }
}
