/*
 * Holds a required review and three optional strings, each optional string wrapped in Apollo's
 * Input. The marshaller always writes "review" as a nested object. It writes "orderNumber",
 * "simpleSku" and "sku" only when their Input is defined, so unset fields are left out of the
 * output. equals and a cached hashCode cover all four fields. The Builder starts the optional
 * fields as absent and requires only the review before building.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input::AddProductReviewInput::{orderNumber: String, review: ReviewInput!, simpleSku: String, sku: String}
 */
public final class AddProductReviewInput implements InputType {
  /**
   * The Input wrapper separates an absent field, which marshalling omits, from a defined one,
   * whose value is written even when that value is null.
   */
  public final Input<String> orderNumber;

  public Input<String> orderNumber() {
    return this.orderNumber;
  }

  public final ReviewInput review;

  public final Input<String> simpleSku;

  public final Input<String> sku;

  public Input<String> sku() {
    return this.sku;
  }

  public transient volatile int cachedHashCode;

  public transient volatile boolean hashCodeComputed;

  public AddProductReviewInput(Input<String> orderNumber, ReviewInput review, Input<String> simpleSku,
      Input<String> sku) {
    this.orderNumber = orderNumber;
    this.review = review;
    this.simpleSku = simpleSku;
    this.sku = sku;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (AddProductReviewInput.this.orderNumber.defined) {
          writer.writeString("orderNumber", AddProductReviewInput.this.orderNumber.value);
        }


        // review is written with no defined or null check, and its marshaller is called directly,
        // so it must be non-null.
        writer.writeObject("review", AddProductReviewInput.this.review.marshaller());

        if (AddProductReviewInput.this.simpleSku.defined) {
          writer.writeString("simpleSku", AddProductReviewInput.this.simpleSku.value);
        }

        if (AddProductReviewInput.this.sku.defined) {
          writer.writeString("sku", AddProductReviewInput.this.sku.value);
        }

      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddProductReviewInput) {
      AddProductReviewInput that = (AddProductReviewInput) o;
      return this.orderNumber.equals(that.orderNumber)
          && this.review.equals(that.review)
          && this.simpleSku.equals(that.simpleSku)
          && this.sku.equals(that.sku);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This needs all four fields to be non-null. That holds for builder-made instances, because
    // the optional fields default to Input.absent() rather than null.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= orderNumber.hashCode();
      h *= 1000003;
      h ^= review.hashCode();
      h *= 1000003;
      h ^= simpleSku.hashCode();
      h *= 1000003;
      h ^= sku.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each optional field starts absent, so any field not set before build() is left out of the
     * marshalled object.
     */
    public Input<String> orderNumber = Input.absent();

    public ReviewInput review;

    public Input<String> simpleSku = Input.absent();

    public Input<String> sku = Input.absent();

    public Builder() {
    }

    public Builder review(ReviewInput review) {
      this.review = review;
      return this;
    }

    public Builder sku(String sku) {
      // Input.fromNullable wraps the value as defined, so passing null sends an explicit null sku.
      this.sku = Input.fromNullable(sku);
      return this;
    }

    public AddProductReviewInput build() {
      // Only review is checked, because the other three fields may stay absent.
      Utils.checkNotNull(review, "review == null");
      return new AddProductReviewInput(orderNumber, review, simpleSku, sku);
    }
  }
}
