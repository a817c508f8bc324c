/*
 * Models one cart as a tree of immutable value objects that the Apollo runtime reads from GraphQL
 * response data and writes back to it. Each nested type pairs a static ResponseField array with a
 * Mapper and a marshaller(). The Mapper reads the fields in array order from a ResponseReader, and
 * marshaller() writes them in the same order to a ResponseWriter, so an index in fields must mean
 * the same field in both places. The root Mapper walks down the tree by handing each nested object
 * or list element to the child type's Mapper, and the marshallers recurse the same way.
 * Constructors use Utils.checkNotNull to reject null for reference fields the schema marks as
 * required. equals, hashCode and toString cover every data field, and the hash and the string are
 * cached in volatile transient fields on first use.
 */
package pl.valvotra.data.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pl.valvotra.data.type.CurrencyEnum;
import pl.valvotra.data.type.CustomType;
import pl.valvotra.data.type.ProductStockStatus;

/**
 * Root of the cart tree. Instances come from the Mapper at the end of this class and are turned
 * back into response data by marshaller(). Every nested class below is static, so children hold no
 * reference to a parent cart.
 */
public class CommonCartFragment {
    /**
     * Schema of the root object in read and write order: 0 is __typename, 1 the custom-typed id, 2
     * total_quantity, 3 email, 4 billing_address and 5 extCart. The fourth factory argument is the
     * optional flag. Only email and the two nested objects are optional, and the null handling in
     * the constructor, equals and hashCode follows these flags. The Mapper and the marshaller both
     * address fields by index, so reordering this array without updating both would pair values
     * with the wrong field.
     */
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forDouble("total_quantity", "total_quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("billing_address", "billing_address", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("extCart", "extCart", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Has no accessor method. It is read by equals, hashCode, toString and the marshaller, and the
     * constructor guarantees it is non-null.
     */
    public final String typename;

    public final String id;

    public String id() {
      return this.id;
    }

    /**
     * Primitive double because total_quantity is declared required. The Mapper unboxes the value
     * read from the response, and equals compares it by bit pattern.
     */
    public final double totalQuantity;

    public double totalQuantity() {
      return this.totalQuantity;
    }

    /**
     * Optional. It may be null after construction and is written back as null by the marshaller.
     */
    public final String email;

    public String email() {
      return this.email;
    }

    /**
     * Null when the response has no billing address. The marshaller, equals and hashCode all guard
     * this field before dereferencing it.
     */
    public final Billing_address billingAddress;

    public Billing_address billingAddress() {
      return this.billingAddress;
    }

    /**
     * Optional extended cart block. A null value is handled by the null-aware branches in the
     * marshaller, equals and hashCode, the same way as billingAddress.
     */
    public final ExtCart extCart;

    public ExtCart extCart() {
      return this.extCart;
    }

    /**
     * Filled lazily by toString(). Transient keeps it out of Java serialization, and volatile
     * makes the finished string visible to other threads. It is never cleared, so it shows the
     * field values as they were at the first call.
     */
    public transient volatile String cachedString;

    /**
     * Meaningful only once hashCodeCalculated is true. A separate flag is needed because 0 is a
     * legal hash and cannot mark "not yet computed".
     */
    public transient volatile int cachedHashCode;

    /**
     * Raised only after cachedHashCode has been stored. Because both fields are volatile, a thread
     * that reads true here also sees the stored hash.
     */
    public transient volatile boolean hashCodeCalculated;

    /**
     * Only typename and id are passed through Utils.checkNotNull here. The other reference arguments are
     * stored as given and may be null.
     */
    public CommonCartFragment(String typename, String id, double totalQuantity, String email, Billing_address billingAddress,
                              ExtCart extCart) {
        // Utils.checkNotNull throws NullPointerException with this message when __typename is
        // missing. A built instance therefore always has a typename, which is why equals and
        // hashCode call its methods without a null guard.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        // Same guard for id, which the Mapper obtains from the custom ID scalar. equals and
        // hashCode dereference it unguarded on the strength of this check.
        this.id = Utils.checkNotNull(id, "id == null");
        this.totalQuantity = totalQuantity;
        // Stored without a check. The three reference fields that follow may all be null, matching
        // their optional flags in fields.
        this.email = email;
        this.billingAddress = billingAddress;
        this.extCart = extCart;
    }

    /**
     * Returns the same stored reference as billingAddress(). Both accessor styles exist side by
     * side for this and the other fields, and neither copies anything.
     */
    public Billing_address getBillingAddress() {
        return billingAddress;
    }

    public String getEmail() {
        return email;
    }

    public ExtCart getExtCart() {
        return extCart;
    }

    public String getId() {
        return id;
    }

    /**
     * Creates a new marshaller object on each call. It captures this instance and, when the
     * runtime passes it a ResponseWriter, writes all six fields in fields order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Index 0 must stay __typename. The Mapper reads from the same index, so the two
                // sides stay in step only while the array order is unchanged.
                writer.writeString(fields[0], typename);
                // The cast is needed because writeCustom accepts only a CustomTypeField. It holds
                // as long as fields[1] stays a forCustomType entry.
                writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
                // The primitive is autoboxed to Double for the writer, so a value of 0.0 is
                // written as 0.0 and never as null.
                writer.writeDouble(fields[2], totalQuantity);
                writer.writeString(fields[3], email);
                // A missing billing address is passed to the writer as a null marshaller.
                // Otherwise the nested marshaller recurses into Billing_address's twelve fields
                // under this key.
                writer.writeObject(fields[4], billingAddress != null ? billingAddress.marshaller() : null);
                // Same pattern for extCart. Its marshaller in turn writes prices, payment method,
                // shipping addresses and store carts.
                writer.writeObject(fields[5], extCart != null ? extCart.marshaller() : null);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut. An object equals itself without walking the nested objects.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false without a separate
        // check.
        if (o instanceof CommonCartFragment) {
            CommonCartFragment that = (CommonCartFragment) o;
            // typename and id are compared directly because the constructor forbids null for them,
            // while the nullable fields use the ternary so that two nulls count as equal.
            // totalQuantity goes through doubleToLongBits, which makes NaN equal to NaN and 0.0
            // unequal to -0.0. That matches Double.hashCode, which the hash uses.
            return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && Double.doubleToLongBits(this.totalQuantity) == Double.doubleToLongBits(that.totalQuantity)
                    && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
                    && ((this.billingAddress == null) ? (that.billingAddress == null) : this.billingAddress.equals(that.billingAddress))
                    && ((this.extCart == null) ? (that.extCart == null) : this.extCart.equals(that.extCart));
        }
        return false;
    }

    public double getTotalQuantity() {
        return totalQuantity;
    }

    @Override
    public int hashCode() {
        // Computed at most until the flag is seen as set. Two threads racing here may both compute
        // it, but they derive the same number from the same final fields, so either result is
        // correct.
        if (!hashCodeCalculated) {
            // Each step multiplies the running value by 1000003 and then XORs in the next field's
            // hash, so field order changes the result. For example, the first multiply turns 1
            // into 1000003 before the typename hash is mixed in. Later multiplies overflow int
            // silently, which is acceptable for a hash.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            // Boxing to Double gives Double.hashCode, which folds the 64 bits of the value into
            // 32. This is consistent with the doubleToLongBits comparison in equals, so equal
            // carts get equal hashes.
            h ^= ((Double) totalQuantity).hashCode();
            h *= 1000003;
            // A null optional field contributes 0. Two carts that are equal with nulls in the same
            // places therefore get equal hashes.
            h ^= (email == null) ? 0 : email.hashCode();
            h *= 1000003;
            h ^= (billingAddress == null) ? 0 : billingAddress.hashCode();
            h *= 1000003;
            h ^= (extCart == null) ? 0 : extCart.hashCode();
            // The hash is stored before the flag is raised. In the reverse order another thread
            // could see the flag and return the default 0.
            cachedHashCode = h;
            hashCodeCalculated = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        // Built once and then reused. Nested objects are printed through their own cached
        // toString, so printing a large cart a second time costs only this field read.
        if (cachedString == null) {
            // Labels use the response field names such as total_quantity rather than the Java
            // field names, and a null field prints as the word null.
            cachedString = "CommonCartFragment{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "total_quantity=" + totalQuantity + ", "
                    + "email=" + email + ", "
                    + "billing_address=" + billingAddress + ", "
                    + "extCart=" + extCart
                    + "}";
        }
        return cachedString;
    }

    /**
     * This is the billing address. city, street, telephone, country and typename go through
     * Utils.checkNotNull in the constructor; the other fields may be null.
     */
    public static class Billing_address {
        /**
         * Twelve fields in read and write order. city, street, telephone and country are required,
         * while the name parts, postcode, house and local numbers, company and vat_id are
         * optional. street is a list of strings rather than a single string, and country is a
         * nested object.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lastname", "lastname", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("street", "street", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("address_house_number", "address_house_number", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("address_local_number", "address_local_number", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("telephone", "telephone", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("vat_id", "vat_id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("country", "country", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Has no accessor method. It is used only by equals, hashCode, toString and the
         * marshaller.
         */
        public final String typename;

        public final String firstname;

        public String firstname() {
          return this.firstname;
        }

        public final String lastname;

        public String lastname() {
          return this.lastname;
        }

        /**
         * Required. The constructor rejects null, so equals and hashCode use it without a guard.
         */
        public final String city;

        public String city() {
          return this.city;
        }

        public final String postcode;

        public String postcode() {
          return this.postcode;
        }

        /**
         * Street lines in response order. The list is stored as the Mapper built it, and both
         * accessors return that same reference.
         */
        public final List<String> street;

        public List<String> street() {
          return this.street;
        }

        public final String addressHouseNumber;

        public String addressHouseNumber() {
          return this.addressHouseNumber;
        }

        public final String addressLocalNumber;

        public String addressLocalNumber() {
          return this.addressLocalNumber;
        }

        /**
         * Required like city. It is compared and hashed without a null guard.
         */
        public final String telephone;

        public String telephone() {
          return this.telephone;
        }

        public final String company;

        public String company() {
          return this.company;
        }

        public final String vatId;

        public String vatId() {
          return this.vatId;
        }

        /**
         * Nested country object, never null after construction.
         */
        public final Country country;

        public Country country() {
          return this.country;
        }

        /**
         * Lazily filled by toString. It includes the printed country, which comes from Country's
         * own cached string.
         */
        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Parameters follow the fields order, and several neighbouring parameters are Strings.
         * Swapping two arguments at a call site therefore compiles without an error.
         */
        public Billing_address(String typename, String firstname, String lastname, String city, String postcode,
                               List<String> street, String addressHouseNumber, String addressLocalNumber, String telephone,
                               String company, String vatId, Country country) {
            // Checks run in assignment order, so when several required values are missing the
            // exception names the first one: typename, then city, street, telephone and country.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.firstname = firstname;
            this.lastname = lastname;
            this.city = Utils.checkNotNull(city, "city == null");
            this.postcode = postcode;
            // The list itself must exist. An empty list passes and is written back as an empty
            // list, and null elements inside it are not checked here.
            this.street = Utils.checkNotNull(street, "street == null");
            this.addressHouseNumber = addressHouseNumber;
            this.addressLocalNumber = addressLocalNumber;
            this.telephone = Utils.checkNotNull(telephone, "telephone == null");
            this.company = company;
            this.vatId = vatId;
            // country is the only nested object in this class, and it is required. The marshaller
            // therefore calls its marshaller directly.
            this.country = Utils.checkNotNull(country, "country == null");
        }

        public String getAddressHouseNumber() {
            return addressHouseNumber;
        }

        public String getAddressLocalNumber() {
            return addressLocalNumber;
        }

        public String getCity() {
            return city;
        }

        public String getCompany() {
            return company;
        }

        public Country getCountry() {
            return country;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        /**
         * The marshaller calls country.marshaller() with no null check. It relies on country
         * having been passed through Utils.checkNotNull in the constructor.
         */
        public ResponseFieldMarshaller marshaller() {
            // Writes the twelve fields with one call per index, from 0 to 11 as laid out in
            // fields.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], firstname);
                    writer.writeString(fields[2], lastname);
                    writer.writeString(fields[3], city);
                    writer.writeString(fields[4], postcode);
                    // writeList hands the stored list back to this ListWriter, which writes each
                    // line as a string item. The raw List parameter is cast because ListWriter is
                    // not generic.
                    writer.writeList(fields[5], street, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Iterates in list order, so street lines are written in the order the
                            // Mapper read them.
                            for (String item : ((List<String>) list)) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                    writer.writeString(fields[6], addressHouseNumber);
                    writer.writeString(fields[7], addressLocalNumber);
                    writer.writeString(fields[8], telephone);
                    writer.writeString(fields[9], company);
                    writer.writeString(fields[10], vatId);
                    // Nests Country's two fields under index 11, the last write in this object.
                    writer.writeObject(fields[11], country.marshaller());
                }
            };
        }

        public String getPostcode() {
            return postcode;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Billing_address) {
                Billing_address that = (Billing_address) o;
                // city, street, telephone and country are compared without null guards because the
                // constructor rejects null for them. street uses List.equals, so both order and
                // contents matter: lines A then B do not equal B then A.
                return this.typename.equals(that.typename)
                        && ((this.firstname == null) ? (that.firstname == null) : this.firstname.equals(that.firstname))
                        && ((this.lastname == null) ? (that.lastname == null) : this.lastname.equals(that.lastname))
                        && this.city.equals(that.city)
                        && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
                        && this.street.equals(that.street)
                        && ((this.addressHouseNumber == null) ? (that.addressHouseNumber == null) : this.addressHouseNumber.equals(that.addressHouseNumber))
                        && ((this.addressLocalNumber == null) ? (that.addressLocalNumber == null) : this.addressLocalNumber.equals(that.addressLocalNumber))
                        && this.telephone.equals(that.telephone)
                        && ((this.company == null) ? (that.company == null) : this.company.equals(that.company))
                        && ((this.vatId == null) ? (that.vatId == null) : this.vatId.equals(that.vatId))
                        && this.country.equals(that.country);
            }
            return false;
        }

        public List<String> getStreet() {
            return street;
        }

        @Override
        public int hashCode() {
            // Mixes all twelve fields in fields order. The street term is the List hash of the
            // list as it is at the first call, and the cached value is kept after that.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (firstname == null) ? 0 : firstname.hashCode();
                h *= 1000003;
                h ^= (lastname == null) ? 0 : lastname.hashCode();
                h *= 1000003;
                // city, street, telephone and country are required, so they are hashed without a
                // null guard. The other eight fields fall back to 0 when null.
                h ^= city.hashCode();
                h *= 1000003;
                h ^= (postcode == null) ? 0 : postcode.hashCode();
                h *= 1000003;
                h ^= street.hashCode();
                h *= 1000003;
                h ^= (addressHouseNumber == null) ? 0 : addressHouseNumber.hashCode();
                h *= 1000003;
                h ^= (addressLocalNumber == null) ? 0 : addressLocalNumber.hashCode();
                h *= 1000003;
                h ^= telephone.hashCode();
                h *= 1000003;
                h ^= (company == null) ? 0 : company.hashCode();
                h *= 1000003;
                h ^= (vatId == null) ? 0 : vatId.hashCode();
                h *= 1000003;
                // Country's hash is itself cached, so this call does no work after the first time.
                h ^= country.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getVatId() {
            return vatId;
        }

        @Override
        public String toString() {
            // Built once. The street list prints through List.toString, and country prints through
            // Country's cached toString.
            if (cachedString == null) {
                cachedString = "Billing_address{"
                        + "__typename=" + typename + ", "
                        + "firstname=" + firstname + ", "
                        + "lastname=" + lastname + ", "
                        + "city=" + city + ", "
                        + "postcode=" + postcode + ", "
                        + "street=" + street + ", "
                        + "address_house_number=" + addressHouseNumber + ", "
                        + "address_local_number=" + addressLocalNumber + ", "
                        + "telephone=" + telephone + ", "
                        + "company=" + company + ", "
                        + "vat_id=" + vatId + ", "
                        + "country=" + country
                        + "}";
            }
            return cachedString;
        }

        /**
         * Reads one billing address object. It holds one Country.Mapper and reuses it for every
         * address it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Billing_address> {
            public final Country.Mapper countryFieldMapper = new Country.Mapper();

            @Override
            public Billing_address map(ResponseReader reader) {
                // Reads the fields in array order. Required values are not validated here; the
                // constructor at the end does that and throws for the first missing one.
                final String typename = reader.readString(fields[0]);
                final String firstname = reader.readString(fields[1]);
                final String lastname = reader.readString(fields[2]);
                final String city = reader.readString(fields[3]);
                final String postcode = reader.readString(fields[4]);
                // The ListReader runs once per element and reads it as a plain string. If readList
                // yields null, the constructor then rejects the list.
                final List<String> street = reader.readList(fields[5], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String addressHouseNumber = reader.readString(fields[6]);
                final String addressLocalNumber = reader.readString(fields[7]);
                final String telephone = reader.readString(fields[8]);
                final String company = reader.readString(fields[9]);
                final String vatId = reader.readString(fields[10]);
                // readObject passes a reader scoped to the nested object to this callback, which
                // delegates to the shared Country mapper.
                final Country country = reader.readObject(fields[11], new ResponseReader.ObjectReader<Country>() {
                    @Override
                    public Country read(ResponseReader reader) {
                        return countryFieldMapper.map(reader);
                    }
                });
                // Argument order must match the constructor. Two String arguments swapped here
                // would still compile but would put values in the wrong fields.
                return new Billing_address(typename, firstname, lastname, city, postcode, street, addressHouseNumber, addressLocalNumber, telephone, company, vatId, country);
            }
        }
    }

    /**
     * The country of an address. Both of its fields go through Utils.checkNotNull.
     */
    public static class Country {
        /**
         * Two required strings, __typename and code. Neither has a nested object or list.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final String code;

        public String code() {
          return this.code;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        /**
         * Both values pass through Utils.checkNotNull, so a country always has both and every
         * method below uses them without null guards.
         */
        public Country(String typename, String code) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.code = Utils.checkNotNull(code, "code == null");
        }

        public String getCode() {
            return code;
        }

        /**
         * Writes typename and code under this object's two fields, in array order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], code);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Country) {
                Country that = (Country) o;
                // Both fields are non-null after construction, so plain equals calls are enough.
                return this.typename.equals(that.typename)
                        && this.code.equals(that.code);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With t and c as the two string hashes, the result is ((1 * 1000003) ^ t) * 1000003 ^
            // c, computed once and then cached.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= code.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Prints both fields using the response name __typename for the first.
                cachedString = "Country{"
                        + "__typename=" + typename + ", "
                        + "code=" + code
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless because Country has no nested types. A missing code fails in the constructor
         * with the message "code == null".
         */
        public static final class Mapper implements ResponseFieldMapper<Country> {
            @Override
            public Country map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String code = reader.readString(fields[1]);
                return new Country(typename, code);
            }
        }
    }

