/*
 * Carries a password-reset request body of email, reset token and new password, all three
 * required, and writes them under the keys email, resetToken and newPassword. The builder checks
 * each one for null before calling the constructor. equals compares the three strings, and
 * hashCode mixes them in the same order and caches the result.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput
     implements InputType {
  public final String email;

  public String email() {
    return this.email;
  }

  public final String newPassword;

  public final String resetToken;

  public volatile transient int hashCodeCache ;

  public volatile transient boolean hashCodeCached ;

  /**
   * Arguments are positional and all String, in the order email, resetToken, newPassword, which is
   * not the order the fields are declared in. Swapping the last two still compiles and silently
   * exchanges the values.
   */
  public Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput(
      String email, String resetToken, String newPassword) {
    this.email = email;
    this.resetToken = resetToken;
    this.newPassword = newPassword;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // These keys are camelCase, unlike the snake_case keys of the other inputs, and all three
        // are written unconditionally.
        writer.writeString("email", Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput.this.email);
        writer.writeString("resetToken", Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput.this.resetToken);
        writer.writeString("newPassword", Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput.this.newPassword);
      }
    };
  }

  @Override
public boolean equals(final Object o) {
    if (o == this) return true;
    if (o instanceof Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput) {
      final Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput that = (Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput) o;
      // A null field on this instance throws here, while a null on that instance only makes the
      // result false.
      return ((this.email.equals(that.email)) && (this.resetToken.equals(that.resetToken)) && (this.newPassword.equals(that.newPassword)));
    }
    return false;
  }

  @Override
public int hashCode() {
    // Computed once; the fields are final, so the cached hash cannot go stale.
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.email.hashCode();
      h *= 1000003;
      h ^= this.resetToken.hashCode();
      h *= 1000003;
      h ^= this.newPassword.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }

  /**
   * Setter order does not matter, because build puts the values into the constructor's email,
   * resetToken, newPassword sequence.
   */
  public static final class Builder {
    public String email;

    public String newPassword;

    public String resetToken;

    public Builder setEmail(final String email) {
      this.email = email;
      return this;
    }

    public Builder setNewPassword(final String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    public Builder setResetToken(final String resetToken) {
      this.resetToken = resetToken;
      return this;
    }

    public Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput build(
        ) {
      // Each missing field fails separately with its own message, checked in the order email,
      // resetToken, newPassword.
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(resetToken, "resetToken == null");
      Utils.checkNotNull(newPassword, "newPassword == null");
      return new Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput(email, resetToken, newPassword);
    }
  }
}
