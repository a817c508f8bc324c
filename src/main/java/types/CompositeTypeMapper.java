/*
 * `TypeMapper` that takes the delegate's type for a method and refines it with two matcher steps.
 * The first combines it with a clause for virtual, final members filtered by the method's own
 * type. The second applies a projection of that method's type joined with the stored qualifier.
 * Equality and hashing depend only on the delegate and qualifier, so two mappers built from equal
 * parts compare equal.
 */
package types;

import matchers.Filter;
import matchers.MemberKind;
import matchers.ModalityKind;
import matchers.ModalityMatcher;
import matchers.Projection;
import matchers.Type;
import matchers.TypeBuilder;
import matchers.TypeMapper;
import matchers.TypeMatchers;
import matchers.TypeWrapper;

import reflection.MethodRef;

public final class CompositeTypeMapper implements TypeMapper {
    /**
     * Supplies the starting type for every method passed to `createType`.
     */
    public final TypeMapper $delegate;
    /**
     * Extra matcher joined into the final projection of each created type.
     */
    public final TypeBuilder $qualifier;

    public CompositeTypeMapper(final TypeMapper $delegate, final TypeBuilder $qualifier) {
        this.$delegate = $delegate;
        this.$qualifier = $qualifier;
    }

    @Override
    public final Type createType(final MethodRef methodRef) {
        final Type type = this.$delegate.createType(methodRef);
        final TypeBuilder typeWrapper = new TypeWrapper(type);
        final TypeBuilder virtual = MemberKind.VIRTUAL.matcher;
        final ModalityMatcher finalMatcher = ModalityKind.FINAL.matcher;
        // Matches members that are both virtual and of final modality.
        final TypeBuilder fit = virtual.combine(new TypeWrapper(finalMatcher));
        final TypeBuilder of = TypeMatchers.of(methodRef);
        final Filter filter = new Filter(of);
        // The virtual-final clause is restricted to members whose type matches `methodRef`.
        final TypeBuilder combine = typeWrapper.combine(fit.apply(new Projection(filter)));
        final TypeBuilder of2 = TypeMatchers.of(methodRef);
        final Filter filter2 = new Filter(of2);
        return combine.apply(new Projection(filter2).combine(new TypeWrapper(this.$qualifier)));
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CompositeTypeMapper.class == obj.getClass()) {
            final CompositeTypeMapper other = (CompositeTypeMapper) obj;
            return this.$delegate.equals(other.$delegate) && this.$qualifier.equals(other.$qualifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash, so a different class with equal fields would not collide by
        // construction.
        return (CompositeTypeMapper.class.hashCode() * 31 + this.$delegate.hashCode()) * 31 + this.$qualifier.hashCode();
    }
}