    /**
     * Holds the extended cart data. Only typename and shippingAddresses go through Utils.checkNotNull; every
     * other field may be null.
     */
    public static class ExtCart {
        /**
         * Nine fields, of which only __typename and shipping_addresses are required. mfc_points is
         * a nullable double held as a boxed Double, unlike the root's primitive total_quantity.
         * prices and selected_payment_method are nested objects, and shipping_addresses and
         * store_carts are lists of objects.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("inpost_point", "inpost_point", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("store_pickup_place_id", "store_pickup_place_id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("mfc_points", "mfc_points", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("shipping_option", "shipping_option", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("prices", "prices", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("selected_payment_method", "selected_payment_method", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("shipping_addresses", "shipping_addresses", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("store_carts", "store_carts", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Optional string with no accessor method. Besides direct reads of the public field, it is
         * used by equals, hashCode, toString and the marshaller.
         */
        public final String inpostPoint;

        /**
         * Optional string with no accessor. It is written at index 2 and compared with the
         * null-aware pattern.
         */
        public final String storePickupPlaceId;

        /**
         * Boxed so that null can represent an absent value. A primitive would read a missing value
         * as 0 or fail to unbox it.
         */
        public final Double mfcPoints;

        public Double mfcPoints() {
          return this.mfcPoints;
        }

        /**
         * Optional string with no accessor, written at index 4.
         */
        public final String shippingOption;

        public final Prices prices;

        public Prices prices() {
          return this.prices;
        }

        public final Selected_payment_method selectedPaymentMethod;

        public Selected_payment_method selectedPaymentMethod() {
          return this.selectedPaymentMethod;
        }

        /**
         * Required list of Shipping_address objects. The constructor rejects a null list, but an
         * empty one is accepted.
         */
        public final List<Shipping_address> shippingAddresses;

        public List<Shipping_address> shippingAddresses() {
          return this.shippingAddresses;
        }

        /**
         * Optional list of Store_cart objects. It is stored as given and may be null.
         */
        public final List<Store_cart> storeCarts;

        public List<Store_cart> storeCarts() {
          return this.storeCarts;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public ExtCart(String typename, String inpostPoint, String storePickupPlaceId, Double mfcPoints, String shippingOption,
                       Prices prices, Selected_payment_method selectedPaymentMethod, List<Shipping_address> shippingAddresses,
                       List<Store_cart> storeCarts) {
            // Only typename and shippingAddresses are checked. The other seven arguments are
            // stored as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.inpostPoint = inpostPoint;
            this.storePickupPlaceId = storePickupPlaceId;
            this.mfcPoints = mfcPoints;
            this.shippingOption = shippingOption;
            this.prices = prices;
            this.selectedPaymentMethod = selectedPaymentMethod;
            // The message uses the response name shipping_addresses rather than the Java name,
            // matching the other checks in this file.
            this.shippingAddresses = Utils.checkNotNull(shippingAddresses, "shipping_addresses == null");
            this.storeCarts = storeCarts;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], inpostPoint);
                    writer.writeString(fields[2], storePickupPlaceId);
                    // writeDouble receives the boxed mfcPoints, so null is passed through rather
                    // than being turned into 0.
                    writer.writeDouble(fields[3], mfcPoints);
                    writer.writeString(fields[4], shippingOption);
                    // Both nested objects are optional, so a null field is written as a null
                    // marshaller instead of being dereferenced.
                    writer.writeObject(fields[5], prices != null ? prices.marshaller() : null);
                    writer.writeObject(fields[6], selectedPaymentMethod != null ? selectedPaymentMethod.marshaller() : null);
                    // shippingAddresses is iterated without a null check. This relies on it having
                    // gone through Utils.checkNotNull in the constructor.
                    writer.writeList(fields[7], shippingAddresses, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each element supplies its own marshaller, which nests that address's
                            // thirteen fields as one list item.
                            for (Shipping_address item : ((List<Shipping_address>) list)) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // storeCarts is optional and is passed to writeList as stored. Each element
                    // that is written nests the five Store_cart fields.
                    writer.writeList(fields[8], storeCarts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Store_cart item : ((List<Store_cart>) list)) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public Double getMfcPoints() {
            return mfcPoints;
        }

        public Prices getPrices() {
            return prices;
        }

        public Selected_payment_method getSelectedPaymentMethod() {
            return selectedPaymentMethod;
        }

        public List<Shipping_address> getShippingAddresses() {
            return shippingAddresses;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExtCart) {
                ExtCart that = (ExtCart) o;
                // shippingAddresses is compared directly because the constructor rejects null.
                // Every other field uses the null-aware pattern. mfcPoints uses Double.equals,
                // which, like doubleToLongBits, treats NaN as equal to itself.
                return this.typename.equals(that.typename)
                        && ((this.inpostPoint == null) ? (that.inpostPoint == null) : this.inpostPoint.equals(that.inpostPoint))
                        && ((this.storePickupPlaceId == null) ? (that.storePickupPlaceId == null) : this.storePickupPlaceId.equals(that.storePickupPlaceId))
                        && ((this.mfcPoints == null) ? (that.mfcPoints == null) : this.mfcPoints.equals(that.mfcPoints))
                        && ((this.shippingOption == null) ? (that.shippingOption == null) : this.shippingOption.equals(that.shippingOption))
                        && ((this.prices == null) ? (that.prices == null) : this.prices.equals(that.prices))
                        && ((this.selectedPaymentMethod == null) ? (that.selectedPaymentMethod == null) : this.selectedPaymentMethod.equals(that.selectedPaymentMethod))
                        && this.shippingAddresses.equals(that.shippingAddresses)
                        && ((this.storeCarts == null) ? (that.storeCarts == null) : this.storeCarts.equals(that.storeCarts));
            }
            return false;
        }

        public List<Store_cart> getStoreCarts() {
            return storeCarts;
        }

