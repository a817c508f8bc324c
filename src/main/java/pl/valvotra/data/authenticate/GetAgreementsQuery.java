/*
 * Describes one GraphQL read of consent agreements for an email and a view type, and turns the
 * JSON answer into immutable value objects. A caller builds the query from two Input wrappers,
 * which become Variables. The Apollo runtime then calls composeRequestBody to send the minified
 * document and variables, and parse to build the result. parse walks responseFieldMapper through
 * Data.Mapper, GdprAgreements.Mapper and Agreement.Mapper. Each nested class pairs a FIELDS array
 * with a Mapper that reads fields by index and a marshaller that writes them back in the same
 * order, so FIELDS, the reads and the writes must stay aligned with the selection set in
 * QUERY_DOCUMENT.
 */
package pl.valvotra.data.authenticate;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import pl.valvotra.data.type.GdprAgreementInputTypeEnum;
import pl.valvotra.data.type.GdprAgreementViewTypeEnum;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class GetAgreementsQuery implements Query<GetAgreementsQuery.Data, GetAgreementsQuery.Data, GetAgreementsQuery.Variables> {
  /**
   * The fields selected here, and their order, match the FIELDS arrays of Data, GdprAgreements and
   * Agreement below; minify collapses the whitespace before the text is stored, so the string sent
   * differs from this literal layout.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAgreementsQuery($email: String, $type: GdprAgreementViewTypeEnum) {\n"
        + "  gdprAgreements(customer_email: $email, view: $type) {\n"
        + "    __typename\n"
        + "    agreements {\n"
        + "      __typename\n"
        + "      content\n"
        + "      id\n"
        + "      input_text\n"
        + "      input_type\n"
        + "      is_required\n"
        + "      name\n"
        + "      code\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported to the runtime; it repeats the operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAgreementsQuery";
    }
  };

  /**
   * Built once in the constructor and shared by variables(), the request body and the runtime's
   * value map.
   */
  public final Variables variables;

  public GetAgreementsQuery(Input<String> email,
      Input<GdprAgreementViewTypeEnum> type) {
    // The wrappers themselves must be non-null; an absent value is expressed by an Input whose
    // defined flag is false, not by passing null.
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(type, "type == null");
    variables = new Variables(email, type);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation, returned to the runtime unchanged on every call.
    return "4339798ac132cbf0225c96ab7f32b48e44f548f6cd69621d4451ed3f6f9b7020";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags pass straight to the composer, which decides whether to include persisted-query
    // data and the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<GetAgreementsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetAgreementsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the byte-string overloads share the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetAgreementsQuery.Data> parse(BufferedSource source) throws IOException {
    // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; this query reads only
    // String, Int and enum-as-string fields, no custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAgreementsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted query and to including the document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper per call; Data.Mapper builds its nested mapper in a field initializer, so each
    // parse gets its own chain of mappers.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(
      Data data) {
    // Raw and wrapped data are the same class, so no conversion is needed.
    return data;
  }

  /**
   * Root of the response, holding the single gdprAgreements field, which may be null when the
   * server returns no object.
   */
  public static class  Data implements Operation.Data {
    /**
     * The argument map ties customer_email and view to the variables email and type, and the true
     * flag marks the field nullable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("gdprAgreements", "gdprAgreements", new UnmodifiableMapBuilder<String, Object>(2)
          .put("customer_email", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "email")
          .build())
          .put("view", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
          .build())
        .build(), true, Collections.emptyList())
    };

    public final GdprAgreements gdprAgreements;

    /**
     * Lazily filled caches for toString and hashCode: transient so serialization skips them,
     * volatile so a value written by one thread is seen by others; concurrent first calls may each
     * compute, but the data fields are final so every call yields the same result.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(GdprAgreements gdprAgreements) {
      this.gdprAgreements = gdprAgreements;
    }

    public GdprAgreements gdprAgreements() {
      return this.gdprAgreements;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], gdprAgreements != null ? gdprAgreements.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "gdprAgreements=" + gdprAgreements
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both gdprAgreements are null or they are equal, which
        // compares the nested agreement lists element by element through List.equals.
        return ((this.gdprAgreements == null) ? (that.gdprAgreements == null) : this.gdprAgreements.equals(that.gdprAgreements));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeComputed is written after cachedHashCode, so a thread that reads the flag as true
      // also sees the stored hash; with gdprAgreements null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (gdprAgreements == null) ? 0 : gdprAgreements.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      public final GdprAgreements.Mapper gdprAgreementsMapper = new GdprAgreements.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader hands parsing of the nested object to gdprAgreementsMapper and
        // returns its result unchanged.
        final GdprAgreements gdprAgreements = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GdprAgreements>() {
          @Override
          public GdprAgreements read(ResponseReader reader) {
            return gdprAgreementsMapper.map(reader);
          }
        });
        return new Data(gdprAgreements);
      }
    }
  }

  /**
   * Object returned by the gdprAgreements field, carrying the required __typename and an optional
   * list of agreements.
   */
  public static class  GdprAgreements {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("agreements", "agreements", null, true, Collections.emptyList())
    };

    public final String typename;

    public final List<Agreement> agreements;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public GdprAgreements(String typename, List<Agreement> agreements) {
      // __typename is required, so a response lacking it makes construction fail here instead of
      // creating an object with a null type name.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.agreements = agreements;
    }

    public List<Agreement> agreements() {
      return this.agreements;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each element is written through its own marshaller, in list order.
          writer.writeList(FIELDS[1], agreements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Agreement $item : (List<Agreement>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GdprAgreements{"
          + "__typename=" + typename + ", "
          + "agreements=" + agreements
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GdprAgreements) {
        GdprAgreements that = (GdprAgreements) o;
        // typename cannot be null after the constructor check, so it is compared directly, while
        // agreements needs a null-aware comparison.
        return this.typename.equals(that.typename)
         && ((this.agreements == null) ? (that.agreements == null) : this.agreements.equals(that.agreements));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash; a null list
        // contributes 0.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (agreements == null) ? 0 : agreements.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GdprAgreements> {
      public final Agreement.Mapper agreementMapper = new Agreement.Mapper();

      @Override
      public GdprAgreements map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as a nested object and built by the shared agreementMapper.
        final List<Agreement> agreements = reader.readList(FIELDS[1], new ResponseReader.ListReader<Agreement>() {
          @Override
          public Agreement read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Agreement>() {
              @Override
              public Agreement read(ResponseReader reader) {
                return agreementMapper.map(reader);
              }
            });
          }
        });
        return new GdprAgreements(typename, agreements);
      }
    }
  }

  /**
   * One consent entry. Only __typename is required; every other field may be null, and is_required
   * arrives as a nullable Integer rather than a boolean.
   */
  public static class  Agreement {
    /**
     * The Mapper reads and the marshaller writes below rely on this index order, from 0 for
     * __typename through 7 for code.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("input_text", "input_text", null, true, Collections.emptyList()),
      ResponseField.forString("input_type", "input_type", null, true, Collections.emptyList()),
      ResponseField.forInt("is_required", "is_required", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String content;

    public final String id;

    public final String inputText;

    public final GdprAgreementInputTypeEnum inputType;

    /**
     * Kept as the nullable Integer read from the is_required Int field; no conversion to boolean
     * is done here.
     */
    public final Integer isRequired;

    public final String name;

    public final String code;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Agreement(String typename, String content, String id,
        String inputText, GdprAgreementInputTypeEnum inputType,
        Integer isRequired, String name, String code) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.content = content;
      this.id = id;
      this.inputText = inputText;
      this.inputType = inputType;
      this.isRequired = isRequired;
      this.name = name;
      this.code = code;
    }

    public String code() {
          return code;
      }

    public String content() {
          return content;
      }

    public String id() {
          return id;
      }

    public String inputText() {
          return inputText;
      }

    public GdprAgreementInputTypeEnum inputType() {
          return inputType;
      }

    public Integer isRequired() {
          return isRequired;
      }

    public String name() {
          return name;
      }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], content);
          writer.writeString(FIELDS[2], id);
          writer.writeString(FIELDS[3], inputText);
          // The enum is written back as its rawValue string, mirroring how the Mapper reads it.
          writer.writeString(FIELDS[4], inputType != null ? inputType.rawValue() : null);
          writer.writeInt(FIELDS[5], isRequired);
          writer.writeString(FIELDS[6], name);
          writer.writeString(FIELDS[7], code);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Includes every field, the full content text among them, in one cached string.
        cachedToString = "Agreement{"
          + "__typename=" + typename + ", "
          + "content=" + content + ", "
          + "id=" + id + ", "
          + "input_text=" + inputText + ", "
          + "input_type=" + inputType + ", "
          + "is_required=" + isRequired + ", "
          + "name=" + name + ", "
          + "code=" + code
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Agreement) {
        Agreement that = (Agreement) o;
        return this.typename.equals(that.typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.inputText == null) ? (that.inputText == null) : this.inputText.equals(that.inputText))
         && ((this.inputType == null) ? (that.inputType == null) : this.inputType.equals(that.inputType))
         && ((this.isRequired == null) ? (that.isRequired == null) : this.isRequired.equals(that.isRequired))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold over eight fields; if every optional field is null, only typename's hash changes
      // h, and each later step just multiplies by 1000003 and XORs 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (inputText == null) ? 0 : inputText.hashCode();
        h *= 1000003;
        h ^= (inputType == null) ? 0 : inputType.hashCode();
        h *= 1000003;
        h ^= (isRequired == null) ? 0 : isRequired.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Agreement> {
      @Override
      public Agreement map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String content = reader.readString(FIELDS[1]);
        final String id = reader.readString(FIELDS[2]);
        final String inputText = reader.readString(FIELDS[3]);
        final GdprAgreementInputTypeEnum inputType;
        // input_type arrives as a string and is converted with safeValueOf; a null string stays
        // null.
        String inputTypeStr = reader.readString(FIELDS[4]);
        inputType = inputTypeStr != null ? GdprAgreementInputTypeEnum.safeValueOf(inputTypeStr) : null;
        // Read as Int and kept boxed, so a missing value stays null.
        final Integer isRequired = reader.readInt(FIELDS[5]);
        final String name = reader.readString(FIELDS[6]);
        final String code = reader.readString(FIELDS[7]);
        // Argument order must match the constructor: typename, content, id, inputText, inputType,
        // isRequired, name, code.
        return new Agreement(typename, content, id, inputText, inputType, isRequired, name, code);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds only the variables whose Input is defined, with email inserted before type; transient,
     * so serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<String> email;

    public Input<String> email() {
      return this.email;
    }

    public final Input<GdprAgreementViewTypeEnum> type;

    public Input<GdprAgreementViewTypeEnum> type() {
      return this.type;
    }

    public Variables(Input<String> email, Input<GdprAgreementViewTypeEnum> type) {
      this.email = email;
      this.type = type;
      // An Input whose defined flag is false is left out entirely, while a defined Input carrying
      // null is stored under its key with a null value.
      if (email.defined) {
        valueMap.put("email", email.value);
      }
      if (type.defined) {
        valueMap.put("type", type.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor, so the request JSON and valueMap list
          // the same variables.
          if (email.defined) {
            writer.writeString("email", (String) email.value);
          }
          if (type.defined) {
            // The enum goes out as its rawValue string; a defined null is written as null.
            writer.writeString("type", type.value != null ? ((GdprAgreementViewTypeEnum) type.value).rawValue() : null);
          }
        }
      };
    }
  }
}
