/*
 * Wraps a single required list of InputPair values and writes it as the "additionalData" list.
 * Each pair writes its own fields through its own marshaller. equals compares the list by value.
 * hashCode is computed once and then reused. The Builder refuses to build without a list.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Input::AdditionalData::{additionalData: [InputPair]!}
 */
public final class AdditionalData implements InputType {
  public final List<InputPair> additionalData;

  public List<InputPair> additionalData() {
    return this.additionalData;
  }

  public transient volatile int cachedHashCode;

  public transient volatile boolean hashCodeComputed;

  public AdditionalData(List<InputPair> additionalData) {
    this.additionalData = additionalData;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {

        writer.writeList("additionalData", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (InputPair $item : AdditionalData.this.additionalData) {
              // A null pair is written as a null entry rather than dropped, so the written list
              // matches the stored one element for element.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });

      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdditionalData) {
      AdditionalData that = (AdditionalData) o;
      // The comparison uses List.equals, so two instances are equal when their lists hold equal
      // pairs in the same order.
      return this.additionalData.equals(that.additionalData);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // With one field, the hash is 1000003 ^ additionalData.hashCode(). An empty list hashes to 1
      // under the List contract, which gives 1000003 ^ 1 = 1000002.
      h ^= additionalData.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public List<InputPair> additionalData;

    public Builder() {
    }

    public Builder additionalData(List<InputPair> additionalData) {
      this.additionalData = additionalData;
      return this;
    }

    public AdditionalData build() {
      // A null list would make the marshaller's loop throw, so it is rejected here with the given
      // message.
      Utils.checkNotNull(additionalData, "additionalData == null");
      return new AdditionalData(additionalData);
    }
  }
}
