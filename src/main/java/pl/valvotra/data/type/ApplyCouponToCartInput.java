/*
 * Carries two required strings, a cart id and a coupon code, and writes them as "cart_id" and
 * "coupon_code". There is no Input wrapper, so both values are always written. Instances are
 * immutable. equals compares both strings, and hashCode computes its value on the first call and
 * then reuses it. The Builder checks that both values were supplied before it constructs the
 * object.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input::ApplyCouponToCartInput::{cart_id: String!, coupon_code: String!}
 */
public final class ApplyCouponToCartInput implements InputType {
  public final String cartId;

  public final String couponCode;

  public String couponCode() {
    return this.couponCode;
  }

  public transient volatile int cachedHashCode;

  public transient volatile boolean hashCodeComputed;

  public ApplyCouponToCartInput(String cartId, String couponCode) {
    this.cartId = cartId;
    this.couponCode = couponCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {

        // Both strings are written unconditionally with no defined check, because neither is
        // wrapped in Input.
        writer.writeString("cart_id", ApplyCouponToCartInput.this.cartId);

        writer.writeString("coupon_code", ApplyCouponToCartInput.this.couponCode);

      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApplyCouponToCartInput) {
      ApplyCouponToCartInput that = (ApplyCouponToCartInput) o;
      // Both fields are dereferenced directly, which relies on the non-null checks in build().
      return this.cartId.equals(that.cartId)
          && this.couponCode.equals(that.couponCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed only on the first call. It folds cartId and then couponCode into h
    // through multiply-by-1000003 and XOR, wrapping on int overflow.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= cartId.hashCode();
      h *= 1000003;
      h ^= couponCode.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String cartId;

    public String couponCode;

    public Builder() {
    }

    public Builder cartId(String cartId) {
      this.cartId = cartId;
      return this;
    }

    public Builder couponCode(String couponCode) {
      this.couponCode = couponCode;
      return this;
    }

    public ApplyCouponToCartInput build() {
      // Each missing value fails with its own message, so the error names the absent field.
      Utils.checkNotNull(cartId, "cart_id == null");
      Utils.checkNotNull(couponCode, "coupon_code == null");
      return new ApplyCouponToCartInput(cartId, couponCode);
    }
  }
}
