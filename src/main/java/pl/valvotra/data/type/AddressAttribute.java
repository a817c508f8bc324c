package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Input::AddressAttribute::{code: String, value: String}
 */
public final class AddressAttribute implements InputType {
  /**
   * These fields start absent, so an unassigned field is left out when marshalling.
   */
  public Input<String> code = Input.absent();

  public Input<String> value = Input.absent();

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each key is sent only when its Input is defined.
        if (AddressAttribute.this.code.defined) {
          writer.writeString("code", AddressAttribute.this.code.value);
        }

        if (AddressAttribute.this.value.defined) {
          writer.writeString("value", AddressAttribute.this.value.value);
        }

      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressAttribute) {
      AddressAttribute that = (AddressAttribute) o;
      return this.code.equals(that.code)
          && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is recomputed on each call, so later changes to code or value are reflected.
    int h = 1;
    h *= 1000003;
    h ^= code.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }
}
