/*
 * Defines a GraphQL query with no variables that fetches the customer object with its loyalty
 * data, addresses and paginated wishlist, and turns the JSON response into a tree of value objects
 * with final fields. Parsing starts at parse, which hands the source to Apollo's
 * SimpleOperationResponseParser. That parser builds the result through responseFieldMapper, whose
 * mappers run in turn for Data, Customer, LoyaltyClub, Address, PaginatedWishlist, Item, Product
 * and Image, each reading its fields in the order of its class's fields array. Each value class
 * has a marshaller that writes the same fields back in that same order, so the fields array is the
 * shared contract between reading and writing. Every value class computes its hashCode and
 * toString on first use and caches them in transient volatile fields.
 */
package pl.valvotra.data;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

import pl.valvotra.data.type.CountryCodeEnum;
import pl.valvotra.data.type.CustomType;
import pl.valvotra.data.type.ProductStockStatus;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type and with no
 * variables, which is why wrapData can return its argument unchanged.
 */
public final class CustomerQuery implements Query<CustomerQuery.Data, CustomerQuery.Data, Operation.Variables> {
    /**
     * Minified once at class load and returned by queryDocument(). The selection set here must
     * name the same fields, with the same response names, as the ResponseField arrays of the
     * nested classes, because each mapper reads a response value through the ResponseField that
     * names it.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify(
            "query Customer {\n" +
                    "  customer {\n" +
                    "    __typename\n" +
                    "    ext_uuid\n" +
                    "    email\n" +
                    "    firstname\n" +
                    "    lastname\n" +
                    "    loyaltyClub {\n" +
                    "      __typename\n" +
                    "      points\n" +
                    "      status\n" +
                    "      isSubscribed\n" +
                    "      cardNumber\n" +
                    "    }\n" +
                    "    addresses {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      address_title\n" +
                    "      telephone\n" +
                    "      firstname\n" +
                    "      lastname\n" +
                    "      street\n" +
                    "      address_house_number\n" +
                    "      address_local_number\n" +
                    "      postcode\n" +
                    "      city\n" +
                    "      country_code\n" +
                    "      company\n" +
                    "      vat_id\n" +
                    "      default_billing\n" +
                    "      default_shipping\n" +
                    "      customer_address_type\n" +
                    "    }\n" +
                    "    paginatedWishlist {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      items_count\n" +
                    "      items {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "        product {\n" +
                    "          __typename\n" +
                    "          sku\n" +
                    "          name\n" +
                    "          id\n" +
                    "          stock_status\n" +
                    "          image {\n" +
                    "            __typename\n" +
                    "            url\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * A single shared anonymous OperationName, returned by name(), whose name matches the one
     * written after the query keyword in the document.
     */
    public static final OperationName operationName = new OperationName() {
        public String name() {
            return "Customer";
        }
    };