        @Override
        public int hashCode() {
            // Mixes the nine fields in fields order. The two list fields contribute List hashes,
            // which are built from the element hashes in order.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (inpostPoint == null) ? 0 : inpostPoint.hashCode();
                h *= 1000003;
                h ^= (storePickupPlaceId == null) ? 0 : storePickupPlaceId.hashCode();
                h *= 1000003;
                h ^= (mfcPoints == null) ? 0 : mfcPoints.hashCode();
                h *= 1000003;
                h ^= (shippingOption == null) ? 0 : shippingOption.hashCode();
                h *= 1000003;
                h ^= (prices == null) ? 0 : prices.hashCode();
                h *= 1000003;
                h ^= (selectedPaymentMethod == null) ? 0 : selectedPaymentMethod.hashCode();
                h *= 1000003;
                // shippingAddresses is the only field here hashed without a null check, because it
                // is the only one the constructor guarantees.
                h ^= shippingAddresses.hashCode();
                h *= 1000003;
                h ^= (storeCarts == null) ? 0 : storeCarts.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once. It prints both lists through List.toString, which calls each element's
            // cached toString.
            if (cachedString == null) {
                cachedString = "ExtCart{"
                        + "__typename=" + typename + ", "
                        + "inpost_point=" + inpostPoint + ", "
                        + "store_pickup_place_id=" + storePickupPlaceId + ", "
                        + "mfc_points=" + mfcPoints + ", "
                        + "shipping_option=" + shippingOption + ", "
                        + "prices=" + prices + ", "
                        + "selected_payment_method=" + selectedPaymentMethod + ", "
                        + "shipping_addresses=" + shippingAddresses + ", "
                        + "store_carts=" + storeCarts
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds one child mapper per nested type, four in all, and reuses them for every ExtCart
         * it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<ExtCart> {
            public final Prices.Mapper pricesFieldMapper = new Prices.Mapper();

            public final Selected_payment_method.Mapper selectedPaymentMethodFieldMapper = new Selected_payment_method.Mapper();

            public final Shipping_address.Mapper shippingAddressFieldMapper = new Shipping_address.Mapper();

            public final Store_cart.Mapper storeCartFieldMapper = new Store_cart.Mapper();

            @Override
            public ExtCart map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String inpostPoint = reader.readString(fields[1]);
                final String storePickupPlaceId = reader.readString(fields[2]);
                // readDouble returns a boxed Double, so a missing mfc_points stays null rather
                // than becoming 0.
                final Double mfcPoints = reader.readDouble(fields[3]);
                final String shippingOption = reader.readString(fields[4]);
                // The prices object may be absent. In that case this variable receives whatever
                // readObject returns, and the constructor stores it unchecked.
                final Prices prices = reader.readObject(fields[5], new ResponseReader.ObjectReader<Prices>() {
                    @Override
                    public Prices read(ResponseReader reader) {
                        return pricesFieldMapper.map(reader);
                    }
                });
                final Selected_payment_method selectedPaymentMethod = reader.readObject(fields[6], new ResponseReader.ObjectReader<Selected_payment_method>() {
                    @Override
                    public Selected_payment_method read(ResponseReader reader) {
                        return selectedPaymentMethodFieldMapper.map(reader);
                    }
                });
                // Each list element is read as an object. The outer ListReader supplies the
                // element reader, and the inner ObjectReader turns it into a Shipping_address
                // through the shared mapper.
                final List<Shipping_address> shippingAddresses = reader.readList(fields[7], new ResponseReader.ListReader<Shipping_address>() {
                    @Override
                    public Shipping_address read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Shipping_address>() {
                            @Override
                            public Shipping_address read(ResponseReader reader) {
                                return shippingAddressFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Same two-level pattern for store carts. The shared Store_cart mapper builds each
                // element, and a missing list is stored unchecked.
                final List<Store_cart> storeCarts = reader.readList(fields[8], new ResponseReader.ListReader<Store_cart>() {
                    @Override
                    public Store_cart read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Store_cart>() {
                            @Override
                            public Store_cart read(ResponseReader reader) {
                                return storeCartFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Only typename and shippingAddresses can make this constructor throw. Every other
                // value read above is accepted as it is, including null.
                return new ExtCart(typename, inpostPoint, storePickupPlaceId, mfcPoints, shippingOption, prices, selectedPaymentMethod, shippingAddresses, storeCarts);
            }
        }
    }

    public static class Selected_payment_method {
        /**
         * Three required strings: __typename, code and title. The constructor checks each of them.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final String code;

        public String code() {
          return this.code;
        }

        public final String title;

        public String title() {
          return this.title;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        /**
         * The checks run in field order, so the exception names the first missing value: typename,
         * then code, then title.
         */
        public Selected_payment_method(String typename, String code, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.code = Utils.checkNotNull(code, "code == null");
            this.title = Utils.checkNotNull(title, "title == null");
        }

        public String getCode() {
            return code;
        }

        /**
         * Writes the three strings under their fields in array order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], code);
                    writer.writeString(fields[2], title);
                }
            };
        }

        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Selected_payment_method) {
                Selected_payment_method that = (Selected_payment_method) o;
                // All three fields are guaranteed non-null, so they are compared with plain equals
                // calls.
                return this.typename.equals(that.typename)
                        && this.code.equals(that.code)
                        && this.title.equals(that.title);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes typename, code and title in that order. Swapping code and title between two
            // instances usually changes the hash.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= code.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Selected_payment_method{"
                        + "__typename=" + typename + ", "
                        + "code=" + code + ", "
                        + "title=" + title
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper. It reads three strings and leaves null checking to the constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<Selected_payment_method> {
            @Override
            public Selected_payment_method map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String code = reader.readString(fields[1]);
                final String title = reader.readString(fields[2]);
                return new Selected_payment_method(typename, code, title);
            }
        }
    }

    public static class Prices {
        /**
         * Only __typename is required. grand_total, subtotal_including_tax and duty are nested
         * objects, and discounts is a list of Discount objects.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("grand_total", "grand_total", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("subtotal_including_tax", "subtotal_including_tax", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("discounts", "discounts", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("duty", "duty", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Optional nested total whose value and currency may each also be null.
         */
        public final Grand_total grandTotal;

        public Grand_total grandTotal() {
          return this.grandTotal;
        }

        public final Subtotal_including_tax subtotalIncludingTax;

        public Subtotal_including_tax subtotalIncludingTax() {
          return this.subtotalIncludingTax;
        }

        /**
         * Optional list of Discount objects, stored as the Mapper built it.
         */
        public final List<Discount> discounts;

        public List<Discount> discounts() {
          return this.discounts;
        }

        /**
         * Optional. The Duty object itself has four required fields, checked when it is built.
         */
        public final Duty duty;

        public Duty duty() {
          return this.duty;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Prices(String typename, Grand_total grandTotal, Subtotal_including_tax subtotalIncludingTax, List<Discount> discounts,
                      Duty duty) {
            // Only the typename is checked, so a Prices object can exist with every amount
            // missing.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.grandTotal = grandTotal;
            this.subtotalIncludingTax = subtotalIncludingTax;
            this.discounts = discounts;
            this.duty = duty;
        }

        public List<Discount> getDiscounts() {
            return discounts;
        }

        public Duty getDuty() {
            return duty;
        }

        public Grand_total getGrandTotal() {
            return grandTotal;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // Optional nested objects are written as a null marshaller when the field is
                    // null.
                    writer.writeObject(fields[1], grandTotal != null ? grandTotal.marshaller() : null);
                    writer.writeObject(fields[2], subtotalIncludingTax != null ? subtotalIncludingTax.marshaller() : null);
                    // discounts may be null and is passed to writeList as stored. Each element
                    // nests its typename, amount and is_separate.
                    writer.writeList(fields[3], discounts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Discount item : ((List<Discount>) list)) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // duty is written last, at index 4, matching the position the Mapper reads
                    // from.
                    writer.writeObject(fields[4], duty != null ? duty.marshaller() : null);
                }
            };
        }

        public Subtotal_including_tax getSubtotalIncludingTax() {
            return subtotalIncludingTax;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Prices) {
                Prices that = (Prices) o;
                // typename is compared directly, and all four other fields use the null-aware
                // pattern because none of them is guaranteed.
                return this.typename.equals(that.typename)
                        && ((this.grandTotal == null) ? (that.grandTotal == null) : this.grandTotal.equals(that.grandTotal))
                        && ((this.subtotalIncludingTax == null) ? (that.subtotalIncludingTax == null) : this.subtotalIncludingTax.equals(that.subtotalIncludingTax))
                        && ((this.discounts == null) ? (that.discounts == null) : this.discounts.equals(that.discounts))
                        && ((this.duty == null) ? (that.duty == null) : this.duty.equals(that.duty));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes five fields. The discounts list hash depends on element order, so the same
            // discounts in a different order usually hash differently.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (grandTotal == null) ? 0 : grandTotal.hashCode();
                h *= 1000003;
                h ^= (subtotalIncludingTax == null) ? 0 : subtotalIncludingTax.hashCode();
                h *= 1000003;
                h ^= (discounts == null) ? 0 : discounts.hashCode();
                h *= 1000003;
                h ^= (duty == null) ? 0 : duty.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. It prints nested totals and the discounts list through their own
                // toString.
                cachedString = "Prices{"
                        + "__typename=" + typename + ", "
                        + "grand_total=" + grandTotal + ", "
                        + "subtotal_including_tax=" + subtotalIncludingTax + ", "
                        + "discounts=" + discounts + ", "
                        + "duty=" + duty
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds four child mappers, one for each nested type, and reuses them across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<Prices> {
            public final Grand_total.Mapper grandTotalFieldMapper = new Grand_total.Mapper();

            public final Subtotal_including_tax.Mapper subtotalIncludingTaxFieldMapper = new Subtotal_including_tax.Mapper();

            public final Discount.Mapper discountFieldMapper = new Discount.Mapper();

            public final Duty.Mapper dutyFieldMapper = new Duty.Mapper();

            @Override
            public Prices map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // The callback is used only when a grand_total object is present, and it delegates
                // to the shared Grand_total mapper.
                final Grand_total grandTotal = reader.readObject(fields[1], new ResponseReader.ObjectReader<Grand_total>() {
                    @Override
                    public Grand_total read(ResponseReader reader) {
                        return grandTotalFieldMapper.map(reader);
                    }
                });
                final Subtotal_including_tax subtotalIncludingTax = reader.readObject(fields[2], new ResponseReader.ObjectReader<Subtotal_including_tax>() {
                    @Override
                    public Subtotal_including_tax read(ResponseReader reader) {
                        return subtotalIncludingTaxFieldMapper.map(reader);
                    }
                });
                // Each discount element is read as an object through the shared Discount mapper. A
                // discount without an amount fails in Discount's constructor.
                final List<Discount> discounts = reader.readList(fields[3], new ResponseReader.ListReader<Discount>() {
                    @Override
                    public Discount read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Discount>() {
                            @Override
                            public Discount read(ResponseReader reader) {
                                return discountFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // duty is read last, mirroring the marshaller's order.
                final Duty duty = reader.readObject(fields[4], new ResponseReader.ObjectReader<Duty>() {
                    @Override
                    public Duty read(ResponseReader reader) {
                        return dutyFieldMapper.map(reader);
                    }
                });
                return new Prices(typename, grandTotal, subtotalIncludingTax, discounts, duty);
            }
        }
    }

    public static class Grand_total {
        /**
         * value is a nullable double. currency is sent as a string in the response but held as
         * CurrencyEnum in memory.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Boxed, so that a missing value stays null instead of 0.
         */
        public final Double value;

        public Double value() {
          return this.value;
        }

        /**
         * Converted from a string by the Mapper. The marshaller turns it back into a string with
         * rawValue().
         */
        public final CurrencyEnum currency;

        public CurrencyEnum currency() {
          return this.currency;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Grand_total(String typename, Double value, CurrencyEnum currency) {
            // Only the typename is required, so both the amount and the currency may be missing.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.value = value;
            this.currency = currency;
        }

        public CurrencyEnum getCurrency() {
            return currency;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeDouble(fields[1], value);
                    // Writes the enum's raw string form, and a null currency as null. This is the
                    // reverse of the safeValueOf lookup in the Mapper.
                    writer.writeString(fields[2], currency != null ? currency.rawValue() : null);
                }
            };
        }

        public Double getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Grand_total) {
                Grand_total that = (Grand_total) o;
                // value uses Double.equals, so NaN equals NaN. currency compares enum values and
                // is null-aware.
                return this.typename.equals(that.typename)
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
                        && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes typename, value and currency. A null value or currency contributes 0 at its
            // step.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                h *= 1000003;
                h ^= (currency == null) ? 0 : currency.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Prints currency through the enum's toString, which may differ from the raw
                // string that the marshaller writes.
                cachedString = "Grand_total{"
                        + "__typename=" + typename + ", "
                        + "value=" + value + ", "
                        + "currency=" + currency
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper that turns the currency string into the enum.
         */
        public static final class Mapper implements ResponseFieldMapper<Grand_total> {
            @Override
            public Grand_total map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final Double value = reader.readDouble(fields[1]);
                final String currency = reader.readString(fields[2]);
                // The lookup runs only for a non-null string. safeValueOf decides what an
                // unrecognised string becomes, and a null string stays null.
                final CurrencyEnum currencyEnum = currency != null ? CurrencyEnum.safeValueOf(currency) : null;
                return new Grand_total(typename, value, currencyEnum);
            }
        }
    }

    public static class Subtotal_including_tax {
        /**
         * Same shape as Grand_total: required __typename, an optional double value and an optional
         * currency string.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Boxed so that an absent value is kept as null.
         */
        public final Double value;

        public Double value() {
          return this.value;
        }

        public final CurrencyEnum currency;

        public CurrencyEnum currency() {
          return this.currency;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Subtotal_including_tax(String typename, Double value, CurrencyEnum currency) {
            // Only the typename is checked. value and currency are stored as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.value = value;
            this.currency = currency;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeDouble(fields[1], value);
                    // Writes currency back as its raw string, or null when absent.
                    writer.writeString(fields[2], currency != null ? currency.rawValue() : null);
                }
            };
        }

        public Double getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Subtotal_including_tax) {
                Subtotal_including_tax that = (Subtotal_including_tax) o;
                // Null-aware comparison of value and currency. Only typename is compared without a
                // guard.
                return this.typename.equals(that.typename)
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
                        && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes the three fields in fields order, with 0 standing in for each null.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                h *= 1000003;
                h ^= (currency == null) ? 0 : currency.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once and reused. The label uses the response name subtotal_including_tax
                // for the enclosing Prices entry, while this class prints its own name.
                cachedString = "Subtotal_including_tax{"
                        + "__typename=" + typename + ", "
                        + "value=" + value + ", "
                        + "currency=" + currency
                        + "}";
            }
            return cachedString;
        }

        public static final class Mapper implements ResponseFieldMapper<Subtotal_including_tax> {
            @Override
            public Subtotal_including_tax map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final Double value = reader.readDouble(fields[1]);
                final String currency = reader.readString(fields[2]);
                // Same conditional enum conversion as in Grand_total: null stays null, and any
                // other string goes through safeValueOf.
                final CurrencyEnum currencyEnum = currency != null ? CurrencyEnum.safeValueOf(currency) : null;
                return new Subtotal_including_tax(typename, value, currencyEnum);
            }
        }
    }

    /**
     * A single discount. amount goes through Utils.checkNotNull, so the marshaller calls amount.marshaller()
     * without a null check.
     */
    public static class Discount {
        /**
         * amount is a required nested object. is_separate is an optional boolean, held as a boxed
         * Boolean.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("is_separate", "is_separate", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final Amount amount;

        public Amount amount() {
          return this.amount;
        }

        /**
         * Boxed so that a missing is_separate stays null rather than false.
         */
        public final Boolean isSeparate;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Discount(String typename, Amount amount, Boolean isSeparate) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A discount without an amount object is rejected here with NullPointerException,
            // which in turn aborts reading the whole Prices object.
            this.amount = Utils.checkNotNull(amount, "amount == null");
            this.isSeparate = isSeparate;
        }

        public Amount getAmount() {
            return amount;
        }

        /**
         * Named like a boolean getter but returns the boxed Boolean. Callers must handle null
         * before unboxing it.
         */
        public Boolean isSeparate() {
            return isSeparate;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // amount is guaranteed present, so its marshaller is nested directly at index
                    // 1.
                    writer.writeObject(fields[1], amount.marshaller());
                    // writeBoolean receives the boxed value, so null is passed through rather than
                    // becoming false.
                    writer.writeBoolean(fields[2], isSeparate);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Discount) {
                Discount that = (Discount) o;
                // amount is compared directly, and isSeparate with the null-aware pattern, so two
                // nulls count as equal.
                return this.typename.equals(that.typename)
                        && this.amount.equals(that.amount)
                        && ((this.isSeparate == null) ? (that.isSeparate == null) : this.isSeparate.equals(that.isSeparate));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes typename, amount and isSeparate. A null isSeparate contributes 0, unlike
            // false, which contributes Boolean's 1237.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= amount.hashCode();
                h *= 1000003;
                h ^= (isSeparate == null) ? 0 : isSeparate.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Discount{"
                        + "__typename=" + typename + ", "
                        + "amount=" + amount + ", "
                        + "is_separate=" + isSeparate
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds one Amount mapper and reuses it for every discount.
         */
        public static final class Mapper implements ResponseFieldMapper<Discount> {
            public final Amount.Mapper amountFieldMapper = new Amount.Mapper();

            @Override
            public Discount map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // The nested amount object is read through the shared Amount mapper.
                final Amount amount = reader.readObject(fields[1], new ResponseReader.ObjectReader<Amount>() {
                    @Override
                    public Amount read(ResponseReader reader) {
                        return amountFieldMapper.map(reader);
                    }
                });
                // readBoolean returns a Boolean that is kept boxed, so an absent value stays null.
                final Boolean isSeparate = reader.readBoolean(fields[2]);
                return new Discount(typename, amount, isSeparate);
            }
        }
    }

    public static class Amount {
        /**
         * Two fields: a required __typename and an optional double value. This is the amount shape
         * used by Discount.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Boxed, so that a missing value stays null.
         */
        public final Double value;

        public Double value() {
          return this.value;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Amount(String typename, Double value) {
            // Only the typename is checked. An Amount may exist with no value.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.value = value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The boxed value is passed to writeDouble as it is, null included.
                    writer.writeDouble(fields[1], value);
                }
            };
        }

        public Double getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Amount) {
                Amount that = (Amount) o;
                // value is compared with Double.equals under a null guard.
                return this.typename.equals(that.typename)
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With t the typename hash and v the value hash, or 0 when value is null, the result
            // is ((1 * 1000003) ^ t) * 1000003 ^ v.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Amount{"
                        + "__typename=" + typename + ", "
                        + "value=" + value
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper that reads two fields.
         */
        public static final class Mapper implements ResponseFieldMapper<Amount> {
            @Override
            public Amount map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final Double value = reader.readDouble(fields[1]);
                return new Amount(typename, value);
            }
        }
    }

    /**
     * A duty entry. All four of its fields go through Utils.checkNotNull.
     */
    public static class Duty {
        /**
         * Four required fields. amount is an Amount1, which has a currency, not the Amount used by
         * Discount.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("formatted_amount", "formatted_amount", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Required and checked in the constructor. It is compared and hashed without a guard.
         */
        public final String label;

        public String label() {
          return this.label;
        }

        /**
         * Typed as Amount1, which carries a currency as well as a value. This sets it apart from
         * the Amount used by Discount.
         */
        public final Amount1 amount;

        public Amount1 amount() {
          return this.amount;
        }

        /**
         * Required string with no accessor method. It is written at index 3.
         */
        public final String formattedAmount;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Duty(String typename, String label, Amount1 amount, String formattedAmount) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // The checks run in order, so a Duty missing both label and amount reports "label ==
            // null".
            this.label = Utils.checkNotNull(label, "label == null");
            this.amount = Utils.checkNotNull(amount, "amount == null");
            this.formattedAmount = Utils.checkNotNull(formattedAmount, "formatted_amount == null");
        }

        public Amount1 getAmount() {
            return amount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], label);
                    // amount is guaranteed present, so its marshaller is nested without a null
                    // check.
                    writer.writeObject(fields[2], amount.marshaller());
                    writer.writeString(fields[3], formattedAmount);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Duty) {
                Duty that = (Duty) o;
                // All four fields are non-null after construction, so each is compared with a
                // plain equals call.
                return this.typename.equals(that.typename)
                        && this.label.equals(that.label)
                        && this.amount.equals(that.amount)
                        && this.formattedAmount.equals(that.formattedAmount);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes all four fields without null guards, relying on the constructor checks.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= label.hashCode();
                h *= 1000003;
                h ^= amount.hashCode();
                h *= 1000003;
                h ^= formattedAmount.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Duty{"
                        + "__typename=" + typename + ", "
                        + "label=" + label + ", "
                        + "amount=" + amount + ", "
                        + "formatted_amount=" + formattedAmount
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds one Amount1 mapper for the nested amount.
         */
        public static final class Mapper implements ResponseFieldMapper<Duty> {
            public final Amount1.Mapper amountFieldMapper = new Amount1.Mapper();

            @Override
            public Duty map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String label = reader.readString(fields[1]);
                // The nested amount object is read through the shared Amount1 mapper. A missing
                // amount fails in the constructor.
                final Amount1 amount = reader.readObject(fields[2], new ResponseReader.ObjectReader<Amount1>() {
                    @Override
                    public Amount1 read(ResponseReader reader) {
                        return amountFieldMapper.map(reader);
                    }
                });
                // formatted_amount is read after the nested object, mirroring the marshaller's
                // order.
                final String formattedAmount = reader.readString(fields[3]);
                return new Duty(typename, label, amount, formattedAmount);
            }
        }
    }

    public static class Amount1 {
        /**
         * Field order is currency then value, the reverse of Grand_total. The Mapper and the
         * marshaller both follow this order.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Stored as an enum. The Mapper converts it from the raw string, and the marshaller
         * converts it back.
         */
        public final CurrencyEnum currency;

        public CurrencyEnum currency() {
          return this.currency;
        }

        public final Double value;

        public Double value() {
          return this.value;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Amount1(String typename, CurrencyEnum currency, Double value) {
            // Only the typename is checked. currency and value may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.currency = currency;
            this.value = value;
        }

        public CurrencyEnum getCurrency() {
            return currency;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // Writes currency as its raw string, or null, at index 1, before the value.
                    writer.writeString(fields[1], currency != null ? currency.rawValue() : null);
                    writer.writeDouble(fields[2], value);
                }
            };
        }

        public Double getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Amount1) {
                Amount1 that = (Amount1) o;
                // Both optional fields are compared with the null-aware pattern.
                return this.typename.equals(that.typename)
                        && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency))
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes currency before value, following the field order of this class rather than
            // that of Grand_total.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (currency == null) ? 0 : currency.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Amount1{"
                        + "__typename=" + typename + ", "
                        + "currency=" + currency + ", "
                        + "value=" + value
                        + "}";
            }
            return cachedString;
        }

        public static final class Mapper implements ResponseFieldMapper<Amount1> {
            @Override
            public Amount1 map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String currency = reader.readString(fields[1]);
                // Converts the currency before the value is read. Reordering these two lines does
                // not change the result, because both read named fields.
                final CurrencyEnum currencyEnum = currency != null ? CurrencyEnum.safeValueOf(currency) : null;
                final Double value = reader.readDouble(fields[2]);
                return new Amount1(typename, currencyEnum, value);
            }
        }
    }

    public static class Store_cart {
        /**
         * Only __typename is required. items and available_shipping_methods are lists of objects,
         * and selected_shipping_method and store are nested objects.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("available_shipping_methods", "available_shipping_methods", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("selected_shipping_method", "selected_shipping_method", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("store", "store", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Optional list of cart lines. Each Item requires id, availability, prices and product.
         */
        public final List<Item> items;

        public List<Item> items() {
          return this.items;
        }

        /**
         * Uses Available_shipping_method1, a different class from the Available_shipping_method
         * used by Shipping_address.
         */
        public final List<Available_shipping_method1> availableShippingMethods;

        public List<Available_shipping_method1> availableShippingMethods() {
          return this.availableShippingMethods;
        }

        /**
         * Uses Selected_shipping_method1, a different class from the Selected_shipping_method used
         * by Shipping_address.
         */
        public final Selected_shipping_method1 selectedShippingMethod;

        public Selected_shipping_method1 selectedShippingMethod() {
          return this.selectedShippingMethod;
        }

        public final Store store;

        public Store store() {
          return this.store;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Store_cart(String typename, List<Item> items, List<Available_shipping_method1> availableShippingMethods,
                          Selected_shipping_method1 selectedShippingMethod, Store store) {
            // Only the typename is checked. All four other arguments are stored as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = items;
            this.availableShippingMethods = availableShippingMethods;
            this.selectedShippingMethod = selectedShippingMethod;
            this.store = store;
        }

        public List<Available_shipping_method1> getAvailableShippingMethods() {
            return availableShippingMethods;
        }

        public List<Item> getItems() {
            return items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // items is passed to writeList as stored. Each Item nests its nine fields,
                    // including product fragments.
                    writer.writeList(fields[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Item item : ((List<Item>) list)) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // Each available method nests its eleven fields as one list item.
                    writer.writeList(fields[2], availableShippingMethods, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Available_shipping_method1 item : ((List<Available_shipping_method1>) list)) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // Optional objects are written as a null marshaller when absent.
                    writer.writeObject(fields[3], selectedShippingMethod != null ? selectedShippingMethod.marshaller() : null);
                    writer.writeObject(fields[4], store != null ? store.marshaller() : null);
                }
            };
        }

        public Selected_shipping_method1 getSelectedShippingMethod() {
            return selectedShippingMethod;
        }

        public Store getStore() {
            return store;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Store_cart) {
                Store_cart that = (Store_cart) o;
                // Every field except typename is nullable, so each uses the null-aware comparison.
                // The lists compare element by element in order.
                return this.typename.equals(that.typename)
                        && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
                        && ((this.availableShippingMethods == null) ? (that.availableShippingMethods == null) : this.availableShippingMethods.equals(that.availableShippingMethods))
                        && ((this.selectedShippingMethod == null) ? (that.selectedShippingMethod == null) : this.selectedShippingMethod.equals(that.selectedShippingMethod))
                        && ((this.store == null) ? (that.store == null) : this.store.equals(that.store));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes five fields in fields order. The two list hashes depend on the order of their
            // elements.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (items == null) ? 0 : items.hashCode();
                h *= 1000003;
                h ^= (availableShippingMethods == null) ? 0 : availableShippingMethods.hashCode();
                h *= 1000003;
                h ^= (selectedShippingMethod == null) ? 0 : selectedShippingMethod.hashCode();
                h *= 1000003;
                h ^= (store == null) ? 0 : store.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. Printing a cart with many items builds each nested string once and
                // keeps them.
                cachedString = "Store_cart{"
                        + "__typename=" + typename + ", "
                        + "items=" + items + ", "
                        + "available_shipping_methods=" + availableShippingMethods + ", "
                        + "selected_shipping_method=" + selectedShippingMethod + ", "
                        + "store=" + store
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds four child mappers and reuses them for every store cart.
         */
        public static final class Mapper implements ResponseFieldMapper<Store_cart> {
            public final Item.Mapper itemFieldMapper = new Item.Mapper();

            public final Available_shipping_method1.Mapper availableShippingMethod1FieldMapper = new Available_shipping_method1.Mapper();

            public final Selected_shipping_method1.Mapper selectedShippingMethod1FieldMapper = new Selected_shipping_method1.Mapper();

            public final Store.Mapper storeFieldMapper = new Store.Mapper();

            @Override
            public Store_cart map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // Each item element is read as an object through the shared Item mapper. Any item
                // missing a required part aborts the read.
                final List<Item> items = reader.readList(fields[1], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Same pattern for available shipping methods, through the shared
                // Available_shipping_method1 mapper.
                final List<Available_shipping_method1> availableShippingMethods = reader.readList(fields[2], new ResponseReader.ListReader<Available_shipping_method1>() {
                    @Override
                    public Available_shipping_method1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Available_shipping_method1>() {
                            @Override
                            public Available_shipping_method1 read(ResponseReader reader) {
                                return availableShippingMethod1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The nested selected method is read through the shared Selected_shipping_method1
                // mapper.
                final Selected_shipping_method1 selectedShippingMethod = reader.readObject(fields[3], new ResponseReader.ObjectReader<Selected_shipping_method1>() {
                    @Override
                    public Selected_shipping_method1 read(ResponseReader reader) {
                        return selectedShippingMethod1FieldMapper.map(reader);
                    }
                });
                // The store object is read last, matching index 4 in fields and the marshaller.
                final Store store = reader.readObject(fields[4], new ResponseReader.ObjectReader<Store>() {
                    @Override
                    public Store read(ResponseReader reader) {
                        return storeFieldMapper.map(reader);
                    }
                });
                return new Store_cart(typename, items, availableShippingMethods, selectedShippingMethod, store);
            }
        }
    }

    public static class Store {
        /**
         * Seven fields, all optional except __typename. active and internal are nullable Booleans,
         * and details is a nested object.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("details", "details", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("internal", "internal", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Boxed Boolean with no accessor method. Besides direct reads of the public field, it is
         * used by equals, hashCode, toString and the marshaller.
         */
        public final Boolean active;

        public final Details details;

        public Details details() {
          return this.details;
        }

        public final String id;

        public String id() {
          return this.id;
        }

        /**
         * Boxed, so that a missing value stays null rather than false.
         */
        public final Boolean internal;

        public Boolean internal() {
          return this.internal;
        }

        public final String name;

        public String name() {
          return this.name;
        }

        public final String type;

        public String type() {
          return this.type;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Store(String typename, Boolean active, Details details, String id, Boolean internal, String name, String type) {
            // Only the typename is checked, so a store can be built with every other field
            // missing.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.active = active;
            this.details = details;
            this.id = id;
            this.internal = internal;
            this.name = name;
            this.type = type;
        }

        public Details getDetails() {
            return details;
        }

        public String getId() {
            return id;
        }

        public Boolean getInternal() {
            return internal;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // writeBoolean takes the boxed value, so a null active is passed through
                    // unchanged.
                    writer.writeBoolean(fields[1], active);
                    // The optional details object is written as a null marshaller when absent.
                    writer.writeObject(fields[2], details != null ? details.marshaller() : null);
                    writer.writeString(fields[3], id);
                    writer.writeBoolean(fields[4], internal);
                    writer.writeString(fields[5], name);
                    writer.writeString(fields[6], type);
                }
            };
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Store) {
                Store that = (Store) o;
                // Null-aware comparison for all six optional fields. Boolean.equals treats TRUE
                // and FALSE as distinct values and null only as equal to null.
                return this.typename.equals(that.typename)
                        && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
                        && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.internal == null) ? (that.internal == null) : this.internal.equals(that.internal))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes seven fields. A null Boolean contributes 0, while true and false contribute
            // 1231 and 1237.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (active == null) ? 0 : active.hashCode();
                h *= 1000003;
                h ^= (details == null) ? 0 : details.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (internal == null) ? 0 : internal.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Store{"
                        + "__typename=" + typename + ", "
                        + "active=" + active + ", "
                        + "details=" + details + ", "
                        + "id=" + id + ", "
                        + "internal=" + internal + ", "
                        + "name=" + name + ", "
                        + "type=" + type
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds one Details mapper, which in turn holds one Address mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Store> {
            public final Details.Mapper detailsFieldMapper = new Details.Mapper();

            @Override
            public Store map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final Boolean active = reader.readBoolean(fields[1]);
                // The optional details object is read through the shared mapper, between active
                // and id, as in fields.
                final Details details = reader.readObject(fields[2], new ResponseReader.ObjectReader<Details>() {
                    @Override
                    public Details read(ResponseReader reader) {
                        return detailsFieldMapper.map(reader);
                    }
                });
                final String id = reader.readString(fields[3]);
                final Boolean internal = reader.readBoolean(fields[4]);
                final String name = reader.readString(fields[5]);
                final String type = reader.readString(fields[6]);
                return new Store(typename, active, details, id, internal, name, type);
            }
        }
    }

    public static class Details {
        /**
         * address is a nested object. privacyPolicy, returnPolicy and taxNumber are optional
         * strings with camel-case response names.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("privacyPolicy", "privacyPolicy", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("returnPolicy", "returnPolicy", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("taxNumber", "taxNumber", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Optional nested store address. Its fields are all optional apart from __typename.
         */
        public final Address address;

        public Address address() {
          return this.address;
        }

        public final String privacyPolicy;

        public String privacyPolicy() {
          return this.privacyPolicy;
        }

        public final String returnPolicy;

        public String returnPolicy() {
          return this.returnPolicy;
        }

        public final String taxNumber;

        public String taxNumber() {
          return this.taxNumber;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Details(String typename, Address address, String privacyPolicy, String returnPolicy, String taxNumber) {
            // Only the typename is checked. The four other values may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.address = address;
            this.privacyPolicy = privacyPolicy;
            this.returnPolicy = returnPolicy;
            this.taxNumber = taxNumber;
        }

        public Address getAddress() {
            return address;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The optional address is written as a null marshaller when absent.
                    writer.writeObject(fields[1], address != null ? address.marshaller() : null);
                    writer.writeString(fields[2], privacyPolicy);
                    writer.writeString(fields[3], returnPolicy);
                    writer.writeString(fields[4], taxNumber);
                }
            };
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public String getReturnPolicy() {
            return returnPolicy;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Details) {
                Details that = (Details) o;
                // All four optional fields are compared with the null-aware pattern.
                return this.typename.equals(that.typename)
                        && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
                        && ((this.privacyPolicy == null) ? (that.privacyPolicy == null) : this.privacyPolicy.equals(that.privacyPolicy))
                        && ((this.returnPolicy == null) ? (that.returnPolicy == null) : this.returnPolicy.equals(that.returnPolicy))
                        && ((this.taxNumber == null) ? (that.taxNumber == null) : this.taxNumber.equals(that.taxNumber));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes five fields, with 0 standing in for each null.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (address == null) ? 0 : address.hashCode();
                h *= 1000003;
                h ^= (privacyPolicy == null) ? 0 : privacyPolicy.hashCode();
                h *= 1000003;
                h ^= (returnPolicy == null) ? 0 : returnPolicy.hashCode();
                h *= 1000003;
                h ^= (taxNumber == null) ? 0 : taxNumber.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Details{"
                        + "__typename=" + typename + ", "
                        + "address=" + address + ", "
                        + "privacyPolicy=" + privacyPolicy + ", "
                        + "returnPolicy=" + returnPolicy + ", "
                        + "taxNumber=" + taxNumber
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds one Address mapper, reused for every Details object it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Details> {
            public final Address.Mapper addressFieldMapper = new Address.Mapper();

            @Override
            public Details map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // The nested address is read through the shared mapper before the three strings.
                final Address address = reader.readObject(fields[1], new ResponseReader.ObjectReader<Address>() {
                    @Override
                    public Address read(ResponseReader reader) {
                        return addressFieldMapper.map(reader);
                    }
                });
                final String privacyPolicy = reader.readString(fields[2]);
                final String returnPolicy = reader.readString(fields[3]);
                final String taxNumber = reader.readString(fields[4]);
                return new Details(typename, address, privacyPolicy, returnPolicy, taxNumber);
            }
        }
    }

    public static class Address {
        /**
         * Unlike Billing_address, every field here apart from __typename is optional, city
         * included, and country is a plain string rather than a nested object.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("street1", "street1", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("street2", "street2", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("zipCode", "zipCode", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final String city;

        public String city() {
          return this.city;
        }

        public final String country;

        public String country() {
          return this.country;
        }

        public final String street1;

        public String street1() {
          return this.street1;
        }

        public final String street2;

        public String street2() {
          return this.street2;
        }

        public final String zipCode;

        public String zipCode() {
          return this.zipCode;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Address(String typename, String city, String country, String street1, String street2, String zipCode) {
            // Only the typename is checked. The five address strings may each be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.city = city;
            this.country = country;
            this.street1 = street1;
            this.street2 = street2;
            this.zipCode = zipCode;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes six plain strings in array order. There is no nested object or list
                    // to recurse into.
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], city);
                    writer.writeString(fields[2], country);
                    writer.writeString(fields[3], street1);
                    writer.writeString(fields[4], street2);
                    writer.writeString(fields[5], zipCode);
                }
            };
        }

        public String getStreet1() {
            return street1;
        }

        public String getStreet2() {
            return street2;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Address) {
                Address that = (Address) o;
                // All five address strings use the null-aware comparison.
                return this.typename.equals(that.typename)
                        && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
                        && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
                        && ((this.street1 == null) ? (that.street1 == null) : this.street1.equals(that.street1))
                        && ((this.street2 == null) ? (that.street2 == null) : this.street2.equals(that.street2))
                        && ((this.zipCode == null) ? (that.zipCode == null) : this.zipCode.equals(that.zipCode));
            }
            return false;
        }

        public String getZipCode() {
            return zipCode;
        }

        @Override
        public int hashCode() {
            // Mixes six fields, with a null string contributing 0.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (city == null) ? 0 : city.hashCode();
                h *= 1000003;
                h ^= (country == null) ? 0 : country.hashCode();
                h *= 1000003;
                h ^= (street1 == null) ? 0 : street1.hashCode();
                h *= 1000003;
                h ^= (street2 == null) ? 0 : street2.hashCode();
                h *= 1000003;
                h ^= (zipCode == null) ? 0 : zipCode.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Address{"
                        + "__typename=" + typename + ", "
                        + "city=" + city + ", "
                        + "country=" + country + ", "
                        + "street1=" + street1 + ", "
                        + "street2=" + street2 + ", "
                        + "zipCode=" + zipCode
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper that reads six strings in array order.
         */
        public static final class Mapper implements ResponseFieldMapper<Address> {
            @Override
            public Address map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String city = reader.readString(fields[1]);
                final String country = reader.readString(fields[2]);
                final String street1 = reader.readString(fields[3]);
                final String street2 = reader.readString(fields[4]);
                final String zipCode = reader.readString(fields[5]);
                return new Address(typename, city, country, street1, street2, zipCode);
            }
        }
    }

    public static class Selected_shipping_method1 {
        /**
         * Twelve fields, all optional except __typename. price is a nullable double, and
         * additional_data is a nested object.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("app_courier", "app_courier", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("method_code", "method_code", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("additional_data", "additional_data", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Boxed Boolean with no accessor method. It is used by equals, hashCode, toString and the
         * marshaller.
         */
        public final Boolean active;

        public final String appCourier;

        public String appCourier() {
          return this.appCourier;
        }

        public final String code;

        public String code() {
          return this.code;
        }

        public final String description;

        public String description() {
          return this.description;
        }

        public final String displayName;

        public String displayName() {
          return this.displayName;
        }

        public final String id;

        public String id() {
          return this.id;
        }

        public final String logo;

        public String logo() {
          return this.logo;
        }

        public final String methodCode;

        public String methodCode() {
          return this.methodCode;
        }

        public final String name;

        public String name() {
          return this.name;
        }

        /**
         * Boxed, so that an absent price stays null rather than 0.
         */
        public final Double price;

        public Double price() {
          return this.price;
        }

        public final Additional_data additionalData;

        public Additional_data additionalData() {
          return this.additionalData;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Selected_shipping_method1(String typename, Boolean active, String appCourier, String code, String description,
                                         String displayName, String id, String logo, String methodCode, String name, Double price,
                                         Additional_data additionalData) {
            // Only the typename is checked. The eleven other arguments are stored as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.active = active;
            this.appCourier = appCourier;
            this.code = code;
            this.description = description;
            this.displayName = displayName;
            this.id = id;
            this.logo = logo;
            this.methodCode = methodCode;
            this.name = name;
            this.price = price;
            this.additionalData = additionalData;
        }

        public Additional_data getAdditionalData() {
            return additionalData;
        }

        public String getId() {
            return id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The boxed active value is passed through, null included.
                    writer.writeBoolean(fields[1], active);
                    writer.writeString(fields[2], appCourier);
                    writer.writeString(fields[3], code);
                    writer.writeString(fields[4], description);
                    writer.writeString(fields[5], displayName);
                    writer.writeString(fields[6], id);
                    writer.writeString(fields[7], logo);
                    writer.writeString(fields[8], methodCode);
                    writer.writeString(fields[9], name);
                    // writeDouble receives the boxed price, so null stays null.
                    writer.writeDouble(fields[10], price);
                    // The optional nested object is written as a null marshaller when absent.
                    writer.writeObject(fields[11], additionalData != null ? additionalData.marshaller() : null);
                }
            };
        }

        public Double getPrice() {
            return price;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Selected_shipping_method1) {
                Selected_shipping_method1 that = (Selected_shipping_method1) o;
                // Eleven null-aware comparisons after the typename. price uses Double.equals, so
                // NaN equals NaN.
                return this.typename.equals(that.typename)
                        && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
                        && ((this.appCourier == null) ? (that.appCourier == null) : this.appCourier.equals(that.appCourier))
                        && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
                        && ((this.methodCode == null) ? (that.methodCode == null) : this.methodCode.equals(that.methodCode))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
                        && ((this.additionalData == null) ? (that.additionalData == null) : this.additionalData.equals(that.additionalData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes twelve fields in fields order, with 0 for each null.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (active == null) ? 0 : active.hashCode();
                h *= 1000003;
                h ^= (appCourier == null) ? 0 : appCourier.hashCode();
                h *= 1000003;
                h ^= (code == null) ? 0 : code.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (displayName == null) ? 0 : displayName.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (logo == null) ? 0 : logo.hashCode();
                h *= 1000003;
                h ^= (methodCode == null) ? 0 : methodCode.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (price == null) ? 0 : price.hashCode();
                h *= 1000003;
                h ^= (additionalData == null) ? 0 : additionalData.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. The labels use the response names, such as app_courier and
                // method_code.
                cachedString = "Selected_shipping_method1{"
                        + "__typename=" + typename + ", "
                        + "active=" + active + ", "
                        + "app_courier=" + appCourier + ", "
                        + "code=" + code + ", "
                        + "description=" + description + ", "
                        + "displayName=" + displayName + ", "
                        + "id=" + id + ", "
                        + "logo=" + logo + ", "
                        + "method_code=" + methodCode + ", "
                        + "name=" + name + ", "
                        + "price=" + price + ", "
                        + "additional_data=" + additionalData
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds one Additional_data mapper for the nested object.
         */
        public static final class Mapper implements ResponseFieldMapper<Selected_shipping_method1> {
            public final Additional_data.Mapper additionalDataFieldMapper = new Additional_data.Mapper();

            @Override
            public Selected_shipping_method1 map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final Boolean active = reader.readBoolean(fields[1]);
                final String appCourier = reader.readString(fields[2]);
                final String code = reader.readString(fields[3]);
                final String description = reader.readString(fields[4]);
                final String displayName = reader.readString(fields[5]);
                final String id = reader.readString(fields[6]);
                final String logo = reader.readString(fields[7]);
                final String methodCode = reader.readString(fields[8]);
                final String name = reader.readString(fields[9]);
                final Double price = reader.readDouble(fields[10]);
                // The optional nested object is read last, matching index 11.
                final Additional_data additionalData = reader.readObject(fields[11], new ResponseReader.ObjectReader<Additional_data>() {
                    @Override
                    public Additional_data read(ResponseReader reader) {
                        return additionalDataFieldMapper.map(reader);
                    }
                });
                return new Selected_shipping_method1(typename, active, appCourier, code, description, displayName, id, logo, methodCode, name, price, additionalData);
            }
        }
    }

    public static class Additional_data {
        /**
         * Two fields: a required __typename and an optional point string.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("point", "point", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final String point;

        public String point() {
          return this.point;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Additional_data(String typename, String point) {
            // Only the typename is checked, so point may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.point = point;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], point);
                }
            };
        }

        public String getPoint() {
            return point;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Additional_data) {
                Additional_data that = (Additional_data) o;
                // point is compared with the null-aware pattern.
                return this.typename.equals(that.typename)
                        && ((this.point == null) ? (that.point == null) : this.point.equals(that.point));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With t the typename hash and p the point hash, or 0 for null, the result is ((1 *
            // 1000003) ^ t) * 1000003 ^ p.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (point == null) ? 0 : point.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Additional_data{"
                        + "__typename=" + typename + ", "
                        + "point=" + point
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper that reads two strings.
         */
        public static final class Mapper implements ResponseFieldMapper<Additional_data> {
            @Override
            public Additional_data map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String point = reader.readString(fields[1]);
                return new Additional_data(typename, point);
            }
        }
    }

    /**
     * A cart line. id, availability, prices and product go through Utils.checkNotNull, so the marshaller
     * calls their marshallers directly.
     */
    public static class Item {
        /**
         * Nine fields. id, quantity, availability, prices and product are required, so quantity is
         * a primitive double and the three nested objects are never null after construction.
         * offer_id, sku and discount_loyalty_club_status are optional strings.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("offer_id", "offer_id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sku", "sku", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("discount_loyalty_club_status", "discount_loyalty_club_status", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("availability", "availability", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("prices", "prices", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("product", "product", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final String offerId;

        public String offerId() {
          return this.offerId;
        }

        public final String id;

        public String id() {
          return this.id;
        }

        /**
         * Primitive, because quantity is required. The Mapper unboxes the value read from the
         * response.
         */
        public final double quantity;

        public double quantity() {
          return this.quantity;
        }

        public final String sku;

        public String sku() {
          return this.sku;
        }

        /**
         * Holds the string at fields index 5, discount_loyalty_club_status. It is optional and may
         * be null.
         */
        public final String discountLoyaltyTeldaTra;

        public String discountLoyaltyTeldaTra() {
          return this.discountLoyaltyTeldaTra;
        }

        public final Availability availability;

        public Availability availability() {
          return this.availability;
        }

        /**
         * Typed as Prices1, the per-line price block with five required doubles, not the
         * cart-level Prices.
         */
        public final Prices1 prices;

        public Prices1 prices() {
          return this.prices;
        }

        /**
         * Required product. Its fragments part carries any ConfigurableProductFragment data.
         */
        public final Product product;

        public Product product() {
          return this.product;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Item(String typename, String offerId, String id, double quantity, String sku, String discountLoyaltyTeldaTra,
                    Availability availability, Prices1 prices, Product product) {
            // Four reference fields are checked in order: typename, id, availability, prices and
            // product, with offerId, sku and the status string left unchecked. The first missing
            // one names itself in the exception.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.offerId = offerId;
            this.id = Utils.checkNotNull(id, "id == null");
            this.quantity = quantity;
            this.sku = sku;
            this.discountLoyaltyTeldaTra = discountLoyaltyTeldaTra;
            // availability, prices and product are all required, so the marshaller, equals and
            // hashCode use them without guards.
            this.availability = Utils.checkNotNull(availability, "availability == null");
            this.prices = Utils.checkNotNull(prices, "prices == null");
            this.product = Utils.checkNotNull(product, "product == null");
        }

        public Availability getAvailability() {
            return availability;
        }

        public String getDiscountLoyaltyTeldaTra() {
            return discountLoyaltyTeldaTra;
        }

        public String getId() {
            return id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], offerId);
                    writer.writeString(fields[2], id);
                    // The primitive quantity is autoboxed and is never written as null.
                    writer.writeDouble(fields[3], quantity);
                    writer.writeString(fields[4], sku);
                    writer.writeString(fields[5], discountLoyaltyTeldaTra);
                    // The three required nested objects are written directly through their
                    // marshallers, with no null branch.
                    writer.writeObject(fields[6], availability.marshaller());
                    writer.writeObject(fields[7], prices.marshaller());
                    writer.writeObject(fields[8], product.marshaller());
                }
            };
        }

        public String getOfferId() {
            return offerId;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                // quantity goes through doubleToLongBits, so 0.0 and -0.0 are unequal and NaN
                // equals NaN. The nested objects use their own equals, which recurse down to
                // product fragments.
                return this.typename.equals(that.typename)
                        && ((this.offerId == null) ? (that.offerId == null) : this.offerId.equals(that.offerId))
                        && this.id.equals(that.id)
                        && Double.doubleToLongBits(this.quantity) == Double.doubleToLongBits(that.quantity)
                        && ((this.sku == null) ? (that.sku == null) : this.sku.equals(that.sku))
                        && ((this.discountLoyaltyTeldaTra == null) ? (that.discountLoyaltyTeldaTra == null) : this.discountLoyaltyTeldaTra.equals(that.discountLoyaltyTeldaTra))
                        && this.availability.equals(that.availability)
                        && this.prices.equals(that.prices)
                        && this.product.equals(that.product);
            }
            return false;
        }

        public Prices1 getPrices() {
            return prices;
        }

        public Product getProduct() {
            return product;
        }

        public double getQuantity() {
            return quantity;
        }

        @Override
        public int hashCode() {
            // Mixes nine fields. The three nested objects contribute their own cached hashes.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (offerId == null) ? 0 : offerId.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                // The primitive quantity is boxed to use Double.hashCode, consistent with the bit
                // comparison in equals.
                h ^= ((Double) quantity).hashCode();
                h *= 1000003;
                h ^= (sku == null) ? 0 : sku.hashCode();
                h *= 1000003;
                h ^= (discountLoyaltyTeldaTra == null) ? 0 : discountLoyaltyTeldaTra.hashCode();
                h *= 1000003;
                h ^= availability.hashCode();
                h *= 1000003;
                h ^= prices.hashCode();
                h *= 1000003;
                h ^= product.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        public String getSku() {
            return sku;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. The label discount_loyalty_club_status is printed for the
                // discountLoyaltyTeldaTra field.
                cachedString = "Item{"
                        + "__typename=" + typename + ", "
                        + "offer_id=" + offerId + ", "
                        + "id=" + id + ", "
                        + "quantity=" + quantity + ", "
                        + "sku=" + sku + ", "
                        + "discount_loyalty_club_status=" + discountLoyaltyTeldaTra + ", "
                        + "availability=" + availability + ", "
                        + "prices=" + prices + ", "
                        + "product=" + product
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds three child mappers, one per required nested object.
         */
        public static final class Mapper implements ResponseFieldMapper<Item> {
            public final Availability.Mapper availabilityFieldMapper = new Availability.Mapper();

            public final Prices1.Mapper prices1FieldMapper = new Prices1.Mapper();

            public final Product.Mapper productFieldMapper = new Product.Mapper();

            @Override
            public Item map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String offerId = reader.readString(fields[1]);
                final String id = reader.readString(fields[2]);
                // readDouble returns a Double that is unboxed by this assignment. quantity is
                // required, and a null value here would throw NullPointerException during
                // unboxing.
                final double quantity = reader.readDouble(fields[3]);
                final String sku = reader.readString(fields[4]);
                final String discountLoyaltyTeldaTra = reader.readString(fields[5]);
                // The nested objects are read in the order availability, prices, product, matching
                // indexes 6 to 8.
                final Availability availability = reader.readObject(fields[6], new ResponseReader.ObjectReader<Availability>() {
                    @Override
                    public Availability read(ResponseReader reader) {
                        return availabilityFieldMapper.map(reader);
                    }
                });
                final Prices1 prices = reader.readObject(fields[7], new ResponseReader.ObjectReader<Prices1>() {
                    @Override
                    public Prices1 read(ResponseReader reader) {
                        return prices1FieldMapper.map(reader);
                    }
                });
                final Product product = reader.readObject(fields[8], new ResponseReader.ObjectReader<Product>() {
                    @Override
                    public Product read(ResponseReader reader) {
                        return productFieldMapper.map(reader);
                    }
                });
                return new Item(typename, offerId, id, quantity, sku, discountLoyaltyTeldaTra, availability, prices, product);
            }
        }
    }

    public static class Availability {
        /**
         * error is an optional nested object. is_available is a required boolean, held as a
         * primitive.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("error", "error", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("is_available", "is_available", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Null when there is no error object. The marshaller, equals and hashCode all guard it.
         */
        public final Error error;

        public Error error() {
          return this.error;
        }

        /**
         * Primitive, because is_available is required. The Mapper unboxes it.
         */
        public final boolean isAvailable;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Availability(String typename, Error error, boolean isAvailable) {
            // Only the typename is checked. error may be null, and isAvailable cannot be.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.error = error;
            this.isAvailable = isAvailable;
        }

        public Error getError() {
            return error;
        }

        /**
         * Plain boolean accessor. It shares its name with the field, which Java allows.
         */
        public boolean isAvailable() {
            return isAvailable;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The optional error is written as a null marshaller when absent.
                    writer.writeObject(fields[1], error != null ? error.marshaller() : null);
                    // The primitive is autoboxed for writeBoolean and is never null.
                    writer.writeBoolean(fields[2], isAvailable);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Availability) {
                Availability that = (Availability) o;
                // isAvailable is primitive, so it is compared with ==.
                return this.typename.equals(that.typename)
                        && ((this.error == null) ? (that.error == null) : this.error.equals(that.error))
                        && this.isAvailable == that.isAvailable;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (error == null) ? 0 : error.hashCode();
                h *= 1000003;
                // Boolean.valueOf(isAvailable).hashCode() is 1231 for true and 1237 for false, so
                // the two states always mix in different values.
                h ^= Boolean.valueOf(isAvailable).hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Availability{"
                        + "__typename=" + typename + ", "
                        + "error=" + error + ", "
                        + "is_available=" + isAvailable
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds one Error mapper for the optional nested error.
         */
        public static final class Mapper implements ResponseFieldMapper<Availability> {
            public final Error.Mapper errorFieldMapper = new Error.Mapper();

            @Override
            public Availability map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final Error error = reader.readObject(fields[1], new ResponseReader.ObjectReader<Error>() {
                    @Override
                    public Error read(ResponseReader reader) {
                        return errorFieldMapper.map(reader);
                    }
                });
                // booleanValue() unboxes the value of the required is_available field. A null
                // there would throw NullPointerException.
                final boolean isAvailable = reader.readBoolean(fields[2]).booleanValue();
                return new Availability(typename, error, isAvailable);
            }
        }
    }

    public static class Error {
        /**
         * code is a required int, and message a required string.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Primitive int, because code is required. The Mapper unboxes it with intValue().
         */
        public final int code;

        public int code() {
          return this.code;
        }

        public final String message;

        public String message() {
          return this.message;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Error(String typename, int code, String message) {
            // typename and message are checked. code is a primitive, so there is nothing to check.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.code = code;
            this.message = Utils.checkNotNull(message, "message == null");
        }

        public int getCode() {
            return code;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The primitive code is autoboxed for writeInt.
                    writer.writeInt(fields[1], code);
                    writer.writeString(fields[2], message);
                }
            };
        }

        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                Error that = (Error) o;
                // code is compared with ==. typename and message use plain equals because both are
                // guaranteed non-null.
                return this.typename.equals(that.typename)
                        && this.code == that.code
                        && this.message.equals(that.message);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // The int is XORed in as it is, acting as its own hash. For example, code 5 flips
                // the low bits 101 of the running value.
                h ^= code;
                h *= 1000003;
                h ^= message.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Error{"
                        + "__typename=" + typename + ", "
                        + "code=" + code + ", "
                        + "message=" + message
                        + "}";
            }
            return cachedString;
        }

        public static final class Mapper implements ResponseFieldMapper<Error> {
            @Override
            public Error map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // intValue() unboxes the value of the required code field. A null there would
                // throw NullPointerException.
                final int code = reader.readInt(fields[1]).intValue();
                final String message = reader.readString(fields[2]);
                return new Error(typename, code, message);
            }
        }
    }

    public static class Prices1 {
        /**
         * Five required doubles. All of them are held as primitives and unboxed by the Mapper.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("discount_amount", "discount_amount", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("discount_percent", "discount_percent", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("final_price", "final_price", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("original_price", "original_price", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * One of five primitive price fields. None of them can be null, and all are compared by
         * bit pattern.
         */
        public final double discountAmount;

        public double discountAmount() {
          return this.discountAmount;
        }

        public final double discountPercent;

        public double discountPercent() {
          return this.discountPercent;
        }

        public final double price;

        public double price() {
          return this.price;
        }

        public final double finalPrice;

        public double finalPrice() {
          return this.finalPrice;
        }

        public final double originalPrice;

        public double originalPrice() {
          return this.originalPrice;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Prices1(String typename, double discountAmount, double discountPercent, double price, double finalPrice,
                       double originalPrice) {
            // Only the typename needs a check. The five doubles are primitives.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.discountAmount = discountAmount;
            this.discountPercent = discountPercent;
            this.price = price;
            this.finalPrice = finalPrice;
            this.originalPrice = originalPrice;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getDiscountPercent() {
            return discountPercent;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The five doubles are autoboxed in array order, from discount_amount at index
                    // 1 to original_price at index 5.
                    writer.writeDouble(fields[1], discountAmount);
                    writer.writeDouble(fields[2], discountPercent);
                    writer.writeDouble(fields[3], price);
                    writer.writeDouble(fields[4], finalPrice);
                    writer.writeDouble(fields[5], originalPrice);
                }
            };
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Prices1) {
                Prices1 that = (Prices1) o;
                // Each double goes through doubleToLongBits, so 0.0 and -0.0 differ and NaN equals
                // NaN, in line with Double.hashCode below.
                return this.typename.equals(that.typename)
                        && Double.doubleToLongBits(this.discountAmount) == Double.doubleToLongBits(that.discountAmount)
                        && Double.doubleToLongBits(this.discountPercent) == Double.doubleToLongBits(that.discountPercent)
                        && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.price)
                        && Double.doubleToLongBits(this.finalPrice) == Double.doubleToLongBits(that.finalPrice)
                        && Double.doubleToLongBits(this.originalPrice) == Double.doubleToLongBits(that.originalPrice);
            }
            return false;
        }

        public double getPrice() {
            return price;
        }

        @Override
        public int hashCode() {
            // Mixes six fields. Each double is boxed to use Double.hashCode.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= ((Double) discountAmount).hashCode();
                h *= 1000003;
                h ^= ((Double) discountPercent).hashCode();
                h *= 1000003;
                h ^= ((Double) price).hashCode();
                h *= 1000003;
                h ^= ((Double) finalPrice).hashCode();
                h *= 1000003;
                h ^= ((Double) originalPrice).hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. Each double prints through Double's string form, for example 12.5 or
                // NaN.
                cachedString = "Prices1{"
                        + "__typename=" + typename + ", "
                        + "discount_amount=" + discountAmount + ", "
                        + "discount_percent=" + discountPercent + ", "
                        + "price=" + price + ", "
                        + "final_price=" + finalPrice + ", "
                        + "original_price=" + originalPrice
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper that unboxes five required doubles.
         */
        public static final class Mapper implements ResponseFieldMapper<Prices1> {
            @Override
            public Prices1 map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // doubleValue() unboxes each required value. A null in any of the five would throw
                // NullPointerException before the constructor runs.
                final double discountAmount = reader.readDouble(fields[1]).doubleValue();
                final double discountPercent = reader.readDouble(fields[2]).doubleValue();
                final double price = reader.readDouble(fields[3]).doubleValue();
                final double finalPrice = reader.readDouble(fields[4]).doubleValue();
                final double originalPrice = reader.readDouble(fields[5]).doubleValue();
                return new Prices1(typename, discountAmount, discountPercent, price, finalPrice, originalPrice);
            }
        }
    }

    /**
     * A cart product. On top of its own fields it carries a Fragments object, which goes through
     * Utils.checkNotNull.
     */
    public static class Product {
        /**
         * Schema of the product object. name, id, sku, ext_stock_count, stock_status and image are
         * optional. id is an Int held as a boxed Integer, and stock_status is sent as a string but
         * held as ProductStockStatus.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sku", "sku", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("ext_stock_count", "ext_stock_count", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("stock_status", "stock_status", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final String name;

        public String name() {
          return this.name;
        }

        /**
         * Boxed Integer, so that an absent id stays null.
         */
        public final Integer id;

        public Integer id() {
          return this.id;
        }

        public final String sku;

        public String sku() {
          return this.sku;
        }

        /**
         * Boxed Double, so that a missing count stays null rather than 0.
         */
        public final Double extStockCount;

        public Double extStockCount() {
          return this.extStockCount;
        }

        /**
         * Enum with no accessor method. The Mapper converts it from the response string, and the
         * marshaller writes rawValue() back.
         */
        public final ProductStockStatus stockStatus;

        public final Image image;

        public Image image() {
          return this.image;
        }

        /**
         * Holds the ConfigurableProductFragment part of the product, if any. The wrapper object
         * itself is required.
         */
        public final Fragments fragments;

        public Fragments fragments() {
          return this.fragments;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Product(String typename, String name, Integer id, String sku, Double extStockCount, ProductStockStatus stockStatus,
                       Image image, Fragments fragments) {
            // Only typename and fragments are checked. The Fragments object must exist, even when
            // it holds no fragment.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = name;
            this.id = id;
            this.sku = sku;
            this.extStockCount = extStockCount;
            this.stockStatus = stockStatus;
            this.image = image;
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Double getExtStockCount() {
            return extStockCount;
        }

        public Integer getId() {
            return id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], name);
                    // The boxed Integer is written as it is, so null stays null.
                    writer.writeInt(fields[2], id);
                    writer.writeString(fields[3], sku);
                    writer.writeDouble(fields[4], extStockCount);
                    // Writes the enum's raw string, or null, reversing the conversion in the
                    // Mapper.
                    writer.writeString(fields[5], stockStatus != null ? stockStatus.rawValue() : null);
                    // The optional image is written as a null marshaller when absent.
                    writer.writeObject(fields[6], image != null ? image.marshaller() : null);
                    // Fragment fields are written into the same writer as this product's own
                    // fields, not as a nested object, because a fragment adds its selections to
                    // the enclosing object. The static helper returns the stored fragments
                    // reference.
                    Product.getFragments(Product.this).marshaller().marshal(writer);
                }
            };
        }

        public String getSku() {
            return sku;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Product) {
                Product that = (Product) o;
                // The optional fields use the null-aware pattern. fragments is compared directly,
                // because the constructor guarantees it.
                return this.typename.equals(that.typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.sku == null) ? (that.sku == null) : this.sku.equals(that.sku))
                        && ((this.extStockCount == null) ? (that.extStockCount == null) : this.extStockCount.equals(that.extStockCount))
                        && ((this.stockStatus == null) ? (that.stockStatus == null) : this.stockStatus.equals(that.stockStatus))
                        && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes eight fields, ending with the Fragments hash, which is 1000003 when no
            // fragment is present.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (sku == null) ? 0 : sku.hashCode();
                h *= 1000003;
                h ^= (extStockCount == null) ? 0 : extStockCount.hashCode();
                h *= 1000003;
                h ^= (stockStatus == null) ? 0 : stockStatus.hashCode();
                h *= 1000003;
                h ^= (image == null) ? 0 : image.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. The fragments part prints through Fragments.toString.
                cachedString = "Product{"
                        + "__typename=" + typename + ", "
                        + "name=" + name + ", "
                        + "id=" + id + ", "
                        + "sku=" + sku + ", "
                        + "ext_stock_count=" + extStockCount + ", "
                        + "stock_status=" + stockStatus + ", "
                        + "image=" + image + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        /**
         * Static accessor for the fragments of a given product, used by the marshaller.
         */
        public static Fragments getFragments(Product product) {
            return product.fragments;
        }

        /**
         * Holds an Image mapper and a Fragments mapper, both reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<Product> {
            public final Image.Mapper imageFieldMapper = new Image.Mapper();

            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Product map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String name = reader.readString(fields[1]);
                final Integer id = reader.readInt(fields[2]);
                final String sku = reader.readString(fields[3]);
                final Double extStockCount = reader.readDouble(fields[4]);
                final String stockStatus = reader.readString(fields[5]);
                // The enum lookup runs only for a non-null string. safeValueOf decides what an
                // unknown string becomes.
                final ProductStockStatus productStockStatus = stockStatus != null ? ProductStockStatus.safeValueOf(stockStatus) : null;
                final Image image = reader.readObject(fields[6], new ResponseReader.ObjectReader<Image>() {
                    @Override
                    public Image read(ResponseReader reader) {
                        return imageFieldMapper.map(reader);
                    }
                });
                // Fragments are read from the same reader as the product rather than through
                // readObject, so the fragment works at the product's own field level.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Product(typename, name, id, sku, extStockCount, productStockStatus, image, fragments);
            }
        }

        /**
         * Wraps the optional ConfigurableProductFragment that applies when the product's type
         * matches the fragment's type condition.
         */
        public static class Fragments {
            /**
             * Null when the fragment does not apply to this product. The marshaller, equals and
             * hashCode all guard it.
             */
            public final ConfigurableProductFragment configurableProductFragment;

            public transient volatile String cachedString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeCalculated;

            public Fragments(ConfigurableProductFragment configurableProductFragment) {
                // No null check here, since an absent fragment is a normal case.
                this.configurableProductFragment = configurableProductFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Only a present fragment is written. When it is null, the marshaller
                        // writes nothing rather than a null entry.
                        final ConfigurableProductFragment $configurableProductFragment = configurableProductFragment;
                        if ($configurableProductFragment != null) {
                            // writeFragment merges the fragment's fields into the current object
                            // instead of nesting them under a key.
                            writer.writeFragment($configurableProductFragment.marshaller());
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Null-aware comparison of the single fragment, so two empty wrappers are
                    // equal.
                    return ((this.configurableProductFragment == null) ? (that.configurableProductFragment == null) : this.configurableProductFragment.equals(that.configurableProductFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeCalculated) {
                    int h = 1;
                    h *= 1000003;
                    // With no fragment the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the
                    // fragment's hash is XORed into 1000003.
                    h ^= (configurableProductFragment == null) ? 0 : configurableProductFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeCalculated = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    // Built once. A missing fragment prints as null.
                    cachedString = "Fragments{"
                            + "configurableProductFragment=" + configurableProductFragment
                            + "}";
                }
                return cachedString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single fragment field with a type condition on ConfigurableProduct.
                 * readFragment uses this condition to decide whether the fragment applies to the
                 * current object.
                 */
                public static final ResponseField[] fields = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ConfigurableProduct"})}))
                };

                /**
                 * Shared mapper for the fragment, reused for every product.
                 */
                public final ConfigurableProductFragment.Mapper configurableProductFragmentFieldMapper = new ConfigurableProductFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The callback runs only when the fragment applies. Its result, or null,
                    // becomes the wrapped value.
                    ConfigurableProductFragment configurableProductFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ConfigurableProductFragment>() {
                        @Override
                        public ConfigurableProductFragment read(ResponseReader responseReader) {
                            return configurableProductFragmentFieldMapper.map(responseReader);
                        }
                    });
                    return new Fragments(configurableProductFragment);
                }
            }
        }
    }

    public static class Image {
        /**
         * Two fields: a required __typename and an optional url string.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final String url;

        public String url() {
          return this.url;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Image(String typename, String url) {
            // Only the typename is checked, so url may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // Writes the url, or null, at index 1.
                    writer.writeString(fields[1], url);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                // url is compared with the null-aware pattern.
                return this.typename.equals(that.typename)
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes the typename and the url, with 0 for a null url.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Image{"
                        + "__typename=" + typename + ", "
                        + "url=" + url
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper that reads two strings.
         */
        public static final class Mapper implements ResponseFieldMapper<Image> {
            @Override
            public Image map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String url = reader.readString(fields[1]);
                return new Image(typename, url);
            }
        }
    }

    public static class Available_shipping_method1 {
        /**
         * Eleven fields with the same shape as Selected_shipping_method1 minus additional_data.
         * All of them are optional except __typename.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("app_courier", "app_courier", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("method_code", "method_code", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Boxed Boolean with no accessor method. It is used by equals, hashCode, toString and the
         * marshaller.
         */
        public final Boolean active;

        public final String appCourier;

        public String appCourier() {
          return this.appCourier;
        }

        public final String code;

        public String code() {
          return this.code;
        }

        public final String description;

        public String description() {
          return this.description;
        }

        public final String displayName;

        public String displayName() {
          return this.displayName;
        }

        public final String id;

        public String id() {
          return this.id;
        }

        public final String logo;

        public String logo() {
          return this.logo;
        }

        public final String methodCode;

        public String methodCode() {
          return this.methodCode;
        }

        public final String name;

        public String name() {
          return this.name;
        }

        /**
         * Boxed Double, so that an absent price stays null.
         */
        public final Double price;

        public Double price() {
          return this.price;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Available_shipping_method1(String typename, Boolean active, String appCourier, String code, String description,
                                          String displayName, String id, String logo, String methodCode, String name, Double price) {
            // Only the typename is checked. The ten other values are stored as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.active = active;
            this.appCourier = appCourier;
            this.code = code;
            this.description = description;
            this.displayName = displayName;
            this.id = id;
            this.logo = logo;
            this.methodCode = methodCode;
            this.name = name;
            this.price = price;
        }

        public String getAppCourier() {
            return appCourier;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Available_shipping_method1) {
                Available_shipping_method1 that = (Available_shipping_method1) o;
                // Ten null-aware comparisons after the typename. price uses Double.equals, so NaN
                // equals NaN.
                return this.typename.equals(that.typename)
                        && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
                        && ((this.appCourier == null) ? (that.appCourier == null) : this.appCourier.equals(that.appCourier))
                        && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
                        && ((this.methodCode == null) ? (that.methodCode == null) : this.methodCode.equals(that.methodCode))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.price == null) ? (that.price == null) : this.price.equals(that.price));
            }
            return false;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The boxed active value is written as it is, null included.
                    writer.writeBoolean(fields[1], active);
                    writer.writeString(fields[2], appCourier);
                    writer.writeString(fields[3], code);
                    writer.writeString(fields[4], description);
                    writer.writeString(fields[5], displayName);
                    writer.writeString(fields[6], id);
                    writer.writeString(fields[7], logo);
                    writer.writeString(fields[8], methodCode);
                    writer.writeString(fields[9], name);
                    // price is written last, at index 10, and stays null when absent.
                    writer.writeDouble(fields[10], price);
                }
            };
        }

        public String getLogo() {
            return logo;
        }

        @Override
        public int hashCode() {
            // Mixes eleven fields in fields order, with 0 for each null.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (active == null) ? 0 : active.hashCode();
                h *= 1000003;
                h ^= (appCourier == null) ? 0 : appCourier.hashCode();
                h *= 1000003;
                h ^= (code == null) ? 0 : code.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (displayName == null) ? 0 : displayName.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (logo == null) ? 0 : logo.hashCode();
                h *= 1000003;
                h ^= (methodCode == null) ? 0 : methodCode.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (price == null) ? 0 : price.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        public String getMethodCode() {
            return methodCode;
        }

        public String getName() {
            return name;
        }

        public Double getPrice() {
            return price;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. The labels use the response names, such as app_courier and
                // method_code.
                cachedString = "Available_shipping_method1{"
                        + "__typename=" + typename + ", "
                        + "active=" + active + ", "
                        + "app_courier=" + appCourier + ", "
                        + "code=" + code + ", "
                        + "description=" + description + ", "
                        + "displayName=" + displayName + ", "
                        + "id=" + id + ", "
                        + "logo=" + logo + ", "
                        + "method_code=" + methodCode + ", "
                        + "name=" + name + ", "
                        + "price=" + price
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper that reads eleven scalar fields in array order.
         */
        public static final class Mapper implements ResponseFieldMapper<Available_shipping_method1> {
            @Override
            public Available_shipping_method1 map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final Boolean active = reader.readBoolean(fields[1]);
                final String appCourier = reader.readString(fields[2]);
                final String code = reader.readString(fields[3]);
                final String description = reader.readString(fields[4]);
                final String displayName = reader.readString(fields[5]);
                final String id = reader.readString(fields[6]);
                final String logo = reader.readString(fields[7]);
                final String methodCode = reader.readString(fields[8]);
                final String name = reader.readString(fields[9]);
                final Double price = reader.readDouble(fields[10]);
                return new Available_shipping_method1(typename, active, appCourier, code, description, displayName, id, logo, methodCode, name, price);
            }
        }
    }

    /**
     * A shipping address. city, street, telephone and typename go through Utils.checkNotNull, in the same way
     * as Billing_address.
     */
    public static class Shipping_address {
        /**
         * Thirteen fields: the same eleven address fields as Billing_address without country, plus
         * a list of available shipping methods and a selected method.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lastname", "lastname", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("city", "city", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("street", "street", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("address_house_number", "address_house_number", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("address_local_number", "address_local_number", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("telephone", "telephone", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("vat_id", "vat_id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("available_shipping_methods", "available_shipping_methods", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("selected_shipping_method", "selected_shipping_method", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final String firstname;

        public String firstname() {
          return this.firstname;
        }

        public final String lastname;

        public String lastname() {
          return this.lastname;
        }

        public final String city;

        public String city() {
          return this.city;
        }

        public final String postcode;

        public String postcode() {
          return this.postcode;
        }

        /**
         * Required street lines in response order. The list is stored as the Mapper built it.
         */
        public final List<String> street;

        public List<String> street() {
          return this.street;
        }

        public final String addressHouseNumber;

        public String addressHouseNumber() {
          return this.addressHouseNumber;
        }

        public final String addressLocalNumber;

        public String addressLocalNumber() {
          return this.addressLocalNumber;
        }

        public final String telephone;

        public String telephone() {
          return this.telephone;
        }

        public final String company;

        public String company() {
          return this.company;
        }

        public final String vatId;

        public String vatId() {
          return this.vatId;
        }

        /**
         * Optional list of Available_shipping_method objects, a different class from
         * Available_shipping_method1.
         */
        public final List<Available_shipping_method> availableShippingMethods;

        public List<Available_shipping_method> availableShippingMethods() {
          return this.availableShippingMethods;
        }

        /**
         * Optional nested selected method. When present, it always has an amount and a carrier
         * code.
         */
        public final Selected_shipping_method selectedShippingMethod;

        public Selected_shipping_method selectedShippingMethod() {
          return this.selectedShippingMethod;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Shipping_address(String typename, String firstname, String lastname, String city, String postcode, List<String> street,
                                String addressHouseNumber, String addressLocalNumber, String telephone, String company, String vatId,
                                List<Available_shipping_method> availableShippingMethods, Selected_shipping_method selectedShippingMethod) {
            // Required values are checked in assignment order: typename, city, street, telephone.
            // The other nine are stored unchecked.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.firstname = firstname;
            this.lastname = lastname;
            this.city = Utils.checkNotNull(city, "city == null");
            this.postcode = postcode;
            // The list must exist, but it may be empty.
            this.street = Utils.checkNotNull(street, "street == null");
            this.addressHouseNumber = addressHouseNumber;
            this.addressLocalNumber = addressLocalNumber;
            this.telephone = Utils.checkNotNull(telephone, "telephone == null");
            this.company = company;
            this.vatId = vatId;
            this.availableShippingMethods = availableShippingMethods;
            this.selectedShippingMethod = selectedShippingMethod;
        }

        public String getAddressHouseNumber() {
            return addressHouseNumber;
        }

        public String getAddressLocalNumber() {
            return addressLocalNumber;
        }

        public String getCity() {
            return city;
        }

        public String getCompany() {
            return company;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], firstname);
                    writer.writeString(fields[2], lastname);
                    writer.writeString(fields[3], city);
                    writer.writeString(fields[4], postcode);
                    // Each street line is written as a string item, in list order.
                    writer.writeList(fields[5], street, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : ((List<String>) list)) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                    writer.writeString(fields[6], addressHouseNumber);
                    writer.writeString(fields[7], addressLocalNumber);
                    writer.writeString(fields[8], telephone);
                    writer.writeString(fields[9], company);
                    writer.writeString(fields[10], vatId);
                    // availableShippingMethods is optional and is passed to writeList as stored.
                    // Each element nests its nine fields, including its options list.
                    writer.writeList(fields[11], availableShippingMethods, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Available_shipping_method item : ((List<Available_shipping_method>) list)) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    // The optional selected method is written as a null marshaller when absent.
                    writer.writeObject(fields[12], selectedShippingMethod != null ? selectedShippingMethod.marshaller() : null);
                }
            };
        }

        public String getPostcode() {
            return postcode;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Shipping_address) {
                Shipping_address that = (Shipping_address) o;
                // city, street and telephone are compared without guards because the constructor
                // forbids null for them. The list comparisons depend on element order.
                return this.typename.equals(that.typename)
                        && ((this.firstname == null) ? (that.firstname == null) : this.firstname.equals(that.firstname))
                        && ((this.lastname == null) ? (that.lastname == null) : this.lastname.equals(that.lastname))
                        && this.city.equals(that.city)
                        && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
                        && this.street.equals(that.street)
                        && ((this.addressHouseNumber == null) ? (that.addressHouseNumber == null) : this.addressHouseNumber.equals(that.addressHouseNumber))
                        && ((this.addressLocalNumber == null) ? (that.addressLocalNumber == null) : this.addressLocalNumber.equals(that.addressLocalNumber))
                        && this.telephone.equals(that.telephone)
                        && ((this.company == null) ? (that.company == null) : this.company.equals(that.company))
                        && ((this.vatId == null) ? (that.vatId == null) : this.vatId.equals(that.vatId))
                        && ((this.availableShippingMethods == null) ? (that.availableShippingMethods == null) : this.availableShippingMethods.equals(that.availableShippingMethods))
                        && ((this.selectedShippingMethod == null) ? (that.selectedShippingMethod == null) : this.selectedShippingMethod.equals(that.selectedShippingMethod));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes thirteen fields. The street, city and telephone terms are never 0, because
            // those values are never null.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (firstname == null) ? 0 : firstname.hashCode();
                h *= 1000003;
                h ^= (lastname == null) ? 0 : lastname.hashCode();
                h *= 1000003;
                h ^= city.hashCode();
                h *= 1000003;
                h ^= (postcode == null) ? 0 : postcode.hashCode();
                h *= 1000003;
                h ^= street.hashCode();
                h *= 1000003;
                h ^= (addressHouseNumber == null) ? 0 : addressHouseNumber.hashCode();
                h *= 1000003;
                h ^= (addressLocalNumber == null) ? 0 : addressLocalNumber.hashCode();
                h *= 1000003;
                h ^= telephone.hashCode();
                h *= 1000003;
                h ^= (company == null) ? 0 : company.hashCode();
                h *= 1000003;
                h ^= (vatId == null) ? 0 : vatId.hashCode();
                h *= 1000003;
                h ^= (availableShippingMethods == null) ? 0 : availableShippingMethods.hashCode();
                h *= 1000003;
                h ^= (selectedShippingMethod == null) ? 0 : selectedShippingMethod.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        public List<String> getStreet() {
            return street;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getVatId() {
            return vatId;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. It prints both lists through List.toString and the selected method
                // through its own cached string.
                cachedString = "Shipping_address{"
                        + "__typename=" + typename + ", "
                        + "firstname=" + firstname + ", "
                        + "lastname=" + lastname + ", "
                        + "city=" + city + ", "
                        + "postcode=" + postcode + ", "
                        + "street=" + street + ", "
                        + "address_house_number=" + addressHouseNumber + ", "
                        + "address_local_number=" + addressLocalNumber + ", "
                        + "telephone=" + telephone + ", "
                        + "company=" + company + ", "
                        + "vat_id=" + vatId + ", "
                        + "available_shipping_methods=" + availableShippingMethods + ", "
                        + "selected_shipping_method=" + selectedShippingMethod
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds one mapper for the available methods and one for the selected method.
         */
        public static final class Mapper implements ResponseFieldMapper<Shipping_address> {
            public final Available_shipping_method.Mapper availableShippingMethodFieldMapper = new Available_shipping_method.Mapper();

            public final Selected_shipping_method.Mapper selectedShippingMethodFieldMapper = new Selected_shipping_method.Mapper();

            @Override
            public Shipping_address map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String firstname = reader.readString(fields[1]);
                final String lastname = reader.readString(fields[2]);
                final String city = reader.readString(fields[3]);
                final String postcode = reader.readString(fields[4]);
                // Each street line is read as a plain string. A missing list is rejected later by
                // the constructor.
                final List<String> street = reader.readList(fields[5], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String addressHouseNumber = reader.readString(fields[6]);
                final String addressLocalNumber = reader.readString(fields[7]);
                final String telephone = reader.readString(fields[8]);
                final String company = reader.readString(fields[9]);
                final String vatId = reader.readString(fields[10]);
                // Each available method is read as an object through the shared mapper. A method
                // missing carrier_code or carrier_title aborts the read.
                final List<Available_shipping_method> availableShippingMethods = reader.readList(fields[11], new ResponseReader.ListReader<Available_shipping_method>() {
                    @Override
                    public Available_shipping_method read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Available_shipping_method>() {
                            @Override
                            public Available_shipping_method read(ResponseReader reader) {
                                return availableShippingMethodFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The selected method is read last, matching index 12.
                final Selected_shipping_method selectedShippingMethod = reader.readObject(fields[12], new ResponseReader.ObjectReader<Selected_shipping_method>() {
                    @Override
                    public Selected_shipping_method read(ResponseReader reader) {
                        return selectedShippingMethodFieldMapper.map(reader);
                    }
                });
                return new Shipping_address(typename, firstname, lastname, city, postcode, street, addressHouseNumber, addressLocalNumber, telephone, company, vatId, availableShippingMethods, selectedShippingMethod);
            }
        }
    }

    /**
     * amount and carrierCode go through Utils.checkNotNull, so the marshaller calls amount.marshaller()
     * without a null check.
     */
    public static class Selected_shipping_method {
        /**
         * amount and carrier_code are required. method_code is an optional string, and options is
         * an optional list of Option1.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("carrier_code", "carrier_code", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("method_code", "method_code", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("options", "options", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Typed as Amount2, a two-field amount with an optional value.
         */
        public final Amount2 amount;

        public Amount2 amount() {
          return this.amount;
        }

        /**
         * Required string with no accessor method. It is written at index 2.
         */
        public final String carrierCode;

        public final String methodCode;

        public String methodCode() {
          return this.methodCode;
        }

        /**
         * Optional list of Option1, a separate class with the same fields as Option.
         */
        public final List<Option1> options;

        public List<Option1> options() {
          return this.options;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Selected_shipping_method(String typename, Amount2 amount, String carrierCode, String methodCode, List<Option1> options) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A selected method without an amount object is rejected here.
            this.amount = Utils.checkNotNull(amount, "amount == null");
            // The message uses the response name carrier_code.
            this.carrierCode = Utils.checkNotNull(carrierCode, "carrier_code == null");
            this.methodCode = methodCode;
            this.options = options;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeObject(fields[1], amount.marshaller());
                    writer.writeString(fields[2], carrierCode);
                    writer.writeString(fields[3], methodCode);
                    // options may be null and is passed to writeList as stored. Each element nests
                    // its nine fields.
                    writer.writeList(fields[4], options, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Option1 item : ((List<Option1>) list)) {
                                listItemWriter.writeObject(item.marshaller());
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
            if (o instanceof Selected_shipping_method) {
                Selected_shipping_method that = (Selected_shipping_method) o;
                // amount and carrierCode are compared directly because they are guaranteed
                // non-null. methodCode and options use the null-aware pattern.
                return this.typename.equals(that.typename)
                        && this.amount.equals(that.amount)
                        && this.carrierCode.equals(that.carrierCode)
                        && ((this.methodCode == null) ? (that.methodCode == null) : this.methodCode.equals(that.methodCode))
                        && ((this.options == null) ? (that.options == null) : this.options.equals(that.options));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes five fields. The amount and carrierCode terms have no null branch.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= amount.hashCode();
                h *= 1000003;
                h ^= carrierCode.hashCode();
                h *= 1000003;
                h ^= (methodCode == null) ? 0 : methodCode.hashCode();
                h *= 1000003;
                h ^= (options == null) ? 0 : options.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Selected_shipping_method{"
                        + "__typename=" + typename + ", "
                        + "amount=" + amount + ", "
                        + "carrier_code=" + carrierCode + ", "
                        + "method_code=" + methodCode + ", "
                        + "options=" + options
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds an Amount2 mapper and an Option1 mapper, reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<Selected_shipping_method> {
            public final Amount2.Mapper amount2FieldMapper = new Amount2.Mapper();

            public final Option1.Mapper option1FieldMapper = new Option1.Mapper();

            @Override
            public Selected_shipping_method map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // The nested amount is read through the shared Amount2 mapper. A missing amount is
                // then rejected by the constructor.
                final Amount2 amount = reader.readObject(fields[1], new ResponseReader.ObjectReader<Amount2>() {
                    @Override
                    public Amount2 read(ResponseReader reader) {
                        return amount2FieldMapper.map(reader);
                    }
                });
                final String carrierCode = reader.readString(fields[2]);
                final String methodCode = reader.readString(fields[3]);
                // Each option element is read as an object through the shared Option1 mapper.
                final List<Option1> options = reader.readList(fields[4], new ResponseReader.ListReader<Option1>() {
                    @Override
                    public Option1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Option1>() {
                            @Override
                            public Option1 read(ResponseReader reader) {
                                return option1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Selected_shipping_method(typename, amount, carrierCode, methodCode, options);
            }
        }
    }

    public static class Option {
        /**
         * Nine fields, all optional except __typename. fee and old_fee are nullable doubles.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("fee", "fee", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("old_fee", "old_fee", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("rule_description", "rule_description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("rule_link_title", "rule_link_title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("rule_link", "rule_link", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final String description;

        public String description() {
          return this.description;
        }

        /**
         * Boxed Double with no accessor method. A missing fee stays null rather than 0.
         */
        public final Double fee;

        public final Double oldFee;

        public final String logo;

        public String logo() {
          return this.logo;
        }

        public final String name;

        public String name() {
          return this.name;
        }

        public final String ruleDescription;

        public final String ruleLinkTitle;

        public final String ruleLink;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Option(String typename, String description, Double fee, Double oldFee, String logo, String name, String ruleDescription,
                      String ruleLinkTitle, String ruleLink) {
            // Only the typename is checked. The eight other values are stored as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.description = description;
            this.fee = fee;
            this.oldFee = oldFee;
            this.logo = logo;
            this.name = name;
            this.ruleDescription = ruleDescription;
            this.ruleLinkTitle = ruleLinkTitle;
            this.ruleLink = ruleLink;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], description);
                    // Both fees are written boxed, so null fees stay null.
                    writer.writeDouble(fields[2], fee);
                    writer.writeDouble(fields[3], oldFee);
                    writer.writeString(fields[4], logo);
                    writer.writeString(fields[5], name);
                    writer.writeString(fields[6], ruleDescription);
                    writer.writeString(fields[7], ruleLinkTitle);
                    writer.writeString(fields[8], ruleLink);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Option) {
                Option that = (Option) o;
                // Eight null-aware comparisons. The fees use Double.equals, so NaN equals NaN.
                return this.typename.equals(that.typename)
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.fee == null) ? (that.fee == null) : this.fee.equals(that.fee))
                        && ((this.oldFee == null) ? (that.oldFee == null) : this.oldFee.equals(that.oldFee))
                        && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.ruleDescription == null) ? (that.ruleDescription == null) : this.ruleDescription.equals(that.ruleDescription))
                        && ((this.ruleLinkTitle == null) ? (that.ruleLinkTitle == null) : this.ruleLinkTitle.equals(that.ruleLinkTitle))
                        && ((this.ruleLink == null) ? (that.ruleLink == null) : this.ruleLink.equals(that.ruleLink));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes nine fields in fields order, with 0 for each null.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (fee == null) ? 0 : fee.hashCode();
                h *= 1000003;
                h ^= (oldFee == null) ? 0 : oldFee.hashCode();
                h *= 1000003;
                h ^= (logo == null) ? 0 : logo.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (ruleDescription == null) ? 0 : ruleDescription.hashCode();
                h *= 1000003;
                h ^= (ruleLinkTitle == null) ? 0 : ruleLinkTitle.hashCode();
                h *= 1000003;
                h ^= (ruleLink == null) ? 0 : ruleLink.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. The labels use the response names, such as old_fee and rule_link.
                cachedString = "Option{"
                        + "__typename=" + typename + ", "
                        + "description=" + description + ", "
                        + "fee=" + fee + ", "
                        + "old_fee=" + oldFee + ", "
                        + "logo=" + logo + ", "
                        + "name=" + name + ", "
                        + "rule_description=" + ruleDescription + ", "
                        + "rule_link_title=" + ruleLinkTitle + ", "
                        + "rule_link=" + ruleLink
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper that reads nine scalar fields in array order.
         */
        public static final class Mapper implements ResponseFieldMapper<Option> {
            @Override
            public Option map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String description = reader.readString(fields[1]);
                final Double fee = reader.readDouble(fields[2]);
                final Double oldFee = reader.readDouble(fields[3]);
                final String logo = reader.readString(fields[4]);
                final String name = reader.readString(fields[5]);
                final String ruleDescription = reader.readString(fields[6]);
                final String ruleLinkTitle = reader.readString(fields[7]);
                final String ruleLink = reader.readString(fields[8]);
                return new Option(typename, description, fee, oldFee, logo, name, ruleDescription, ruleLinkTitle, ruleLink);
            }
        }
    }

    /**
     * carrierCode and carrierTitle go through Utils.checkNotNull; the other fields may be null.
     */
    public static class Available_shipping_method {
        /**
         * carrier_code and carrier_title are required. The method and display fields are optional,
         * and options is an optional list of Option.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("carrier_code", "carrier_code", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("carrier_title", "carrier_title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("method_code", "method_code", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("method_title", "method_title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("ext_method_description", "ext_method_description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("ext_logo", "ext_logo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("app_courier", "app_courier", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("options", "options", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Required string with no accessor method, compared and hashed without a guard.
         */
        public final String carrierCode;

        /**
         * Required like carrierCode and has no accessor method.
         */
        public final String carrierTitle;

        public final String methodCode;

        public String methodCode() {
          return this.methodCode;
        }

        /**
         * Optional string with no accessor method, written at index 4.
         */
        public final String methodTitle;

        public final String extMethodDescription;

        public final String extLogo;

        public String extLogo() {
          return this.extLogo;
        }

        public final String appCourier;

        public String appCourier() {
          return this.appCourier;
        }

        public final List<Option> options;

        public List<Option> options() {
          return this.options;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Available_shipping_method(String typename, String carrierCode, String carrierTitle, String methodCode, String methodTitle,
                                         String extMethodDescription, String extLogo, String appCourier, List<Option> options) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Both carrier fields are checked, in the order code and then title, after the
            // typename.
            this.carrierCode = Utils.checkNotNull(carrierCode, "carrier_code == null");
            this.carrierTitle = Utils.checkNotNull(carrierTitle, "carrier_title == null");
            this.methodCode = methodCode;
            this.methodTitle = methodTitle;
            this.extMethodDescription = extMethodDescription;
            this.extLogo = extLogo;
            this.appCourier = appCourier;
            this.options = options;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], carrierCode);
                    writer.writeString(fields[2], carrierTitle);
                    writer.writeString(fields[3], methodCode);
                    writer.writeString(fields[4], methodTitle);
                    writer.writeString(fields[5], extMethodDescription);
                    writer.writeString(fields[6], extLogo);
                    writer.writeString(fields[7], appCourier);
                    // options is optional and is passed to writeList as stored. Each Option nests
                    // its nine fields.
                    writer.writeList(fields[8], options, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Option item : ((List<Option>) list)) {
                                listItemWriter.writeObject(item.marshaller());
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
            if (o instanceof Available_shipping_method) {
                Available_shipping_method that = (Available_shipping_method) o;
                // The two carrier fields are compared directly, and the six optional fields with
                // the null-aware pattern.
                return this.typename.equals(that.typename)
                        && this.carrierCode.equals(that.carrierCode)
                        && this.carrierTitle.equals(that.carrierTitle)
                        && ((this.methodCode == null) ? (that.methodCode == null) : this.methodCode.equals(that.methodCode))
                        && ((this.methodTitle == null) ? (that.methodTitle == null) : this.methodTitle.equals(that.methodTitle))
                        && ((this.extMethodDescription == null) ? (that.extMethodDescription == null) : this.extMethodDescription.equals(that.extMethodDescription))
                        && ((this.extLogo == null) ? (that.extLogo == null) : this.extLogo.equals(that.extLogo))
                        && ((this.appCourier == null) ? (that.appCourier == null) : this.appCourier.equals(that.appCourier))
                        && ((this.options == null) ? (that.options == null) : this.options.equals(that.options));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes nine fields. The carrierCode and carrierTitle terms have no null branch.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= carrierCode.hashCode();
                h *= 1000003;
                h ^= carrierTitle.hashCode();
                h *= 1000003;
                h ^= (methodCode == null) ? 0 : methodCode.hashCode();
                h *= 1000003;
                h ^= (methodTitle == null) ? 0 : methodTitle.hashCode();
                h *= 1000003;
                h ^= (extMethodDescription == null) ? 0 : extMethodDescription.hashCode();
                h *= 1000003;
                h ^= (extLogo == null) ? 0 : extLogo.hashCode();
                h *= 1000003;
                h ^= (appCourier == null) ? 0 : appCourier.hashCode();
                h *= 1000003;
                h ^= (options == null) ? 0 : options.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Built once. The labels use the response names, such as carrier_title and
                // ext_logo.
                cachedString = "Available_shipping_method{"
                        + "__typename=" + typename + ", "
                        + "carrier_code=" + carrierCode + ", "
                        + "carrier_title=" + carrierTitle + ", "
                        + "method_code=" + methodCode + ", "
                        + "method_title=" + methodTitle + ", "
                        + "ext_method_description=" + extMethodDescription + ", "
                        + "ext_logo=" + extLogo + ", "
                        + "app_courier=" + appCourier + ", "
                        + "options=" + options
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds one Option mapper, reused for every method it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Available_shipping_method> {
            public final Option.Mapper optionFieldMapper = new Option.Mapper();

            @Override
            public Available_shipping_method map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String carrierCode = reader.readString(fields[1]);
                final String carrierTitle = reader.readString(fields[2]);
                final String methodCode = reader.readString(fields[3]);
                final String methodTitle = reader.readString(fields[4]);
                final String extMethodDescription = reader.readString(fields[5]);
                final String extLogo = reader.readString(fields[6]);
                final String appCourier = reader.readString(fields[7]);
                // Each option element is read as an object through the shared Option mapper.
                final List<Option> options = reader.readList(fields[8], new ResponseReader.ListReader<Option>() {
                    @Override
                    public Option read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Option>() {
                            @Override
                            public Option read(ResponseReader reader) {
                                return optionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Available_shipping_method(typename, carrierCode, carrierTitle, methodCode, methodTitle, extMethodDescription, extLogo, appCourier, options);
            }
        }
    }

    public static class Amount2 {
        /**
         * Two fields: a required __typename and an optional double value. This is the amount shape
         * used by Selected_shipping_method.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final Double value;

        public Double value() {
          return this.value;
        }

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Amount2(String typename, Double value) {
            // Only the typename is checked, so value may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.value = value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The boxed value is written as it is, null included.
                    writer.writeDouble(fields[1], value);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Amount2) {
                Amount2 that = (Amount2) o;
                // value uses Double.equals under a null guard.
                return this.typename.equals(that.typename)
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With t the typename hash and v the value hash, or 0 for null, the result is ((1 *
            // 1000003) ^ t) * 1000003 ^ v.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Amount2{"
                        + "__typename=" + typename + ", "
                        + "value=" + value
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper that reads two fields.
         */
        public static final class Mapper implements ResponseFieldMapper<Amount2> {
            @Override
            public Amount2 map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final Double value = reader.readDouble(fields[1]);
                return new Amount2(typename, value);
            }
        }
    }

    public static class Option1 {
        /**
         * Same nine fields as Option, but a separate class used only by Selected_shipping_method.
         * Instances of Option and Option1 never compare equal to each other.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("fee", "fee", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("old_fee", "old_fee", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("rule_description", "rule_description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("rule_link_title", "rule_link_title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("rule_link", "rule_link", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        public final String description;

        public String description() {
          return this.description;
        }

        /**
         * Boxed Double with no accessor method, so a missing fee stays null.
         */
        public final Double fee;

        public final Double oldFee;

        public final String logo;

        public String logo() {
          return this.logo;
        }

        public final String name;

        public String name() {
          return this.name;
        }

        public final String ruleDescription;

        public final String ruleLinkTitle;

        public final String ruleLink;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeCalculated;

        public Option1(String typename, String description, Double fee, Double oldFee, String logo, String name, String ruleDescription,
                       String ruleLinkTitle, String ruleLink) {
            // Only the typename is checked. The eight other values are stored as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.description = description;
            this.fee = fee;
            this.oldFee = oldFee;
            this.logo = logo;
            this.name = name;
            this.ruleDescription = ruleDescription;
            this.ruleLinkTitle = ruleLinkTitle;
            this.ruleLink = ruleLink;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], description);
                    // Both fees are written boxed, so null fees stay null.
                    writer.writeDouble(fields[2], fee);
                    writer.writeDouble(fields[3], oldFee);
                    writer.writeString(fields[4], logo);
                    writer.writeString(fields[5], name);
                    writer.writeString(fields[6], ruleDescription);
                    writer.writeString(fields[7], ruleLinkTitle);
                    writer.writeString(fields[8], ruleLink);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Option1) {
                Option1 that = (Option1) o;
                // Eight null-aware comparisons after the typename, the same rules as in Option.
                return this.typename.equals(that.typename)
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.fee == null) ? (that.fee == null) : this.fee.equals(that.fee))
                        && ((this.oldFee == null) ? (that.oldFee == null) : this.oldFee.equals(that.oldFee))
                        && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.ruleDescription == null) ? (that.ruleDescription == null) : this.ruleDescription.equals(that.ruleDescription))
                        && ((this.ruleLinkTitle == null) ? (that.ruleLinkTitle == null) : this.ruleLinkTitle.equals(that.ruleLinkTitle))
                        && ((this.ruleLink == null) ? (that.ruleLink == null) : this.ruleLink.equals(that.ruleLink));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes nine fields in fields order, with 0 for each null.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (fee == null) ? 0 : fee.hashCode();
                h *= 1000003;
                h ^= (oldFee == null) ? 0 : oldFee.hashCode();
                h *= 1000003;
                h ^= (logo == null) ? 0 : logo.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (ruleDescription == null) ? 0 : ruleDescription.hashCode();
                h *= 1000003;
                h ^= (ruleLinkTitle == null) ? 0 : ruleLinkTitle.hashCode();
                h *= 1000003;
                h ^= (ruleLink == null) ? 0 : ruleLink.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Option1{"
                        + "__typename=" + typename + ", "
                        + "description=" + description + ", "
                        + "fee=" + fee + ", "
                        + "old_fee=" + oldFee + ", "
                        + "logo=" + logo + ", "
                        + "name=" + name + ", "
                        + "rule_description=" + ruleDescription + ", "
                        + "rule_link_title=" + ruleLinkTitle + ", "
                        + "rule_link=" + ruleLink
                        + "}";
            }
            return cachedString;
        }

        /**
         * Stateless mapper that reads nine scalar fields in array order.
         */
        public static final class Mapper implements ResponseFieldMapper<Option1> {
            @Override
            public Option1 map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String description = reader.readString(fields[1]);
                final Double fee = reader.readDouble(fields[2]);
                final Double oldFee = reader.readDouble(fields[3]);
                final String logo = reader.readString(fields[4]);
                final String name = reader.readString(fields[5]);
                final String ruleDescription = reader.readString(fields[6]);
                final String ruleLinkTitle = reader.readString(fields[7]);
                final String ruleLink = reader.readString(fields[8]);
                return new Option1(typename, description, fee, oldFee, logo, name, ruleDescription, ruleLinkTitle, ruleLink);
            }
        }
    }

    /**
     * Entry point for reading a whole cart. It holds mappers for the two nested objects, and each
     * of those holds its own children, so one root Mapper carries the whole tree of child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<CommonCartFragment> {
        public final Billing_address.Mapper billingAddressFieldMapper = new Billing_address.Mapper();

        public final ExtCart.Mapper extCartFieldMapper = new ExtCart.Mapper();

        @Override
        public CommonCartFragment map(ResponseReader reader) {
            final String typename = reader.readString(fields[0]);
            // readCustomType returns Object. The cast to String works only if the ID scalar
            // arrives as a String, and any other type fails with ClassCastException.
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
            // doubleValue() unboxes the value of the required total_quantity field. A null there
            // would throw NullPointerException.
            final double totalQuantity = reader.readDouble(fields[2]).doubleValue();
            final String email = reader.readString(fields[3]);
            // The optional billing address is read through the shared mapper, which reads its
            // nested country.
            final Billing_address billingAddress = reader.readObject(fields[4], new ResponseReader.ObjectReader<Billing_address>() {
                @Override
                public Billing_address read(ResponseReader reader) {
                    return billingAddressFieldMapper.map(reader);
                }
            });
            // The optional extCart object is read through the shared mapper, which recurses into
            // prices, addresses and store carts.
            final ExtCart extCart = reader.readObject(fields[5], new ResponseReader.ObjectReader<ExtCart>() {
                @Override
                public ExtCart read(ResponseReader reader) {
                    return extCartFieldMapper.map(reader);
                }
            });
            // Only typename and id are checked here. A failure deeper in the tree has already been
            // thrown by a nested constructor before this line runs.
            return new CommonCartFragment(typename, id, totalQuantity, email, billingAddress, extCart);
        }
    }
}
