/*
 * Holds the values of a registration as an immutable GraphQL input: an int gender that is always
 * written, and four optional strings sent only when their Input is defined. The Builder starts the
 * strings absent and the int at 0 and fills them through chained setters. build passes them on
 * with no checks. equals and hashCode cover all five fields, with the hash cached after the first
 * call.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class RegisterLoyaltyClubInput implements InputType {
  public final Input<String> birthDate;

  /**
   * A primitive, so it cannot be absent: a Builder whose gender setter is never called still sends
   * 0.
   */
  public final int gender;

  public final Input<String> height;

  public final Input<String> referenceId;

  public final Input<String> weight;

  public transient volatile int hashCode;

  public transient volatile boolean hashCodeCalculated;

  public RegisterLoyaltyClubInput(Input<String> birthDate, int gender, Input<String> height,
      Input<String> referenceId, Input<String> weight) {
    this.birthDate = birthDate;
    this.gender = gender;
    this.height = height;
    this.referenceId = referenceId;
    this.weight = weight;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A Builder field left absent omits the key entirely, while birthDate(null) writes the key
        // with a null value.
        if (birthDate.defined) {
          writer.writeString("birthDate", birthDate.value);
        }
        writer.writeInt("gender", gender);
        if (height.defined) {
          writer.writeString("height", height.value);
        }
        if (referenceId.defined) {
          writer.writeString("referenceId", referenceId.value);
        }
        if (weight.defined) {
          writer.writeString("weight", weight.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<String> birthDate = Input.absent();

    public int gender;

    /**
     * No setter sets height or weight; they can only be assigned through these public fields, and
     * otherwise they stay absent and are not written.
     */
    public Input<String> height = Input.absent();

    public Input<String> referenceId = Input.absent();

    public Input<String> weight = Input.absent();

    public Builder birthDate(String birthDate) {
      // Input.fromNullable wraps the value as defined, so passing null sends an explicit null instead of
      // omitting the field.
      this.birthDate = Input.fromNullable(birthDate);
      return this;
    }

    public Builder gender(int gender) {
      this.gender = gender;
      return this;
    }

    public Builder referenceId(String referenceId) {
      this.referenceId = Input.fromNullable(referenceId);
      return this;
    }

    /**
     * With no required fields, build never throws.
     */
    public RegisterLoyaltyClubInput build() {
      return new RegisterLoyaltyClubInput(birthDate, gender, height, referenceId, weight);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterLoyaltyClubInput) {
      RegisterLoyaltyClubInput that = (RegisterLoyaltyClubInput) o;
      return this.birthDate.equals(that.birthDate)
       && this.gender == that.gender
       && this.height.equals(that.height)
       && this.referenceId.equals(that.referenceId)
       && this.weight.equals(that.weight);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= birthDate.hashCode();
      h *= 1000003;
      // gender is XORed in as its own value, since an int needs no hashCode call.
      h ^= gender;
      h *= 1000003;
      h ^= height.hashCode();
      h *= 1000003;
      h ^= referenceId.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
      hashCode = h;
      hashCodeCalculated = true;
    }
    return hashCode;
  }
}
