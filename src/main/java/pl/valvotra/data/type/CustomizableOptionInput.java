package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Defines a customizable option of a cart item.
 */
public final class CustomizableOptionInput implements InputType {
  /**
   * The customizable option id of the product
   */
  public final Input<Integer> id;

  public Input<Integer> id() {
    return this.id;
  }

  /**
   * The string value of the option
   */
  public final String valueString;

  public CustomizableOptionInput(Input<Integer> id, String valueString) {
    this.id = id;
    this.valueString = valueString;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) {
          writer.writeInt("id", id.value);
        }
        writer.writeString("value_string", valueString);
      }
    };
  }
}