    /**
     * The query declares no arguments, so the library's shared empty Variables instance is used
     * and variables() returns it.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Passes the caller's two flags straight to Apollo's composer; the two shorter overloads below
     * call the same composer with fixed flags.
     */
    public ByteString composeRequestBody(boolean withQueryDocument, boolean withUnknownFields, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withQueryDocument, withUnknownFields,
                scalarTypeAdapters);
    }

  /**
   * Main parse path: SimpleOperationResponseParser reads the JSON from the source and builds the
   * Data tree through this operation's responseFieldMapper. The other three parse overloads all
   * end up calling this one.
   */
  @Override
  public Response<CustomerQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a fresh okio Buffer, which is a BufferedSource, so the ByteString form
   * reuses the source-based parser above.
   */
  @Override
  public Response<CustomerQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the value that PaginatedWishlist.Mapper receives for the
   * custom-typed id comes from that default adapter set.
   */
  @Override
  public Response<CustomerQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Combines both shortcuts: the bytes are wrapped in a Buffer by the ByteString overload, and
   * ScalarTypeAdapters.DEFAULT is used as the adapters.
   */
  @Override
  public Response<CustomerQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for withQueryDocument and true for withUnknownFields, in the parameter order of
   * the three-argument overload, together with the caller's adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Returns a fixed identifier string. It is not derived from queryDocument at run time, so
     * editing the query text does not change it.
     */
    public String operationId() {
        return "b2545174f7115100e6b25f0507848c034cb11a0ac4ba0d0e5af67b8f987411de";
    }

    /**
     * Creates a new root mapper on each call. Through its field initializers, each Data.Mapper
     * builds the whole chain of nested mappers down to Image.Mapper.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public String queryDocument() {
        return queryDocument;
    }

    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Identity, because the query's data type and its wrapped type are both Data.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public OperationName name() {
        return operationName;
    }

    /**
     * Root of the parsed result. It holds the single customer field, which its ResponseField marks
     * optional, so customer may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * Has one entry, so index 0 in both the marshaller and the mapper refers to customer.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forObject("customer", "customer", null, true, Collections.emptyList())
        };

        /**
         * May be null. Unlike Customer's typename, the constructor applies no null check here.
         */
        public final Customer customer;

        public Customer customer() {
          return this.customer;
        }

        /**
         * Filled by the first toString call. It is volatile so that a string stored by one thread
         * is visible to others; transient keeps it out of Java serialization.
         */
        public transient volatile String cachedToString;

        /**
         * Holds the hash after the first hashCode call; its value means something only once
         * hashCodeComputed is true.
         */
        public transient volatile int cachedHashCode;

        /**
         * Raised after cachedHashCode is written, so a thread that reads true also sees the stored
         * hash through volatile ordering. A race before that point only makes two threads compute
         * the same value.
         */
        public transient volatile boolean hashCodeComputed;

        /**
         * Stores the customer reference as given, without copying it.
         */
        public Data(Customer customer) {
            this.customer = customer;
        }

        /**
         * The marshaller writes customer through its own marshaller, or writes null when customer
         * is absent. getCustomer returns the same field as customer(). equals compares customer
         * with null-aware logic. hashCode starts at 1, multiplies by 1000003 and XORs in the
         * customer hash, so a null customer gives 1 × 1000003 ^ 0 = 1000003, which is cached after
         * the first call.
         */
        public ResponseFieldMarshaller marshaller() { return new ResponseFieldMarshaller() { public void marshal(ResponseWriter writer) { writer.writeObject(fields[0], (CustomerQuery.Data.this.customer != null) ? CustomerQuery.Data.this.customer.marshaller() : null); } }; } public Customer getCustomer() { return this.customer; } public boolean equals(Object o) { if (o == this)
            return true;  if (o instanceof Data) { Data that = (Data)o; return ((this.customer == null) ? (that.customer == null) : this.customer.equals(that.customer)); }  return false; } public int hashCode() { if (!this.hashCodeComputed) { int h = 1; h *= 1000003; h ^= ((this.customer == null) ? 0 : this.customer.hashCode()); this.cachedHashCode = h; this.hashCodeComputed = true; }  return this.cachedHashCode; } public String toString() { if (this.cachedToString == null)
            this.cachedToString = "Data{customer=" + this.customer + "}";
        // toString builds its string and caches it on the first call. The Mapper keeps a
        // Customer.Mapper as a field, so one child mapper instance serves every read made by this
        // root mapper.
        return this.cachedToString; } public static final class Mapper implements ResponseFieldMapper<Data> { public final CustomerQuery.Customer.Mapper customerFieldMapper = new CustomerQuery.Customer.Mapper();

            /**
             * The anonymous ObjectReader forwards the nested reader to customerFieldMapper.
             * Whatever readObject returns, including null, goes straight into Data's constructor.
             */
            public CustomerQuery.Data map(ResponseReader reader) {
                CustomerQuery.Customer customer = reader.readObject(CustomerQuery.Data.fields[0], new ResponseReader.ObjectReader<CustomerQuery.Customer>() { public CustomerQuery.Customer read(ResponseReader reader) { return CustomerQuery.Data.Mapper.this.customerFieldMapper.map(reader); } });

                return new CustomerQuery.Data(customer);
            } } }

    /**
     * Customer profile node. The fields array fixes each field's index for both map and
     * marshaller. Index 0, __typename, and index 7, paginatedWishlist, are marked non-optional and
     * the rest optional; the constructor's null checks cover exactly those two.
     */
    public static class Customer { public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("ext_uuid", "ext_uuid", null, true, Collections.emptyList()), ResponseField.forString("email", "email", null, true, Collections.emptyList()), ResponseField.forString("firstname", "firstname", null, true, Collections.emptyList()), ResponseField.forString("lastname", "lastname", null, true, Collections.emptyList()), ResponseField.forObject("loyaltyClub", "loyaltyClub", null, true, Collections.emptyList()), ResponseField.forList("addresses", "addresses", null, true, Collections.emptyList()), ResponseField.forObject("paginatedWishlist", "paginatedWishlist", null, false, Collections.emptyList())
        };
        /**
         * Non-null in every constructed Customer because of the constructor check. It has no
         * accessor; only equals, hashCode, toString and the marshaller read it.
         */
        public final String typename;
        public final String extUuid;

        public String extUuid() {
          return this.extUuid;
        }
        public final String email;

        public String email() {
          return this.email;
        }
        public final String firstname;

        public String firstname() {
          return this.firstname;
        }
        public final String lastname;

        public String lastname() {
          return this.lastname;
        }
        /**
         * Nullable, since the constructor does not check it; the marshaller writes null in its
         * place when it is absent.
         */
        public final LoyaltyClub loyaltyClub;

        public LoyaltyClub loyaltyClub() {
          return this.loyaltyClub;
        }
        /**
         * The list reference is kept as passed to the constructor. If a caller changes the list's
         * contents after hashCode or toString has run, the cached values no longer match those
         * contents.
         */
        public final List<Address> addresses;

        public List<Address> addresses() {
          return this.addresses;
        }
        /**
         * The constructor guarantees it is non-null, which is why the marshaller, equals and
         * hashCode dereference it without a null test.
         */
        public final PaginatedWishlist paginatedWishlist;

        public PaginatedWishlist paginatedWishlist() {
          return this.paginatedWishlist;
        }
        /**
         * Uses the same lazy caching scheme as Data: toString and hashCode each compute once and
         * then reuse the stored result.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Utils.checkNotNull throws a NullPointerException with the given message when typename or
         * paginatedWishlist is null. A response missing either one therefore fails while the
         * Customer is being mapped, not later when the value is used.
         */
        public Customer(String typename, String extUuid, String email, String firstname, String lastname, LoyaltyClub loyaltyClub, List<Address> addresses, PaginatedWishlist paginatedWishlist) {

            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.extUuid = extUuid;
            this.email = email;
            this.firstname = firstname;
            this.lastname = lastname;
            this.loyaltyClub = loyaltyClub;
            this.addresses = addresses;
            this.paginatedWishlist = Utils.checkNotNull(paginatedWishlist, "paginatedWishlist == null");
        }

        /**
         * The get-prefixed getters return the same fields as the plain-named accessors above.
         */
        public String getExtUuid() {
            return this.extUuid;
        }

        public String getEmail() {
            return this.email;
        }

        public String getFirstname() {
            return this.firstname;
        }

        public String getLastname() {
            return this.lastname;
        }

        public LoyaltyClub getLoyaltyClub() { return this.loyaltyClub; }

        public List<Address> getAddresses() {
            return this.addresses;
        }

        public PaginatedWishlist getPaginatedWishlist() { return this.paginatedWishlist; }

        /**
         * Writes fields in array order: strings for indices 0 to 4, then loyaltyClub through its
         * own marshaller or null, then each address through its Address marshaller inside the list
         * writer, and last paginatedWishlist. The list writer casts the raw List to Address
         * elements.
         */
        public ResponseFieldMarshaller marshaller() { return new ResponseFieldMarshaller() { public void marshal(ResponseWriter writer) { writer.writeString(CustomerQuery.Customer.fields[0], CustomerQuery.Customer.this.typename); writer.writeString(CustomerQuery.Customer.fields[1], CustomerQuery.Customer.this.extUuid); writer.writeString(CustomerQuery.Customer.fields[2], CustomerQuery.Customer.this.email); writer.writeString(CustomerQuery.Customer.fields[3], CustomerQuery.Customer.this.firstname); writer.writeString(CustomerQuery.Customer.fields[4], CustomerQuery.Customer.this.lastname); writer.writeObject(CustomerQuery.Customer.fields[5], (CustomerQuery.Customer.this.loyaltyClub != null) ? CustomerQuery.Customer.this.loyaltyClub.marshaller() : null); writer.writeList(CustomerQuery.Customer.fields[6], CustomerQuery.Customer.this.addresses, new ResponseWriter.ListWriter() { public void write(List items, ResponseWriter.ListItemWriter listItemWriter) { for (CustomerQuery.Address address : (List<CustomerQuery.Address>) items) listItemWriter.writeObject(address.marshaller());  } }); writer.writeObject(CustomerQuery.Customer.fields[7], CustomerQuery.Customer.this.paginatedWishlist.marshaller());

            } }; }

        /**
         * Checks identity first. It then compares every field: typename and paginatedWishlist
         * directly, because neither can be null, and the rest with the rule that null equals only
         * null.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Customer) {
                Customer that = (Customer)o;
                return (this.typename.equals(that.typename) && ((this.extUuid == null) ? (that.extUuid == null) : this.extUuid.equals(that.extUuid)) && ((this.email == null) ? (that.email == null) : this.email.equals(that.email)) && ((this.firstname == null) ? (that.firstname == null) : this.firstname.equals(that.firstname)) && ((this.lastname == null) ? (that.lastname == null) : this.lastname.equals(that.lastname)) && ((this.loyaltyClub == null) ? (that.loyaltyClub == null) : this.loyaltyClub.equals(that.loyaltyClub)) && ((this.addresses == null) ? (that.addresses == null) : this.addresses.equals(that.addresses)) && this.paginatedWishlist.equals(that.paginatedWishlist));
            }
            return false;
        }

        /**
         * Folds the fields in declaration order: before each field, h is multiplied by 1000003 and
         * then XORed with the field's hash, or with 0 for null. Int overflow wraps silently.
         * Starting from 1, the first step gives 1000003 ^ typename.hashCode().
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.extUuid == null) ? 0 : this.extUuid.hashCode());
                h *= 1000003;
                h ^= ((this.email == null) ? 0 : this.email.hashCode());
                h *= 1000003;
                h ^= ((this.firstname == null) ? 0 : this.firstname.hashCode());
                h *= 1000003;
                h ^= ((this.lastname == null) ? 0 : this.lastname.hashCode());
                h *= 1000003;
                h ^= ((this.loyaltyClub == null) ? 0 : this.loyaltyClub.hashCode());
                h *= 1000003;
                h ^= ((this.addresses == null) ? 0 : this.addresses.hashCode());
                h *= 1000003;
                h ^= this.paginatedWishlist.hashCode();
                // The hash is stored before the flag is raised, so a reader that sees
                // hashCodeComputed as true finds the final value.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Joins the fields under their GraphQL response names. A null field prints as null, and
         * nested objects and lists contribute their own toString output, which is also cached.
         */
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Customer{__typename=" + this.typename + ", ext_uuid=" + this.extUuid + ", email=" + this.email + ", firstname=" + this.firstname + ", lastname=" + this.lastname + ", loyaltyClub=" + this.loyaltyClub + ", addresses=" + this.addresses + ", paginatedWishlist=" + this.paginatedWishlist + "}";
            return this.cachedToString;
        }

        /**
         * Holds one mapper per child type. Each is created along with this mapper and reused for
         * every nested read, including each address in the list.
         */
        public static final class Mapper implements ResponseFieldMapper<Customer> {
            public final CustomerQuery.LoyaltyClub.Mapper loyaltyClubFieldMapper = new CustomerQuery.LoyaltyClub.Mapper();

            public final CustomerQuery.Address.Mapper addressFieldMapper = new CustomerQuery.Address.Mapper();

            public final CustomerQuery.PaginatedWishlist.Mapper paginatedWishlistFieldMapper = new CustomerQuery.PaginatedWishlist.Mapper();

            /**
             * Reads fields in the same index order as the array and passes them to the
             * constructor, which enforces the two non-null rules.
             */
            public CustomerQuery.Customer map(ResponseReader reader) {
                String typename = reader.readString(CustomerQuery.Customer.fields[0]);
                String extUuid = reader.readString(CustomerQuery.Customer.fields[1]);
                String email = reader.readString(CustomerQuery.Customer.fields[2]);
                String firstname = reader.readString(CustomerQuery.Customer.fields[3]);
                String lastname = reader.readString(CustomerQuery.Customer.fields[4]);
                CustomerQuery.LoyaltyClub loyaltyClub = reader.readObject(CustomerQuery.Customer.fields[5], new ResponseReader.ObjectReader<CustomerQuery.LoyaltyClub>() { public CustomerQuery.LoyaltyClub read(ResponseReader reader) { return CustomerQuery.Customer.Mapper.this.loyaltyClubFieldMapper.map(reader); } });

                // The ListReader is given one ListItemReader per element and turns each into an
                // Address via readObject and the shared addressFieldMapper.
                List<Address> addresses = reader.readList(CustomerQuery.Customer.fields[6], new ResponseReader.ListReader<Address>() { public CustomerQuery.Address read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<CustomerQuery.Address>() { public CustomerQuery.Address read(ResponseReader reader) { return CustomerQuery.Customer.Mapper.this.addressFieldMapper.map(reader); } }); } });

                // Read the same way as loyaltyClub, but a null result here makes the Customer
                // constructor throw.
                PaginatedWishlist paginatedWishlist = reader.readObject(CustomerQuery.Customer.fields[7], new ResponseReader.ObjectReader<PaginatedWishlist>() { public CustomerQuery.PaginatedWishlist read(ResponseReader reader) { return CustomerQuery.Customer.Mapper.this.paginatedWishlistFieldMapper.map(reader); } });

                return new Customer(typename, extUuid, email, firstname, lastname, loyaltyClub, addresses, paginatedWishlist);
            } }

    }

    /**
     * Loyalty club node. points is an Integer and isSubscribed a Boolean, both boxed so that a
     * null response value can stay null; only __typename is non-optional.
     */
    public static class LoyaltyClub { public static final ResponseField[] fields = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("points", "points", null, true, Collections.emptyList()),
            ResponseField.forString("status", "status", null, true, Collections.emptyList()),
            ResponseField.forBoolean("isSubscribed", "isSubscribed", null, true, Collections.emptyList()),
            ResponseField.forString("cardNumber", "cardNumber", null, true, Collections.emptyList())
    };

        /**
         * Checked non-null in the constructor; it has no accessor.
         */
        public final String typename;

        public final Integer points;

        public Integer points() {
          return this.points;
        }

        public final String status;

        public String status() {
          return this.status;
        }

        public final Boolean isSubscribed;

        public Boolean isSubscribed() {
          return this.isSubscribed;
        }

        public final String cardNumber;

        public String cardNumber() {
          return this.cardNumber;
        }

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; the other four values may be null.
         */
        public LoyaltyClub(String typename, Integer points, String status, Boolean isSubscribed, String cardNumber) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.points = points;
            this.status = status;
            this.isSubscribed = isSubscribed;
            this.cardNumber = cardNumber;
        }

        public Integer getPoints() {
            return this.points;
        }

        public String getStatus() {
            return this.status;
        }

        public Boolean getIsSubscribed() {
            return this.isSubscribed;
        }

        public String getCardNumber() {
            return this.cardNumber;
        }

        /**
         * Writes the five fields in array order, using writers that match the ResponseField kinds:
         * string, int, string, boolean, string.
         */
        public ResponseFieldMarshaller marshaller() { return new ResponseFieldMarshaller() { public void marshal(ResponseWriter writer) { writer.writeString(CustomerQuery.LoyaltyClub.fields[0], CustomerQuery.LoyaltyClub.this.typename); writer.writeInt(CustomerQuery.LoyaltyClub.fields[1], CustomerQuery.LoyaltyClub.this.points); writer.writeString(CustomerQuery.LoyaltyClub.fields[2], CustomerQuery.LoyaltyClub.this.status); writer.writeBoolean(CustomerQuery.LoyaltyClub.fields[3], CustomerQuery.LoyaltyClub.this.isSubscribed); writer.writeString(CustomerQuery.LoyaltyClub.fields[4], CustomerQuery.LoyaltyClub.this.cardNumber); } }; }

        /**
         * Compares all five fields with null-aware logic, except typename, which the constructor
         * keeps non-null.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof LoyaltyClub) {
                LoyaltyClub that = (LoyaltyClub)o;
                return (this.typename.equals(that.typename) && ((this.points == null) ? (that.points == null) : this.points.equals(that.points)) && ((this.status == null) ? (that.status == null) : this.status.equals(that.status)) && ((this.isSubscribed == null) ? (that.isSubscribed == null) : this.isSubscribed.equals(that.isSubscribed)) && ((this.cardNumber == null) ? (that.cardNumber == null) : this.cardNumber.equals(that.cardNumber)));
            }
            return false;
        }

        /**
         * The same fold over the five fields in array order: multiply by 1000003, then XOR in the
         * field's hash, or 0 for a null field after its multiplication.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.points == null) ? 0 : this.points.hashCode());
                h *= 1000003;
                h ^= ((this.status == null) ? 0 : this.status.hashCode());
                h *= 1000003;
                h ^= ((this.isSubscribed == null) ? 0 : this.isSubscribed.hashCode());
                h *= 1000003;
                h ^= ((this.cardNumber == null) ? 0 : this.cardNumber.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "LoyaltyClub{__typename=" + this.typename + ", points=" + this.points + ", status=" + this.status + ", isSubscribed=" + this.isSubscribed + ", cardNumber=" + this.cardNumber + "}";
            return this.cachedToString;
        }

        /**
         * Leaf mapper with no child mappers; it reads the five scalar fields in index order.
         */
        public static final class Mapper implements ResponseFieldMapper<LoyaltyClub> {
            public CustomerQuery.LoyaltyClub map(ResponseReader reader) {
                String typename = reader.readString(CustomerQuery.LoyaltyClub.fields[0]);
                Integer points = reader.readInt(CustomerQuery.LoyaltyClub.fields[1]);
                String status = reader.readString(CustomerQuery.LoyaltyClub.fields[2]);
                Boolean isSubscribed = reader.readBoolean(CustomerQuery.LoyaltyClub.fields[3]);
                String cardNumber = reader.readString(CustomerQuery.LoyaltyClub.fields[4]);
                return new LoyaltyClub(typename, points, status, isSubscribed, cardNumber);
            } }

    }

    /**
     * Wishlist node. The id entry is a custom-type field bound to CustomType.ID, so reading and
     * writing go through the scalar adapters rather than plain string handling, and both sides
     * cast fields[1] to ResponseField.CustomTypeField.
     */
    public static class PaginatedWishlist { public static final ResponseField[] fields = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forInt("items_count", "items_count", null, true, Collections.emptyList()),
            ResponseField.forList("items", "items", null, true, Collections.emptyList())
    };

        public final String typename;

        /**
         * Declared as String although it is read through the custom-type path; see the cast in
         * Mapper.map.
         */
        public final String id;

        public String id() {
          return this.id;
        }

        /**
         * The item count from the response. It has no accessor; only equals, hashCode, toString
         * and the marshaller read it, and nothing here compares it with items.size().
         */
        public final Integer itemsCount;

        /**
         * Nullable list kept by reference; getItems and items() both return this same list.
         */
        public final List<Item> items;

        public List<Item> items() {
          return this.items;
        }

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; id, itemsCount and items may be null.
         */
        public PaginatedWishlist(String typename, String id, Integer itemsCount, List<Item> items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.itemsCount = itemsCount;
            this.items = items;
        }

        public List<Item> getItems() { return this.items; }

        /**
         * Writes id via writeCustom so the ID adapter serializes it, then goes through items and
         * writes each one with its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() { return new ResponseFieldMarshaller() { public void marshal(ResponseWriter writer) { writer.writeString(CustomerQuery.PaginatedWishlist.fields[0], CustomerQuery.PaginatedWishlist.this.typename); writer.writeCustom((ResponseField.CustomTypeField)CustomerQuery.PaginatedWishlist.fields[1], CustomerQuery.PaginatedWishlist.this.id); writer.writeInt(CustomerQuery.PaginatedWishlist.fields[2], CustomerQuery.PaginatedWishlist.this.itemsCount); writer.writeList(CustomerQuery.PaginatedWishlist.fields[3], CustomerQuery.PaginatedWishlist.this.items, new ResponseWriter.ListWriter() { public void write(List items, ResponseWriter.ListItemWriter listItemWriter) { for (CustomerQuery.Item item : (List<CustomerQuery.Item>) items) listItemWriter.writeObject(item.marshaller());  } }); } }; }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PaginatedWishlist) {
                PaginatedWishlist that = (PaginatedWishlist)o;
                return (this.typename.equals(that.typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.itemsCount == null) ? (that.itemsCount == null) : this.itemsCount.equals(that.itemsCount)) && ((this.items == null) ? (that.items == null) : this.items.equals(that.items)));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.id == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= ((this.itemsCount == null) ? 0 : this.itemsCount.hashCode());
                h *= 1000003;
                h ^= ((this.items == null) ? 0 : this.items.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "PaginatedWishlist{__typename=" + this.typename + ", id=" + this.id + ", items_count=" + this.itemsCount + ", items=" + this.items + "}";
            return this.cachedToString;
        }

        /**
         * Owns one Item.Mapper, reused for every list element.
         */
        public static final class Mapper implements ResponseFieldMapper<PaginatedWishlist> {
            public final Item.Mapper itemFieldMapper = new Item.Mapper();

            public CustomerQuery.PaginatedWishlist map(ResponseReader reader) {
                String typename = reader.readString(CustomerQuery.PaginatedWishlist.fields[0]);
                // readCustomType returns whatever the adapter for CustomType.ID produces, and the
                // cast requires that value to be a String; any other type raises a
                // ClassCastException here.
                String id = (String)reader.readCustomType((ResponseField.CustomTypeField)CustomerQuery.PaginatedWishlist.fields[1]);
                Integer itemsCount = reader.readInt(CustomerQuery.PaginatedWishlist.fields[2]);
                // Each list element is read as an object and mapped by the shared itemFieldMapper,
                // giving one Item per entry.
                List<Item> items = reader.readList(CustomerQuery.PaginatedWishlist.fields[3], new ResponseReader.ListReader<Item>() { public CustomerQuery.Item read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<CustomerQuery.Item>() { public CustomerQuery.Item read(ResponseReader reader) { return CustomerQuery.PaginatedWishlist.Mapper.this.itemFieldMapper.map(reader); } }); } });

                return new PaginatedWishlist(typename, id, itemsCount, items);
            } }

    }

    /**
     * Wishlist entry holding an Integer id and an optional product. Unlike the wishlist's id, this
     * id is read as a plain int, not as a custom type.
     */
    public static class Item { public static final ResponseField[] fields = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
            ResponseField.forObject("product", "product", null, true, Collections.emptyList())
    };

        public final String typename;

        public final Integer id;

        public Integer id() {
          return this.id;
        }

        public final Product product;

        public Product product() {
          return this.product;
        }

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; id and product may be null.
         */
        public Item(String typename, Integer id, Product product) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.product = product;
        }

        public Product getProduct() {
            return this.product;
        }

        /**
         * product is written through its own marshaller, or as null when it is absent.
         */
        public ResponseFieldMarshaller marshaller() { return new ResponseFieldMarshaller() { public void marshal(ResponseWriter writer) { writer.writeString(CustomerQuery.Item.fields[0], CustomerQuery.Item.this.typename); writer.writeInt(CustomerQuery.Item.fields[1], CustomerQuery.Item.this.id); writer.writeObject(CustomerQuery.Item.fields[2], (CustomerQuery.Item.this.product != null) ? CustomerQuery.Item.this.product.marshaller() : null); } }; }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Item) {
                Item that = (Item)o;
                return (this.typename.equals(that.typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.product == null) ? (that.product == null) : this.product.equals(that.product)));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.id == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= ((this.product == null) ? 0 : this.product.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Item{__typename=" + this.typename + ", id=" + this.id + ", product=" + this.product + "}";
            return this.cachedToString;
        }

        /**
         * Holds the Product.Mapper used for the nested product object.
         */
        public static final class Mapper implements ResponseFieldMapper<Item> {
            public final CustomerQuery.Product.Mapper productFieldMapper = new CustomerQuery.Product.Mapper();

            public CustomerQuery.Item map(ResponseReader reader) {
                String typename = reader.readString(CustomerQuery.Item.fields[0]);
                Integer id = reader.readInt(CustomerQuery.Item.fields[1]);
                CustomerQuery.Product product = reader.readObject(CustomerQuery.Item.fields[2], new ResponseReader.ObjectReader<CustomerQuery.Product>() { public CustomerQuery.Product read(ResponseReader reader) { return CustomerQuery.Item.Mapper.this.productFieldMapper.map(reader); } });

                return new Item(typename, id, product);
            } }

    }

    /**
     * Product node. stock_status arrives as a string but is held as a ProductStockStatus, so the
     * mapper converts it on the way in and the marshaller writes rawValue() on the way out.
     */
    public static class Product { public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("sku", "sku", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString("stock_status", "stock_status", null, true, Collections.emptyList()), ResponseField.forObject("image", "image", null, true, Collections.emptyList())
        };
        public final String typename;
        public final String sku;

        public String sku() {
          return this.sku;
        }
        public final String name;

        public String name() {
          return this.name;
        }
        public final Integer id;

        public Integer id() {
          return this.id;
        }
        /**
         * Enum form of stock_status, null when the response value was null. Besides direct field
         * access it has no accessor.
         */
        public final ProductStockStatus stockStatus;

        public final Image image;

        public Image image() {
          return this.image;
        }

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; every other argument may be null.
         */
        public Product(String typename, String sku, String name, Integer id, ProductStockStatus stockStatus, Image image) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.sku = sku;
            this.name = name;
            this.id = id;
            this.stockStatus = stockStatus;
            this.image = image;
        }

        public String getSku() {
            return this.sku;
        }

        /**
         * stockStatus is written as its rawValue() string, or as null, to match the forString kind
         * of fields[4].
         */
        public ResponseFieldMarshaller marshaller() { return new ResponseFieldMarshaller() { public void marshal(ResponseWriter writer) { writer.writeString(CustomerQuery.Product.fields[0], CustomerQuery.Product.this.typename); writer.writeString(CustomerQuery.Product.fields[1], CustomerQuery.Product.this.sku); writer.writeString(CustomerQuery.Product.fields[2], CustomerQuery.Product.this.name); writer.writeInt(CustomerQuery.Product.fields[3], CustomerQuery.Product.this.id); writer.writeString(CustomerQuery.Product.fields[4], (CustomerQuery.Product.this.stockStatus != null) ? CustomerQuery.Product.this.stockStatus.rawValue() : null); writer.writeObject(CustomerQuery.Product.fields[5], (CustomerQuery.Product.this.image != null) ? CustomerQuery.Product.this.image.marshaller() : null); } }; }

        /**
         * Compares every field with null-aware logic; stockStatus is compared with equals on the
         * enum value.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Product) {
                Product that = (Product)o;
                return (this.typename.equals(that.typename) && ((this.sku == null) ? (that.sku == null) : this.sku.equals(that.sku)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.stockStatus == null) ? (that.stockStatus == null) : this.stockStatus.equals(that.stockStatus)) && ((this.image == null) ? (that.image == null) : this.image.equals(that.image)));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.sku == null) ? 0 : this.sku.hashCode());
                h *= 1000003;
                h ^= ((this.name == null) ? 0 : this.name.hashCode());
                h *= 1000003;
                h ^= ((this.id == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= ((this.stockStatus == null) ? 0 : this.stockStatus.hashCode());
                h *= 1000003;
                h ^= ((this.image == null) ? 0 : this.image.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Product{__typename=" + this.typename + ", sku=" + this.sku + ", name=" + this.name + ", id=" + this.id + ", stock_status=" + this.stockStatus + ", image=" + this.image + "}";
            return this.cachedToString;
        }

        /**
         * Holds the Image.Mapper used for the nested image object.
         */
        public static final class Mapper implements ResponseFieldMapper<Product> {
            public final CustomerQuery.Image.Mapper imageFieldMapper = new CustomerQuery.Image.Mapper();

            public CustomerQuery.Product map(ResponseReader reader) {
                String typename = reader.readString(CustomerQuery.Product.fields[0]);
                String sku = reader.readString(CustomerQuery.Product.fields[1]);
                String name = reader.readString(CustomerQuery.Product.fields[2]);
                Integer id = reader.readInt(CustomerQuery.Product.fields[3]);
                // Reads the raw string first and converts it only when it is non-null, so a
                // missing value gives a null stockStatus without calling safeValueOf.
                String stockStatus = reader.readString(CustomerQuery.Product.fields[4]);
                ProductStockStatus stockStatusVal = (stockStatus != null) ? ProductStockStatus.safeValueOf(stockStatus) : null;
                CustomerQuery.Image image = reader.readObject(CustomerQuery.Product.fields[5], new ResponseReader.ObjectReader<CustomerQuery.Image>() { public CustomerQuery.Image read(ResponseReader reader) { return CustomerQuery.Product.Mapper.this.imageFieldMapper.map(reader); } });

                return new Product(typename, sku, name, id, stockStatusVal, image);
            } }

    }

    /**
     * Leaf node holding a typename and an optional url string.
     */
    public static class Image { public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())
        };
        public final String typename;
        public final String url;

        public String url() {
          return this.url;
        }
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; url may be null.
         */
        public Image(String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = url;
        }

        public ResponseFieldMarshaller marshaller() { return new ResponseFieldMarshaller() { public void marshal(ResponseWriter writer) { writer.writeString(CustomerQuery.Image.fields[0], CustomerQuery.Image.this.typename); writer.writeString(CustomerQuery.Image.fields[1], CustomerQuery.Image.this.url); } }; }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Image) {
                Image that = (Image)o;
                return (this.typename.equals(that.typename) && ((this.url == null) ? (that.url == null) : this.url.equals(that.url)));
            }
            return false;
        }

        /**
         * With url null, the fold gives (1000003 ^ typename.hashCode()) × 1000003 ^ 0, and int
         * overflow wraps.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.url == null) ? 0 : this.url.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Image{__typename=" + this.typename + ", url=" + this.url + "}";
            return this.cachedToString;
        }

        /**
         * Leaf mapper with no state of its own; it reads the two strings in index order.
         */
        public static final class Mapper implements ResponseFieldMapper<Image> {
            public CustomerQuery.Image map(ResponseReader reader) {
                String typename = reader.readString(CustomerQuery.Image.fields[0]);
                String url = reader.readString(CustomerQuery.Image.fields[1]);
                return new Image(typename, url);
            } }

    }

    /**
     * Address node with seventeen fields at indices 0 to 16. street is a list of strings,
     * country_code arrives as a string and is held as a CountryCodeEnum, and only __typename is
     * non-optional.
     */
    public static class Address { public static final ResponseField[] fields = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
            ResponseField.forString("address_title", "address_title", null, true, Collections.emptyList()),
            ResponseField.forString("telephone", "telephone", null, true, Collections.emptyList()),
            ResponseField.forString("firstname", "firstname", null, true, Collections.emptyList()),
            ResponseField.forString("lastname", "lastname", null, true, Collections.emptyList()),
            ResponseField.forList("street", "street", null, true, Collections.emptyList()),
            ResponseField.forString("address_house_number", "address_house_number", null, true, Collections.emptyList()),
            ResponseField.forString("address_local_number", "address_local_number", null, true, Collections.emptyList()),
            ResponseField.forString("postcode", "postcode", null, true, Collections.emptyList()),
            ResponseField.forString("city", "city", null, true, Collections.emptyList()),
            ResponseField.forString("country_code", "country_code", null, true, Collections.emptyList()),
            ResponseField.forString("company", "company", null, true, Collections.emptyList()),
            ResponseField.forString("vat_id", "vat_id", null, true, Collections.emptyList()),
            ResponseField.forBoolean("default_billing", "default_billing", null, true, Collections.emptyList()),
            ResponseField.forBoolean("default_shipping", "default_shipping", null, true, Collections.emptyList()),
            ResponseField.forString("customer_address_type", "customer_address_type", null, true, Collections.emptyList())
    };
        public final String typename;

        public final Integer id;

        public Integer id() {
          return this.id;
        }

        public final String addressTitle;

        public String addressTitle() {
          return this.addressTitle;
        }

        public final String telephone;

        public String telephone() {
          return this.telephone;
        }

        public final String firstname;

        public String firstname() {
          return this.firstname;
        }

        public final String lastname;

        public String lastname() {
          return this.lastname;
        }

        /**
         * The street lines as returned, kept by reference; the marshaller writes them back in the
         * list's order.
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

        public final String postcode;

        public String postcode() {
          return this.postcode;
        }

        public final String city;

        public String city() {
          return this.city;
        }

        /**
         * Enum form of country_code, null when the response value was null.
         */
        public final CountryCodeEnum countryCode;

        public CountryCodeEnum countryCode() {
          return this.countryCode;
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
         * defaultBilling and defaultShipping are boxed so they can be null. customerAddressType
         * below stays a plain String and has no accessor.
         */
        public final Boolean defaultBilling;

        public final Boolean defaultShipping;

        public final String customerAddressType;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; the sixteen other arguments may be null.
         */
        public Address(String typename, Integer id, String addressTitle, String telephone, String firstname, String lastname, List<String> street, String addressHouseNumber, String addressLocalNumber, String postcode, String city, CountryCodeEnum countryCode, String company, String vatId, Boolean defaultBilling, Boolean defaultShipping, String customerAddressType) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.addressTitle = addressTitle;
            this.telephone = telephone;
            this.firstname = firstname;
            this.lastname = lastname;
            this.street = street;
            this.addressHouseNumber = addressHouseNumber;
            this.addressLocalNumber = addressLocalNumber;
            this.postcode = postcode;
            this.city = city;
            this.countryCode = countryCode;
            this.company = company;
            this.vatId = vatId;
            this.defaultBilling = defaultBilling;
            this.defaultShipping = defaultShipping;
            this.customerAddressType = customerAddressType;
        }

        public Integer getId() {
            return this.id;
        }

        public String getAddressTitle() {
            return this.addressTitle;
        }

        public String getTelephone() {
            return this.telephone;
        }

        public String getFirstname() {
            return this.firstname;
        }

        public String getLastname() {
            return this.lastname;
        }

        public List<String> getStreet() {
            return this.street;
        }

        public String getAddressHouseNumber() {
            return this.addressHouseNumber;
        }

        public String getAddressLocalNumber() {
            return this.addressLocalNumber;
        }

        public String getPostcode() {
            return this.postcode;
        }

        public String getCity() {
            return this.city;
        }

        public CountryCodeEnum getCountryCode() {
            return this.countryCode;
        }

        public String getCompany() {
            return this.company;
        }

        public String getVatId() {
            return this.vatId;
        }

        public Boolean getDefaultBilling() {
            return this.defaultBilling;
        }

        public Boolean getDefaultShipping() {
            return this.defaultShipping;
        }

        /**
         * Writes all seventeen fields in index order. street is written line by line with
         * writeString, and countryCode is turned back into its rawValue() string, or null.
         */
        public ResponseFieldMarshaller marshaller() { return new ResponseFieldMarshaller() { public void marshal(ResponseWriter writer) { writer.writeString(CustomerQuery.Address.fields[0], CustomerQuery.Address.this.typename); writer.writeInt(CustomerQuery.Address.fields[1], CustomerQuery.Address.this.id); writer.writeString(CustomerQuery.Address.fields[2], CustomerQuery.Address.this.addressTitle); writer.writeString(CustomerQuery.Address.fields[3], CustomerQuery.Address.this.telephone); writer.writeString(CustomerQuery.Address.fields[4], CustomerQuery.Address.this.firstname); writer.writeString(CustomerQuery.Address.fields[5], CustomerQuery.Address.this.lastname); writer.writeList(CustomerQuery.Address.fields[6], CustomerQuery.Address.this.street, new ResponseWriter.ListWriter() { public void write(List items, ResponseWriter.ListItemWriter listItemWriter) { for (String streetLine : (List<String>) items) listItemWriter.writeString(streetLine);  } }); writer.writeString(CustomerQuery.Address.fields[7], CustomerQuery.Address.this.addressHouseNumber); writer.writeString(CustomerQuery.Address.fields[8], CustomerQuery.Address.this.addressLocalNumber); writer.writeString(CustomerQuery.Address.fields[9], CustomerQuery.Address.this.postcode); writer.writeString(CustomerQuery.Address.fields[10], CustomerQuery.Address.this.city); writer.writeString(CustomerQuery.Address.fields[11], (CustomerQuery.Address.this.countryCode != null) ? CustomerQuery.Address.this.countryCode.rawValue() : null); writer.writeString(CustomerQuery.Address.fields[12], CustomerQuery.Address.this.company); writer.writeString(CustomerQuery.Address.fields[13], CustomerQuery.Address.this.vatId); writer.writeBoolean(CustomerQuery.Address.fields[14], CustomerQuery.Address.this.defaultBilling); writer.writeBoolean(CustomerQuery.Address.fields[15], CustomerQuery.Address.this.defaultShipping); writer.writeString(CustomerQuery.Address.fields[16], CustomerQuery.Address.this.customerAddressType); } }; }

        /**
         * Compares all seventeen fields with the rule that null equals only null, except typename,
         * which is compared directly because the constructor rules out null.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Address) {
                Address that = (Address)o;
                return (this.typename.equals(that.typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.addressTitle == null) ? (that.addressTitle
                        == null) : this.addressTitle.equals(that.addressTitle)) && ((this.telephone == null) ? (that.telephone
                        == null) : this.telephone.equals(that.telephone)) && ((this.firstname == null) ? (that.firstname
                        == null) : this.firstname.equals(that.firstname)) && ((this.lastname == null) ? (that.lastname
                        == null) : this.lastname.equals(that.lastname)) && ((this.street == null) ? (that.street
                        == null) : this.street.equals(that.street)) && ((this.addressHouseNumber == null) ? (that.addressHouseNumber
                        == null) : this.addressHouseNumber.equals(that.addressHouseNumber)) && ((this.addressLocalNumber == null) ? (that.addressLocalNumber
                        == null) : this.addressLocalNumber.equals(that.addressLocalNumber)) && ((this.postcode == null) ? (that.postcode
                        == null) : this.postcode.equals(that.postcode)) && ((this.city == null) ? (that.city
                        == null) : this.city.equals(that.city)) && ((this.countryCode == null) ? (that.countryCode
                        == null) : this.countryCode.equals(that.countryCode)) && ((this.company == null) ? (that.company
                        == null) : this.company.equals(that.company)) && ((this.vatId == null) ? (that.vatId
                        == null) : this.vatId.equals(that.vatId)) && ((this.defaultBilling == null) ? (that.defaultBilling
                        == null) : this.defaultBilling.equals(that.defaultBilling)) && ((this.defaultShipping == null) ? (that.defaultShipping
                        == null) : this.defaultShipping.equals(that.defaultShipping)) && ((this.customerAddressType == null) ? (that.customerAddressType
                        == null) : this.customerAddressType.equals(that.customerAddressType)));
            }
            return false;
        }

        /**
         * Seventeen rounds of multiply by 1000003 then XOR. A null field still causes its
         * multiplication, so each field's position affects the result.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.id == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= ((this.addressTitle == null) ? 0 : this.addressTitle.hashCode());
                h *= 1000003;
                h ^= ((this.telephone == null) ? 0 : this.telephone.hashCode());
                h *= 1000003;
                h ^= ((this.firstname == null) ? 0 : this.firstname.hashCode());
                h *= 1000003;
                h ^= ((this.lastname == null) ? 0 : this.lastname.hashCode());
                h *= 1000003;
                h ^= ((this.street == null) ? 0 : this.street.hashCode());
                h *= 1000003;
                h ^= ((this.addressHouseNumber == null) ? 0 : this.addressHouseNumber.hashCode());
                h *= 1000003;
                h ^= ((this.addressLocalNumber == null) ? 0 : this.addressLocalNumber.hashCode());
                h *= 1000003;
                h ^= ((this.postcode == null) ? 0 : this.postcode.hashCode());
                h *= 1000003;
                h ^= ((this.city == null) ? 0 : this.city.hashCode());
                h *= 1000003;
                h ^= ((this.countryCode == null) ? 0 : this.countryCode.hashCode());
                h *= 1000003;
                h ^= ((this.company == null) ? 0 : this.company.hashCode());
                h *= 1000003;
                h ^= ((this.vatId == null) ? 0 : this.vatId.hashCode());
                h *= 1000003;
                h ^= ((this.defaultBilling == null) ? 0 : this.defaultBilling.hashCode());
                h *= 1000003;
                h ^= ((this.defaultShipping == null) ? 0 : this.defaultShipping.hashCode());
                h *= 1000003;
                h ^= ((this.customerAddressType == null) ? 0 : this.customerAddressType.hashCode());
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Prints the response names, such as address_title and country_code, rather than the Java
         * field names; countryCode prints via the enum's toString.
         */
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Address{__typename=" + this.typename + ", id=" + this.id + ", address_title=" + this.addressTitle + ", telephone=" + this.telephone + ", firstname=" + this.firstname + ", lastname=" + this.lastname + ", street=" + this.street + ", address_house_number=" + this.addressHouseNumber + ", address_local_number=" + this.addressLocalNumber + ", postcode=" + this.postcode + ", city=" + this.city + ", country_code=" + this.countryCode + ", company=" + this.company + ", vat_id=" + this.vatId + ", default_billing=" + this.defaultBilling + ", default_shipping=" + this.defaultShipping + ", customer_address_type=" + this.customerAddressType + "}";
            return this.cachedToString;
        }

        /**
         * Has no child mappers, because street is a list of scalars and every other field is a
         * scalar.
         */
        public static final class Mapper implements ResponseFieldMapper<Address> {
            public CustomerQuery.Address map(ResponseReader reader) {
                String typename = reader.readString(CustomerQuery.Address.fields[0]);
                Integer id = reader.readInt(CustomerQuery.Address.fields[1]);
                String addressTitle = reader.readString(CustomerQuery.Address.fields[2]);
                String telephone = reader.readString(CustomerQuery.Address.fields[3]);
                String firstname = reader.readString(CustomerQuery.Address.fields[4]);
                String lastname = reader.readString(CustomerQuery.Address.fields[5]);
                // Each street element is read as a string directly from its ListItemReader, with
                // no object reader.
                List<String> street = reader.readList(CustomerQuery.Address.fields[6], new ResponseReader.ListReader<String>() { public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });

                String addressHouseNumber = reader.readString(CustomerQuery.Address.fields[7]);
                String addressLocalNumber = reader.readString(CustomerQuery.Address.fields[8]);
                String postcode = reader.readString(CustomerQuery.Address.fields[9]);
                String city = reader.readString(CustomerQuery.Address.fields[10]);
                String countryCode = reader.readString(CustomerQuery.Address.fields[11]);
                // Converted only when it is non-null, in the same way as stock_status in
                // Product.Mapper.
                CountryCodeEnum countryCodeVal = (countryCode != null) ? CountryCodeEnum.safeValueOf(countryCode) : null;
                String company = reader.readString(CustomerQuery.Address.fields[12]);
                String vatId = reader.readString(CustomerQuery.Address.fields[13]);
                Boolean defaultBilling = reader.readBoolean(CustomerQuery.Address.fields[14]);
                Boolean defaultShipping = reader.readBoolean(CustomerQuery.Address.fields[15]);
                String customerAddressType = reader.readString(CustomerQuery.Address.fields[16]);

                // The argument order must match the constructor's parameter list. Several
                // neighbouring parameters are all Strings, so swapping two of them would still
                // compile and give no error.
                return new Address(typename, id, addressTitle, telephone, firstname, lastname, street, addressHouseNumber, addressLocalNumber, postcode, city, countryCodeVal, company, vatId, defaultBilling, defaultShipping, customerAddressType);
            } }

    }
}
