/*
 * Holds the fields of a customer-update input and serialises them for a GraphQL request. Builder
 * collects the values, requires currentPassword and email, and defaults every other field to an
 * absent Input. build passes them to the constructor. marshaller later writes the two required
 * strings every time and each optional field only when its Input is defined. equals and hashCode
 * cover all twelve fields, and hashCode caches its result in two volatile fields, which stays
 * valid because every field is final.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ExtCustomerInput implements InputType {
  public final String currentPassword;

  public final Input<String> dateOfBirth;

  public final Input<String> dob;

  public final String email;

  public String email() {
    return this.email;
  }

  public final Input<String> firstname;

  public Input<String> firstname() {
    return this.firstname;
  }

  public final Input<Integer> gender;

  public final Input<Boolean> isSubscribed;

  public Input<Boolean> isSubscribed() {
    return this.isSubscribed;
  }

  public final Input<String> lastname;

  public Input<String> lastname() {
    return this.lastname;
  }

  public final Input<String> middlename;

  public final Input<String> prefix;

  public final Input<String> suffix;

  public final Input<String> taxvat;

  /**
   * Read only after hashCodeCached is true, and holds zero until then.
   */
  public volatile transient int hashCodeCache ;

  public volatile transient boolean hashCodeCached ;

  /**
   * Arguments are stored as given. equals and hashCode call methods on every field, so none may be
   * null. Pass Input.absent() rather than null to leave an optional field out.
   */
  public ExtCustomerInput(String currentPassword, Input<String> dateOfBirth, Input<String> dob,
      String email, Input<String> firstname, Input<Integer> gender, Input<Boolean> isSubscribed,
      Input<String> lastname, Input<String> middlename, Input<String> prefix,
      Input<String> suffix, Input<String> taxvat) {
    this.currentPassword = currentPassword;
    this.dateOfBirth = dateOfBirth;
    this.dob = dob;
    this.email = email;
    this.firstname = firstname;
    this.gender = gender;
    this.isSubscribed = isSubscribed;
    this.lastname = lastname;
    this.middlename = middlename;
    this.prefix = prefix;
    this.suffix = suffix;
    this.taxvat = taxvat;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // currentPassword and email are written unconditionally. The others are guarded by
        // defined, so an absent Input leaves its key out entirely, while a defined Input holding
        // null still reaches the writer with a null value.
        writer.writeString("currentPassword", ExtCustomerInput.this.currentPassword);
        if (ExtCustomerInput.this.dateOfBirth.defined) {
          // dateOfBirth and dob are independent: each goes to its own key, date_of_birth and dob,
          // and both are sent if both are defined.
          writer.writeString("date_of_birth", (String) ExtCustomerInput.this.dateOfBirth.value);
        }
        if (ExtCustomerInput.this.dob.defined) {
          writer.writeString("dob", (String) ExtCustomerInput.this.dob.value);
        }
        writer.writeString("email", ExtCustomerInput.this.email);
        if (ExtCustomerInput.this.firstname.defined) {
          writer.writeString("firstname", (String) ExtCustomerInput.this.firstname.value);
        }
        if (ExtCustomerInput.this.gender.defined) {
          writer.writeInt("gender", (Integer) ExtCustomerInput.this.gender.value);
        }
        if (ExtCustomerInput.this.isSubscribed.defined) {
          writer.writeBoolean("is_subscribed", (Boolean) ExtCustomerInput.this.isSubscribed.value);
        }
        if (ExtCustomerInput.this.lastname.defined) {
          writer.writeString("lastname", (String) ExtCustomerInput.this.lastname.value);
        }
        if (ExtCustomerInput.this.middlename.defined) {
          writer.writeString("middlename", (String) ExtCustomerInput.this.middlename.value);
        }
        if (ExtCustomerInput.this.prefix.defined) {
          writer.writeString("prefix", (String) ExtCustomerInput.this.prefix.value);
        }
        if (ExtCustomerInput.this.suffix.defined) {
          writer.writeString("suffix", (String) ExtCustomerInput.this.suffix.value);
        }
        if (ExtCustomerInput.this.taxvat.defined) {
          writer.writeString("taxvat", (String) ExtCustomerInput.this.taxvat.value);
        }
      }
    };
  }

  @Override
