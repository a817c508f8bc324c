/*
 * Defines a GraphQL query, run through the Apollo runtime, that asks the server for a repayment
 * redirect link for one order, identified by an order hash. A RepayLinkQuery instance holds its
 * Variables; the composeRequestBody overloads serialize the query document plus those variables,
 * and every parse overload ends in one SimpleOperationResponseParser call. That parser drives
 * Data.Mapper, which hands the nested repayLink object to RepayLink.Mapper. Data and RepayLink are
 * immutable value holders with value-based equality, and their marshallers write them back out in
 * the same field order they were read.
 */
package pl.valvotra.data.cart;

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
import java.util.Map;

import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class RepayLinkQuery implements Query<RepayLinkQuery.Data, RepayLinkQuery.Data, RepayLinkQuery.Variables> {
  /**
   * The selection set here must stay in step with the ResponseField arrays in Data and RepayLink,
   * because those arrays decide which fields are read and written; the document is minified once,
   * when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query RepayLink($orderHash: String) {\n"
        + "  repayLink(order_hash: $orderHash) {\n"
        + "    __typename\n"
        + "    redirect_uri\n"
        + "    success\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "RepayLink";
    }
  };

  public final RepayLinkQuery.Variables variables;

  /**
   * The Input wrapper itself must be non-null, but it may wrap null: an absent Input leaves the
   * variable out of the request, while a defined Input with a null value sends an explicit null.
   */
  public RepayLinkQuery(Input<String> orderHash) {
    Utils.checkNotNull(orderHash, "orderHash == null");
    variables = new RepayLinkQuery.Variables(orderHash);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned as-is; nothing in this class derives it from QUERY_DOCUMENT, so
    // the two are not checked against each other here.
    return "41c1477d8832f470e2a0a8e69d0c371f6b55ae36cdb8122a230682387f800c5b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withCustomScalars, boolean prettyPrint, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withCustomScalars, prettyPrint, scalarTypeAdapters);
  }

  @Override
  public Response<RepayLinkQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RepayLinkQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that byte input goes through the same BufferedSource
    // parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RepayLinkQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RepayLinkQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The shorter overloads fix withCustomScalars to false and prettyPrint to true; only the
    // three-argument form lets a caller choose.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public RepayLinkQuery.Data wrapData(RepayLinkQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<RepayLinkQuery.Data> responseFieldMapper() {
    return new RepayLinkQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public RepayLinkQuery.Variables variables() {
    return variables;
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field passes its order_hash argument as a reference to the orderHash
     * variable, not as a literal, and is marked nullable, so a null repayLink in the response is
     * allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("repayLink", "repayLink", new UnmodifiableMapBuilder<String, Object>(1)
        .put("order_hash", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderHash")
          .build())
        .build(), true, Collections.emptyList())
    };

    public final RepayLinkQuery.RepayLink repayLink;

    public RepayLinkQuery.RepayLink repayLink() {
      return this.repayLink;
    }

    /**
     * The cache fields are transient so they are not serialized, and volatile so another thread
     * sees a stored value; two threads may both compute it, but they get the same result because
     * every field is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(RepayLink repayLink) {
      this.repayLink = repayLink;
    }

    public RepayLinkQuery.RepayLink getRepayLink() {
      return repayLink;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null repayLink is written as a null object instead of calling a marshaller.
          writer.writeObject($responseFields[0], repayLink != null ? repayLink.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; since repayLink is final, the cached text cannot go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "repayLink=" + repayLink
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RepayLinkQuery.Data) {
        RepayLinkQuery.Data that = (RepayLinkQuery.Data) o;
        return (this.repayLink == null) ? (that.repayLink == null) : this.repayLink.equals(that.repayLink);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash. Trace: h starts at 1, times 1000003
      // gives 1000003, then XOR with the field's hash; a null repayLink leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (repayLink == null) ? 0 : repayLink.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RepayLinkQuery.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused on every map call.
       */
      public final RepayLinkQuery.RepayLink.Mapper repayLinkFieldMapper = new RepayLinkQuery.RepayLink.Mapper();

      @Override
      public RepayLinkQuery.Data map(ResponseReader reader) {
        final RepayLink repayLink = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RepayLink>() {
          @Override
          public RepayLinkQuery.RepayLink read(ResponseReader reader) {
            return repayLinkFieldMapper.map(reader);
          }
        });
        // repayLink is null here when the response carried null for that field.
        return new Data(repayLink);
      }
    }
  }

  public static class RepayLink {
    /**
     * Index order 0, 1, 2 is shared by the marshaller and Mapper below; only __typename is
     * non-nullable (false), while redirect_uri and success may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("redirect_uri", "redirect_uri", null, true, Collections.emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String redirectUri;

    public final Boolean success;

    public Boolean success() {
      return this.success;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public RepayLink(String typename, String redirectUri, Boolean success) {
      // A response without __typename fails here with a NullPointerException carrying this
      // message, so typename is never null after construction.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.redirectUri = redirectUri;
      this.success = success;
    }

    public String getRedirectUri() {
      return redirectUri;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], redirectUri);
          writer.writeBoolean($responseFields[2], success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RepayLink{"
          + "__typename=" + typename + ", "
          + "redirect_uri=" + redirectUri + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RepayLinkQuery.RepayLink) {
        RepayLinkQuery.RepayLink that = (RepayLinkQuery.RepayLink) o;
        // typename is compared without a null guard because the constructor rejects null; the
        // other two fields treat two nulls as equal.
        return (this.typename.equals(that.typename))
          && ((this.redirectUri == null) ? (that.redirectUri == null) : this.redirectUri.equals(that.redirectUri))
          && ((this.success == null) ? (that.success == null) : this.success.equals(that.success));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as multiply by 1000003 then XOR, so field order matters: with all
      // nullable fields null the result is (1 * 1000003 XOR typename hash) * 1000003 * 1000003,
      // with 32-bit overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (redirectUri == null) ? 0 : redirectUri.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RepayLinkQuery.RepayLink> {
      @Override
      public RepayLinkQuery.RepayLink map(ResponseReader reader) {
        // Fields are read in array order; the null check on typename happens in the constructor,
        // not here.
        final String typename = reader.readString($responseFields[0]);
        final String redirectUri = reader.readString($responseFields[1]);
        final Boolean success = reader.readBoolean($responseFields[2]);
        return new RepayLinkQuery.RepayLink(typename, redirectUri, success);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> orderHash;

    public Input<String> orderHash() {
      return this.orderHash;
    }

    /**
     * A LinkedHashMap keeps variables in insertion order; transient keeps the map out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> orderHash) {
      this.orderHash = orderHash;
      // Only a defined input is sent as a variable
      if (orderHash.defined) {
        valueMap.put("orderHash", orderHash.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Applies the same defined check as the constructor, so the written request and valueMap
          // always agree on whether orderHash appears.
          if (orderHash.defined) {
            writer.writeString("orderHash", (String) orderHash.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map, so it cannot be changed through this method.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
