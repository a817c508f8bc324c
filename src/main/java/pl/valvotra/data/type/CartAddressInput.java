/*
 * Holds one cart address as a GraphQL input value and turns it into request fields. A caller fills
 * a Builder, whose build() checks the four required bare fields and passes every value to the
 * constructor. The resulting object is read by marshaller(), whose marshal writes each key under
 * the snake_case name the server expects. Optional fields are Input wrappers, so marshal can tell
 * an omitted field from an explicit null. equals and hashCode compare every field, and hashCode
 * caches its result in the two transient fields after the first call.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class CartAddressInput implements InputType {
  public final Input<String> addressHouseNumber;

  public Input<String> addressHouseNumber() {
    return this.addressHouseNumber;
  }

  public final Input<Boolean> addressIsActive;

  public final Input<String> addressLocalNumber;

  public Input<String> addressLocalNumber() {
    return this.addressLocalNumber;
  }

  public final Input<String> addressTitle;

  public Input<String> addressTitle() {
    return this.addressTitle;
  }

  public final Input<String> buyAs;

  /**
   * One of the four required fields, kept as a bare value rather than an Input; marshal writes its
   * key unconditionally, with no defined check.
   */
  public final String city;

  public String city() {
    return this.city;
  }

  public final Input<String> company;

  public Input<String> company() {
    return this.company;
  }

  public final String countryCode;

  public String countryCode() {
    return this.countryCode;
  }

  public final Input<String> customerAddressType;

  /**
   * Nested attribute objects; marshal writes each non-null element through that element's own
   * marshaller.
   */
  public final Input<List<AddressAttribute>> extCustomAttributes;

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

  public final Input<String> region;

  public final Input<Boolean> saveInAddressBook;

  /**
   * Required list of street lines; marshal iterates it directly, so it must be non-null whenever
   * marshal runs, and hashCode reads its contents once, so they should not change after the first
   * hash.
   */
  public final List<String> street;

  public List<String> street() {
    return this.street;
  }

  public final String telephone;

  public String telephone() {
    return this.telephone;
  }

  public final Input<String> vatId;

  public Input<String> vatId() {
    return this.vatId;
  }

  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given, with no null checks. Every Input argument must be a non-null
   * wrapper (Input.absent() for an omitted field), because marshal, equals and hashCode
   * dereference each one; the Builder supplies such defaults.
   */
  public CartAddressInput(Input<String> addressHouseNumber, Input<Boolean> addressIsActive,
      Input<String> addressLocalNumber, Input<String> addressTitle, Input<String> buyAs,
      String city, Input<String> company, String countryCode,
      Input<String> customerAddressType, Input<List<AddressAttribute>> extCustomAttributes,
      Input<String> firstname, Input<String> lastname, Input<String> postcode,
      Input<String> region, Input<Boolean> saveInAddressBook, List<String> street,
      String telephone, Input<String> vatId) {
    this.addressHouseNumber = addressHouseNumber;
    this.addressIsActive = addressIsActive;
    this.addressLocalNumber = addressLocalNumber;
    this.addressTitle = addressTitle;
    this.buyAs = buyAs;
    this.city = city;
    this.company = company;
    this.countryCode = countryCode;
    this.customerAddressType = customerAddressType;
    this.extCustomAttributes = extCustomAttributes;
    this.firstname = firstname;
    this.lastname = lastname;
    this.postcode = postcode;
    this.region = region;
    this.saveInAddressBook = saveInAddressBook;
    this.street = street;
    this.telephone = telephone;
    this.vatId = vatId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The returned marshaller reads this object's fields when marshal runs, not when it is
    // created.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The key is written only when the Input is defined. Input.fromNullable(null) still counts as
        // defined, so it sends an explicit null, while an absent Input leaves the key out of the
        // request.
        if (addressHouseNumber.defined) {
          writer.writeString("address_house_number", addressHouseNumber.value);
        }
        if (addressIsActive.defined) {
          writer.writeBoolean("address_is_active", addressIsActive.value);
        }
        if (addressLocalNumber.defined) {
          writer.writeString("address_local_number", addressLocalNumber.value);
        }
        if (addressTitle.defined) {
          writer.writeString("address_title", addressTitle.value);
        }
        if (buyAs.defined) {
          writer.writeString("buy_as", buyAs.value);
        }
        // city, country_code, street and telephone have no defined check, because build() rejects
        // null for them, so these keys appear in every request.
        writer.writeString("city", city);
        if (company.defined) {
          writer.writeString("company", company.value);
        }
        writer.writeString("country_code", countryCode);
        if (customerAddressType.defined) {
          writer.writeString("customer_address_type", customerAddressType.value);
        }
        if (extCustomAttributes.defined) {
          // A defined Input whose list is null writes an explicit null for the whole list;
          // otherwise the elements are written in order, and a null element becomes a null entry.
          writer.writeList("ext_custom_attributes", extCustomAttributes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (AddressAttribute $item : extCustomAttributes.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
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
        if (region.defined) {
          writer.writeString("region", region.value);
        }
        if (saveInAddressBook.defined) {
          writer.writeBoolean("save_in_address_book", saveInAddressBook.value);
        }
        // Unlike ext_custom_attributes, street has no null guard; the list is iterated when the
        // list writer runs.
        writer.writeList("street", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : street) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeString("telephone", telephone);
        if (vatId.defined) {
          writer.writeString("vat_id", vatId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartAddressInput) {
      CartAddressInput that = (CartAddressInput) o;
      // Calls equals on every field, so it relies on the required bare fields being non-null,
      // which build() enforces.
      return this.addressHouseNumber.equals(that.addressHouseNumber)
       && this.addressIsActive.equals(that.addressIsActive)
       && this.addressLocalNumber.equals(that.addressLocalNumber)
       && this.addressTitle.equals(that.addressTitle)
       && this.buyAs.equals(that.buyAs)
       && this.city.equals(that.city)
       && this.company.equals(that.company)
       && this.countryCode.equals(that.countryCode)
       && this.customerAddressType.equals(that.customerAddressType)
       && this.extCustomAttributes.equals(that.extCustomAttributes)
       && this.firstname.equals(that.firstname)
       && this.lastname.equals(that.lastname)
       && this.postcode.equals(that.postcode)
       && this.region.equals(that.region)
       && this.saveInAddressBook.equals(that.saveInAddressBook)
       && this.street.equals(that.street)
       && this.telephone.equals(that.telephone)
       && this.vatId.equals(that.vatId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in the field's hash. For
    // the first field, h becomes 1 * 1000003 = 1000003, then 1000003 ^
    // addressHouseNumber.hashCode(). The multiplications wrap on int overflow, and because the
    // field order is fixed, reordering two steps changes every hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= addressHouseNumber.hashCode();
      h *= 1000003;
      h ^= addressIsActive.hashCode();
      h *= 1000003;
      h ^= addressLocalNumber.hashCode();
      h *= 1000003;
      h ^= addressTitle.hashCode();
      h *= 1000003;
      h ^= buyAs.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= company.hashCode();
      h *= 1000003;
      h ^= countryCode.hashCode();
      h *= 1000003;
      h ^= customerAddressType.hashCode();
      h *= 1000003;
      h ^= extCustomAttributes.hashCode();
      h *= 1000003;
      h ^= firstname.hashCode();
      h *= 1000003;
      h ^= lastname.hashCode();
      h *= 1000003;
      h ^= postcode.hashCode();
      h *= 1000003;
      h ^= region.hashCode();
      h *= 1000003;
      h ^= saveInAddressBook.hashCode();
      h *= 1000003;
      h ^= street.hashCode();
      h *= 1000003;
      h ^= telephone.hashCode();
      h *= 1000003;
      h ^= vatId.hashCode();
      // The hash is stored before the flag is raised, and both fields are volatile, so a thread
      // that sees the flag also sees the value. Two threads may each compute the hash, but they
      // store the same result.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Returns a fresh builder in which every optional Input starts absent and the required fields
   * start null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields are public, so optional inputs with no setter here, such as addressIsActive, buyAs
   * or region, are set by assigning an Input to the field directly.
   */
  public static final class Builder {
    public Input<String> addressHouseNumber = Input.absent();

    public Input<Boolean> addressIsActive = Input.absent();

    public Input<String> addressLocalNumber = Input.absent();

    public Input<String> addressTitle = Input.absent();

    public Input<String> buyAs = Input.absent();

    /**
     * Required; build() fails if it is still null.
     */
    public String city;

    public Input<String> company = Input.absent();

    public String countryCode;

    public Input<String> customerAddressType = Input.absent();

    public Input<List<AddressAttribute>> extCustomAttributes = Input.absent();

    public Input<String> firstname = Input.absent();

    public Input<String> lastname = Input.absent();

    public Input<String> postcode = Input.absent();

    public Input<String> region = Input.absent();

    public Input<Boolean> saveInAddressBook = Input.absent();

    /**
     * The given list is stored as is and later handed to the constructor.
     */
    public List<String> street;

    public String telephone;

    public Input<String> vatId = Input.absent();

    /**
     * Wraps the value with Input.fromNullable, so passing null marks the field as an explicit null rather
     * than absent.
     */
    public Builder addressHouseNumber(String addressHouseNumber) {
      this.addressHouseNumber = Input.fromNullable(addressHouseNumber);
      return this;
    }

    public Builder addressLocalNumber(String addressLocalNumber) {
      this.addressLocalNumber = Input.fromNullable(addressLocalNumber);
      return this;
    }

    /**
     * City name
     */
    public Builder city(String city) {
      // Plain assignment with no Input wrapping, so passing null is not sent as null but makes
      // build() fail.
      this.city = city;
      return this;
    }

    public Builder company(String company) {
      this.company = Input.fromNullable(company);
      return this;
    }

    /**
     * Country code
     */
    public Builder countryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    /**
     * First name
     */
    public Builder firstname(String firstname) {
      this.firstname = Input.fromNullable(firstname);
      return this;
    }

    /**
     * Family name
     */
    public Builder lastname(String lastname) {
      this.lastname = Input.fromNullable(lastname);
      return this;
    }

    /**
     * ZIP or postal code
     */
    public Builder postcode(String postcode) {
      this.postcode = Input.fromNullable(postcode);
      return this;
    }

    /**
     * Street lines of the address
     */
    public Builder street(List<String> street) {
      this.street = street;
      return this;
    }

    /**
     * Telephone number
     */
    public Builder telephone(String telephone) {
      this.telephone = telephone;
      return this;
    }

    public Builder vatId(String vatId) {
      this.vatId = Input.fromNullable(vatId);
      return this;
    }

    /**
     * Checks only the four bare required fields, each throwing a NullPointerException with its
     * message. The Input fields need no check because they start as Input.absent().
     */
    public CartAddressInput build() {
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(countryCode, "country_code == null");
      Utils.checkNotNull(street, "street == null");
      Utils.checkNotNull(telephone, "telephone == null");
      return new CartAddressInput(addressHouseNumber, addressIsActive, addressLocalNumber, addressTitle, buyAs, city, company, countryCode, customerAddressType, extCustomAttributes, firstname, lastname, postcode, region, saveInAddressBook, street, telephone, vatId);
    }
  }
}
