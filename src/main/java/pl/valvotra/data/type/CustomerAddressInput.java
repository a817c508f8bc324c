/*
 * Holds the fields of a customer address request as Apollo Input values and writes them out for a
 * GraphQL call. The Builder starts every field absent, and each setter marks its field as given.
 * build() passes all fourteen fields to the constructor in declaration order. marshaller() then
 * writes only the given fields, under snake_case names. Fields never set on the Builder are left
 * out of the request, while fields set to null are sent as null.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

/**
 * Contains details about a customer address to create or update. Every field is an Input: only
 * the fields set on the Builder are sent, so an update changes just those.
 */
public final class CustomerAddressInput implements InputType {
  /**
   * Each field pairs a value with a defined flag; defined false means the field is omitted from
   * the request, which is distinct from sending an explicit null.
   */
  public final Input<String> addressHouseNumber;

  public Input<String> addressHouseNumber() {
    return this.addressHouseNumber;
  }

  public final Input<String> addressLocalNumber;

  public Input<String> addressLocalNumber() {
    return this.addressLocalNumber;
  }

  public final Input<String> addressTitle;

  public Input<String> addressTitle() {
    return this.addressTitle;
  }

  public final Input<String> city;

  public Input<String> city() {
    return this.city;
  }

  public final Input<String> company;

  public Input<String> company() {
    return this.company;
  }

  /**
   * Held as the enum and written as its rawValue string.
   */
  public final Input<CountryCodeEnum> countryCode;

  public Input<CountryCodeEnum> countryCode() {
    return this.countryCode;
  }

  public final Input<Boolean> defaultBilling;

  public final Input<Boolean> defaultShipping;

  public final Input<String> firstname;

  public Input<String> firstname() {
    return this.firstname;
  }

  public final Input<String> lastname;

  public Input<String> lastname() {
    return this.lastname;
  }

  public final Input<String> postcode;

  public Input<String> postcode() {
    return this.postcode;
  }

  /**
   * The street lines, in order; marshal writes them as a list of strings with one item per
   * element.
   */
  public final Input<List<String>> street;

  public Input<List<String>> street() {
    return this.street;
  }

  public final Input<String> telephone;

  public Input<String> telephone() {
    return this.telephone;
  }

  public final Input<String> vatId;

  public Input<String> vatId() {
    return this.vatId;
  }

  /**
   * Each argument must be a non-null Input, absent or not, because marshal reads its defined flag;
   * arguments are positional in declaration order.
   */
  public CustomerAddressInput(Input<String> addressHouseNumber,
      Input<String> addressLocalNumber,
      Input<String> addressTitle,
      Input<String> city,
      Input<String> company,
      Input<CountryCodeEnum> countryCode,
      Input<Boolean> defaultBilling,
      Input<Boolean> defaultShipping,
      Input<String> firstname,
      Input<String> lastname,
      Input<String> postcode,
      Input<List<String>> street,
      Input<String> telephone,
      Input<String> vatId) {
    this.addressHouseNumber = addressHouseNumber;
    this.addressLocalNumber = addressLocalNumber;
    this.addressTitle = addressTitle;
    this.city = city;
    this.company = company;
    this.countryCode = countryCode;
    this.defaultBilling = defaultBilling;
    this.defaultShipping = defaultShipping;
    this.firstname = firstname;
    this.lastname = lastname;
    this.postcode = postcode;
    this.street = street;
    this.telephone = telephone;
    this.vatId = vatId;
  }

