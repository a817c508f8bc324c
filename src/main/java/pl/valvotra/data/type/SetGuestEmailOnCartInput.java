/*
 * Carries a cart id and a guest email address as an immutable GraphQL input object. The Builder
 * rejects either one being null. Marshalling writes both as strings under their request keys, and
 * equality and the cached hash compare both exactly.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SetGuestEmailOnCartInput implements InputType {
    /**
     * No accessor method exists for this field; callers read the public final field directly.
     */
    public final String cartId;

    public final String email;

    public String email() {
      return this.email;
    }

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SetGuestEmailOnCartInput(String cartId, String email) {
        this.cartId = cartId;
        this.email = email;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Both values are written exactly as given; no format check on the email happens
                // in this class.
                writer.writeString("cart_id", SetGuestEmailOnCartInput.this.cartId);
                writer.writeString("email", SetGuestEmailOnCartInput.this.email);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof SetGuestEmailOnCartInput) {
            SetGuestEmailOnCartInput that = (SetGuestEmailOnCartInput)o;
            // String.equals is case-sensitive, so emails that differ only in letter case are not
            // equal.
            return (this.cartId.equals(that.cartId) && this.email
                    .equals(that.email));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Cached on the first call. The cache stays valid for the object's lifetime because both
        // fields are final and hold immutable strings.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.cartId.hashCode();
            h *= 1000003;
            h ^= this.email.hashCode();
            this.memoizedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.memoizedHashCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String cartId;

        public String email;

        public Builder setCartId(String cartId) {
            this.cartId = cartId;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public SetGuestEmailOnCartInput build() {
            Utils.checkNotNull(this.cartId, "cart_id == null");
            Utils.checkNotNull(this.email, "email == null");
            return new SetGuestEmailOnCartInput(this.cartId, this.email);
        }
    }
}
