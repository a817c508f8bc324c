/*
 * Describes a GraphQL mutation with no variables that asks the server to create an empty cart and
 * returns its single string result. OperationRequestBodyComposer builds request bodies from the
 * document, a fixed operation id and EMPTY_VARIABLES. Every parse overload ends in
 * SimpleOperationResponseParser, which fills Data through Data.Mapper. Data holds one nullable
 * string, createEmptyCart, which is read and written through the same responseFields entry.
 */
package pl.valvotra.data.cart;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Collections;

import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class CreateEmptyCartMutation implements Mutation<CreateEmptyCartMutation.Data, CreateEmptyCartMutation.Data, Operation.Variables> {

  /**
   * The mutation selects a single scalar field and declares no variables, so Variables stays
   * empty.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation CreateEmptyCart {\n"
      + "  createEmptyCart\n"
      + "}");

  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "CreateEmptyCart";
    }
  };

  public final Operation.Variables variables;

  public CreateEmptyCartMutation() {
    // The shared Operation.EMPTY_VARIABLES is used because there is no input to store.
    variables = Operation.EMPTY_VARIABLES;
  }

  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags to the composer unchanged; the shorter overloads below fix them to false
    // and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<CreateEmptyCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateEmptyCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer and defers to the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateEmptyCartMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateEmptyCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public String operationId() {
    // Fixed string handed to the library as this operation's id; nothing here derives it from
    // queryDocument, so changing the document leaves it as it is.
    return "dfdfd1eff98af85299fc35252ed7c9fd078dd56401b89dff64b94e9bbbf196d4";
  }

  @Override public String queryDocument() {
    return queryDocument;
  }

  @Override public ResponseFieldMapper<CreateEmptyCartMutation.Data> responseFieldMapper() {
    // A new mapper is built on each call; it holds no state of its own.
    return new Data.Mapper();
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  @Override public CreateEmptyCartMutation.Data wrapData(CreateEmptyCartMutation.Data data) {
    return data;
  }

  @Override public OperationName name() {
    return operationName;
  }

  public static class Data implements Operation.Data {
    /**
     * createEmptyCart is a string field marked optional (true), so a null value in the reply is
     * allowed and kept.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("createEmptyCart", "createEmptyCart", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String createEmptyCart;

    public String createEmptyCart() {
      return this.createEmptyCart;
    }

    public Data(String createEmptyCart) {
      this.createEmptyCart = createEmptyCart;
    }

    public String getCreateEmptyCart() {
      return this.createEmptyCart;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the field through the same descriptor that Mapper reads with, so the two stay
          // in step.
          writer.writeString(responseFields[0], createEmptyCart);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached; createEmptyCart is final, so the text cannot go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "createEmptyCart=" + createEmptyCart
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects whose values are both null count as equal.
        return ((this.createEmptyCart == null) ? (that.createEmptyCart == null) : this.createEmptyCart.equals(that.createEmptyCart));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: a null value gives 1000003; otherwise the result is 1000003 ^
        // createEmptyCart.hashCode().
        h ^= (createEmptyCart == null) ? 0 : createEmptyCart.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Transient, volatile caches for toString and hashCode, with the flag set only after the value
     * is stored.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The string goes into Data without a null check, so a null value in the reply becomes a
        // Data with a null createEmptyCart.
        String createEmptyCart = reader.readString(responseFields[0]);
        return new Data(createEmptyCart);
      }
    }
  }
}
