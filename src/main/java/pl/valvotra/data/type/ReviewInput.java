/*
 * Holds the arguments for a review as an immutable value and writes them as GraphQL input fields
 * through an Apollo InputFieldMarshaller. Callers fill the nested Builder, whose build() rejects a
 * null content or ratings list. Apollo later calls marshaller(), which hands each rating to that
 * rating's own marshaller. Equality and the cached hash cover all three fields.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ReviewInput implements InputType {
    public final String content;

    public String content() {
      return this.content;
    }

    /**
     * Optional field. An absent Input, the builder default, leaves the key out of the request. A
     * defined one is written even if its value is null.
     */
    public final Input<String> name;

    public Input<String> name() {
      return this.name;
    }

    public final List<ReviewRatingInput> ratings;

    public List<ReviewRatingInput> ratings() {
      return this.ratings;
    }

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Stores the arguments without null checks or copies. equals() and hashCode() dereference all
     * three, so they must be non-null, as build() ensures for content and ratings and as the
     * builder's absent default ensures for name.
     */
    public ReviewInput(String content, Input<String> name, List<ReviewRatingInput> ratings) {
        this.content = content;
        this.name = name;
        this.ratings = ratings;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("content", ReviewInput.this.content);
                // "name" is only written when it was explicitly set
                if (ReviewInput.this.name.defined)
                    writer.writeString("name", (String)ReviewInput.this.name.value);
                // A null element is written as a null list item rather than skipped, so the
                // written list keeps the same positions as the Java list.
                writer.writeList("ratings", new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        for (ReviewRatingInput $item : ReviewInput.this.ratings)
                            listItemWriter.writeObject(($item != null) ? $item.marshaller() : null);
                    }
                });
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof ReviewInput) {
            ReviewInput that = (ReviewInput)o;
            return (this.content.equals(that.content) && this.name
                    .equals(that.name) && this.ratings
                    .equals(that.ratings));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fields are final, so the first result is reused. Concurrent first calls may each
        // compute it, but they get the same number. The value is stored before the flag, so a
        // reader that sees the flag set also sees the value.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.content.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= this.ratings.hashCode();
            this.memoizedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.memoizedHashCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String content;

        /**
         * The builder has no setter for name, so it stays absent unless this public field is
         * assigned.
         */
        public Input<String> name = Input.absent();

        public List<ReviewRatingInput> ratings;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setRatings(List<ReviewRatingInput> ratings) {
            this.ratings = ratings;
            return this;
        }

        public ReviewInput build() {
            Utils.checkNotNull(this.content, "content == null");
            Utils.checkNotNull(this.ratings, "ratings == null");
            return new ReviewInput(this.content, this.name, this.ratings);
        }
    }
}
