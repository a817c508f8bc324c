/*
 * Holds one payment choice as an immutable GraphQL input object: a required code plus six optional
 * parts, five of them nested input objects and one a string. The Builder collects the values and
 * build rejects a null code. The marshaller writes the fields under snake_case wire names. Each
 * optional part is an Apollo Input, so marshal can tell a field left out (absent, nothing written)
 * from one set to null (written as an explicit null). equals and hashCode cover all seven fields,
 * and the hash is cached after the first call.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

// Input Type
public final class PaymentMethodInput implements InputType {
  /**
   * Required: build checks it, and equals and hashCode call methods on it, so a direct constructor
   * call with null fails there.
   */
  public final String code;

  public String code() {
    return this.code;
  }

  public final Input<HostedProInput> hostedPro;

  public final Input<PayflowExpressInput> payflowExpress;

  public final Input<PayflowLinkInput> payflowLink;

  public final Input<PayflowProInput> payflowPro;

  public final Input<PaypalExpressInput> paypalExpress;

  public final Input<String> purchaseOrderNumber;

  /**
   * Cache for hashCode, meaningful only once hashCodeCalculated is true; both are transient, so
   * the cache is not serialized.
   */
  public transient volatile int hashCode;

  public transient volatile boolean hashCodeCalculated;

  /**
   * Stores the arguments as given, with no null checks. Every Input argument must be non-null,
   * since marshal, equals and hashCode read it; use Input.absent() for a field that should be left
   * out.
   */
  public PaymentMethodInput(String code, Input<HostedProInput> hostedPro,
      Input<PayflowExpressInput> payflowExpress, Input<PayflowLinkInput> payflowLink,
      Input<PayflowProInput> payflowPro, Input<PaypalExpressInput> paypalExpress,
      Input<String> purchaseOrderNumber) {
    this.code = code;
    this.hostedPro = hostedPro;
    this.payflowExpress = payflowExpress;
    this.payflowLink = payflowLink;
    this.payflowPro = payflowPro;
    this.paypalExpress = paypalExpress;
    this.purchaseOrderNumber = purchaseOrderNumber;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {

        writer.writeString("code", code);

        // A defined Input with a null value writes an explicit null object; otherwise the nested
        // input's own marshaller writes its fields inside this one.
        if (hostedPro.defined) {
          writer.writeObject("hosted_pro", hostedPro.value != null ? hostedPro.value.marshaller() : null);
        }
        if (payflowExpress.defined) {
          writer.writeObject("payflow_express", payflowExpress.value != null ? payflowExpress.value.marshaller() : null);
        }
        if (payflowLink.defined) {
          writer.writeObject("payflow_link", payflowLink.value != null ? payflowLink.value.marshaller() : null);
        }
        if (payflowPro.defined) {
          writer.writeObject("payflowpro", payflowPro.value != null ? payflowPro.value.marshaller() : null);
        }
        if (paypalExpress.defined) {
          writer.writeObject("paypal_express", paypalExpress.value != null ? paypalExpress.value.marshaller() : null);
        }
        if (purchaseOrderNumber.defined) {
          writer.writeString("purchase_order_number", purchaseOrderNumber.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String code;

    /**
     * Options other than code have no setter here and are assigned through these public fields.
     * They start absent, so any option left untouched is not sent at all.
     */
    public Input<HostedProInput> hostedPro = Input.absent();

    public Input<PayflowExpressInput> payflowExpress = Input.absent();

    public Input<PayflowLinkInput> payflowLink = Input.absent();

    public Input<PayflowProInput> payflowPro = Input.absent();

    public Input<PaypalExpressInput> paypalExpress = Input.absent();

    public Input<String> purchaseOrderNumber = Input.absent();

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public PaymentMethodInput build() {
      Utils.checkNotNull(code, "code == null");
      return new PaymentMethodInput(code, hostedPro, payflowExpress, payflowLink, payflowPro, paypalExpress, purchaseOrderNumber);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethodInput) {
      PaymentMethodInput that = (PaymentMethodInput) o;
      return this.code.equals(that.code)
       && this.hostedPro.equals(that.hostedPro)
       && this.payflowExpress.equals(that.payflowExpress)
       && this.payflowLink.equals(that.payflowLink)
       && this.payflowPro.equals(that.payflowPro)
       && this.paypalExpress.equals(that.paypalExpress)
       && this.purchaseOrderNumber.equals(that.purchaseOrderNumber);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then reused. Each step multiplies by 1000003 and XORs in the next field,
    // and int overflow wraps. The fields are final, so the result stays the same unless a nested
    // input is changed.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= hostedPro.hashCode();
      h *= 1000003;
      h ^= payflowExpress.hashCode();
      h *= 1000003;
      h ^= payflowLink.hashCode();
      h *= 1000003;
      h ^= payflowPro.hashCode();
      h *= 1000003;
      h ^= paypalExpress.hashCode();
      h *= 1000003;
      h ^= purchaseOrderNumber.hashCode();
      hashCode = h;
      hashCodeCalculated = true;
    }
    return hashCode;
  }
}