  /**
   * Starts a Builder with every field absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Builds a new marshaller over this object's final fields, so repeated calls write the same
    // output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The defined check skips absent fields; a defined field whose value is null is still
        // written, as null.
        if (addressHouseNumber.defined) {
          writer.writeString("address_house_number", addressHouseNumber.value);
        }
        if (addressLocalNumber.defined) {
          writer.writeString("address_local_number", addressLocalNumber.value);
        }
        if (addressTitle.defined) {
          writer.writeString("address_title", addressTitle.value);
        }
        if (city.defined) {
          writer.writeString("city", city.value);
        }
        if (company.defined) {
          writer.writeString("company", company.value);
        }
        if (countryCode.defined) {
          // A defined CountryCodeEnum.PL is written as the string PL; a defined null stays null
          // instead of calling rawValue on it.
          writer.writeString("country_code", countryCode.value != null ? countryCode.value.rawValue() : null);
        }
        if (defaultBilling.defined) {
          writer.writeBoolean("default_billing", defaultBilling.value);
        }
        if (defaultShipping.defined) {
          writer.writeBoolean("default_shipping", defaultShipping.value);
        }
        if (firstname.defined) {
          writer.writeString("firstname", firstname.value);
        }
        if (lastname.defined) {
          writer.writeString("lastname", lastname.value);
        }
        if (postcode.defined) {
          writer.writeString("postcode", postcode.value);
        }
        if (street.defined) {
          // A defined null list is written as null; otherwise the ListWriter walks street.value in
          // order, so two street lines give a two-item list.
          writer.writeList("street", street.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : street.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (telephone.defined) {
          writer.writeString("telephone", telephone.value);
        }
        if (vatId.defined) {
          writer.writeString("vat_id", vatId.value);
        }
      }
    };
  }

  /**
   * Collects fields one by one; each setter replaces the earlier Input for its field, so the last
   * call for a field wins.
   */
  public static final class Builder {
    /**
     * Absent until a setter is called, which keeps unset fields out of marshal.
     */
    private Input<String> addressHouseNumber = Input.absent();

    private Input<String> addressLocalNumber = Input.absent();

    private Input<String> addressTitle = Input.absent();

    private Input<String> city = Input.absent();

    private Input<String> company = Input.absent();

    private Input<CountryCodeEnum> countryCode = Input.absent();

    private Input<Boolean> defaultBilling = Input.absent();

    private Input<Boolean> defaultShipping = Input.absent();

    private Input<String> firstname = Input.absent();

    private Input<String> lastname = Input.absent();

    private Input<String> postcode = Input.absent();

    private Input<List<String>> street = Input.absent();

    private Input<String> telephone = Input.absent();

    private Input<String> vatId = Input.absent();

    /**
     * Package-private, so callers outside the package get a Builder through builder().
     */
    Builder() {
    }

    public Builder addressHouseNumber(String addressHouseNumber) {
      // Input.fromNullable marks the field defined even for null, so addressHouseNumber(null)
      // sends an explicit null rather than omitting the field.
      this.addressHouseNumber = Input.fromNullable(addressHouseNumber);
      return this;
    }

    public Builder addressLocalNumber(String addressLocalNumber) {
      this.addressLocalNumber = Input.fromNullable(addressLocalNumber);
      return this;
    }

    public Builder addressTitle(String addressTitle) {
      this.addressTitle = Input.fromNullable(addressTitle);
      return this;
    }

    public Builder city(String city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    public Builder company(String company) {
      this.company = Input.fromNullable(company);
      return this;
    }

    public Builder countryCode(CountryCodeEnum countryCode) {
      this.countryCode = Input.fromNullable(countryCode);
      return this;
    }

    public Builder defaultBilling(Boolean defaultBilling) {
      this.defaultBilling = Input.fromNullable(defaultBilling);
      return this;
    }

    public Builder defaultShipping(Boolean defaultShipping) {
      this.defaultShipping = Input.fromNullable(defaultShipping);
      return this;
    }

    public Builder firstname(String firstname) {
      this.firstname = Input.fromNullable(firstname);
      return this;
    }

    public Builder lastname(String lastname) {
      this.lastname = Input.fromNullable(lastname);
      return this;
    }

    public Builder postcode(String postcode) {
      this.postcode = Input.fromNullable(postcode);
      return this;
    }

    public Builder street(List<String> street) {
      this.street = Input.fromNullable(street);
      return this;
    }

    public Builder telephone(String telephone) {
      this.telephone = Input.fromNullable(telephone);
      return this;
    }

    public Builder vatId(String vatId) {
      this.vatId = Input.fromNullable(vatId);
      return this;
    }

    /**
     * Builds from the current Builder state. Setters replace Input references rather than changing
     * them, so later setter calls on this Builder leave an already built object unchanged.
     */
    public CustomerAddressInput build() {
      return new CustomerAddressInput(addressHouseNumber, addressLocalNumber, addressTitle, city, company, countryCode, defaultBilling, defaultShipping, firstname, lastname, postcode, street, telephone, vatId);
    }
  }
}