public boolean equals(final Object o) {
    if (o == this) return true;
    if (o instanceof ExtCustomerInput) {
      final ExtCustomerInput that = (ExtCustomerInput) o;
      // Compares all twelve fields in declaration order. A null field on this instance throws
      // here; the builder prevents that by checking the two plain strings and defaulting the rest
      // to absent.
      return ((this.currentPassword.equals(that.currentPassword)) && (this.dateOfBirth.equals(that.dateOfBirth)) && (this.dob.equals(that.dob)) && (this.email.equals(that.email)) && (this.firstname.equals(that.firstname)) && (this.gender.equals(that.gender)) && (this.isSubscribed.equals(that.isSubscribed)) && (this.lastname.equals(that.lastname)) && (this.middlename.equals(that.middlename)) && (this.prefix.equals(that.prefix)) && (this.suffix.equals(that.suffix)) && (this.taxvat.equals(that.taxvat)));
    }
    return false;
  }

  @Override
public int hashCode() {
    // Racing threads may each compute the hash, but they all store the same value, so the
    // duplicate work does no harm.
    if (!hashCodeCached) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field, so field order matters,
      // and int overflow wraps. The first step gives h = 1000003 before currentPassword is mixed
      // in.
      h *= 1000003;
      h ^= this.currentPassword.hashCode();
      h *= 1000003;
      h ^= this.dateOfBirth.hashCode();
      h *= 1000003;
      h ^= this.dob.hashCode();
      h *= 1000003;
      h ^= this.email.hashCode();
      h *= 1000003;
      h ^= this.firstname.hashCode();
      h *= 1000003;
      h ^= this.gender.hashCode();
      h *= 1000003;
      h ^= this.isSubscribed.hashCode();
      h *= 1000003;
      h ^= this.lastname.hashCode();
      h *= 1000003;
      h ^= this.middlename.hashCode();
      h *= 1000003;
      h ^= this.prefix.hashCode();
      h *= 1000003;
      h ^= this.suffix.hashCode();
      h *= 1000003;
      h ^= this.taxvat.hashCode();
      // The cache is stored before the flag, and both are volatile, so a thread that reads
      // hashCodeCached as true also sees the finished hashCodeCache.
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }

  /**
   * Only currentPassword, email, firstname and lastname have setters. The other optional fields
   * are public and can be assigned directly; otherwise they reach the constructor as absent.
   */
  public static final class Builder {
    public String currentPassword;

    public Input<String> dateOfBirth = Input.absent();

    public Input<String> dob = Input.absent();

    public String email;

    public Input<String> firstname = Input.absent();

    public Input<Integer> gender = Input.absent();

    public Input<Boolean> isSubscribed = Input.absent();

    public Input<String> lastname = Input.absent();

    public Input<String> middlename = Input.absent();

    public Input<String> prefix = Input.absent();

    public Input<String> suffix = Input.absent();

    public Input<String> taxvat = Input.absent();

    public Builder setCurrentPassword(final String currentPassword) {
      this.currentPassword = currentPassword;
      return this;
    }

    public Builder setEmail(final String email) {
      this.email = email;
      return this;
    }

    public Builder setFirstname(final String firstname) {
      // Input.fromNullable wraps the argument as a defined value, so a null passed here is still sent rather
      // than omitted.
      this.firstname = Input.fromNullable(firstname);
      return this;
    }

    public Builder setLastname(final String lastname) {
      this.lastname = Input.fromNullable(lastname);
      return this;
    }

    public ExtCustomerInput build() {
      // build fails if either required string was never set. Optional fields need no check because
      // they default to absent.
      Utils.checkNotNull(currentPassword, "currentPassword == null");
      Utils.checkNotNull(email, "email == null");
      return new ExtCustomerInput(currentPassword, dateOfBirth, dob, email, firstname, gender, isSubscribed, lastname, middlename, prefix, suffix, taxvat);
    }
  }
}
