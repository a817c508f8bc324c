/*
 * Carries one agreement decision, an identifier and an accepted flag, and writes both as
 * agreement_id and is_accepted for a GraphQL request. The builder requires the identifier and lets
 * isAccepted default to false. equals compares both fields, and hashCode caches a value built from
 * them.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class GdprAgreementDecision implements InputType {
  public final String agreementId;

  public final boolean isAccepted;

  public volatile transient int hashCodeCache ;

  public volatile transient boolean hashCodeCached ;

  public GdprAgreementDecision(String agreementId, boolean isAccepted) {
    this.agreementId = agreementId;
    this.isAccepted = isAccepted;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeString("agreement_id", GdprAgreementDecision.this.agreementId);
        writer.writeBoolean("is_accepted", GdprAgreementDecision.this.isAccepted);
      }
    };
  }

  @Override
public boolean equals(final Object o) {
    if (o == this) return true;
    if (o instanceof GdprAgreementDecision) {
      final GdprAgreementDecision that = (GdprAgreementDecision) o;
      // agreementId must be non-null here. The constructor takes it as given, so build is the path
      // that checks it.
      return ((this.agreementId.equals(that.agreementId)) && (this.isAccepted == that.isAccepted));
    }
    return false;
  }

  @Override
public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.agreementId.hashCode();
      h *= 1000003;
      // Boolean hash codes are 1231 for true and 1237 for false, so the flag changes the last XOR
      // by one of those constants.
      h ^= Boolean.valueOf(this.isAccepted).hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    public String agreementId;

    /**
     * This is a primitive, so a flag that was never set builds as false rather than failing build.
     */
    public boolean isAccepted;

    public Builder setAgreementId(final String agreementId) {
      this.agreementId = agreementId;
      return this;
    }

    public GdprAgreementDecision build() {
      Utils.checkNotNull(agreementId, "agreement_id == null");
      return new GdprAgreementDecision(agreementId, isAccepted);
    }

    public Builder setIsAccepted(final boolean isAccepted) {
      this.isAccepted = isAccepted;
      return this;
    }
  }
}
