/*
 * Holds one rating entry, a code plus an integer value, as an immutable GraphQL input object, as
 * used in ReviewInput's ratings list. Apollo writes it through marshaller(), and the Builder
 * requires only the code.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ReviewRatingInput implements InputType {
    public final String code;

    public String code() {
      return this.code;
    }

    public final int value;

    public int value() {
      return this.value;
    }

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeComputed;

    public ReviewRatingInput(String code, int value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("code", ReviewRatingInput.this.code);
                // Written as a GraphQL Int; the int is passed through unchanged.
                writer.writeInt("value", ReviewRatingInput.this.value);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof ReviewRatingInput) {
            ReviewRatingInput that = (ReviewRatingInput)o;
            return (this.code.equals(that.code) && this.value == that.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked start: with code "a" (hash 97), h goes from 1 to 1000003 to 1000003 ^ 97 =
        // 999970. The next multiply overflows int and wraps silently without an exception. The
        // value is XORed in last as a plain int.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.code.hashCode();
            h *= 1000003;
            h ^= this.value;
            this.memoizedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.memoizedHashCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String code;

        /**
         * This is a primitive, so it defaults to 0. build() cannot tell a missing setValue() call
         * from an explicit 0.
         */
        public int value;

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setValue(int value) {
            this.value = value;
            return this;
        }

        public ReviewRatingInput build() {
            Utils.checkNotNull(this.code, "code == null");
            return new ReviewRatingInput(this.code, this.value);
        }
    }
}
