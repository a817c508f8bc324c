/*
 * Builds a `ClassDescriptor` from the base builder's parts plus two extra values, a method
 * reference and class settings. `buildDescriptor` turns every method of `$descriptor` into one
 * combined matcher and wraps the inherited type mapper with it in a `CompositeTypeMapper`. The
 * class body is built with that mapper, and a `ClassDescriptorImpl` is assembled from the build
 * result, header and member-list lookups, a fresh scope and the member list with the type
 * initializer removed. `equals`, `hashCode` and `copyWith` all carry the two extra fields, so
 * copies and comparisons keep them.
 */
package types;

import annotations.ClassAnnotations;

import builders.BuilderCopy;
import builders.ClassDescriptorBuilderBase;
import builders.ClassModifiers;
import builders.ClassSettings;

import caching.Memo;

import classes.ClassBody;
import classes.ClassBuildResult;
import classes.ClassDefaults;
import classes.ClassDescriptor;
import classes.ClassDescriptorImpl;
import classes.ClassHeader;
import classes.ClassKey;
import classes.ClassKindInfo;
import classes.ClassMemberList;
import classes.ClassTypeInfo;
import classes.ClassTypeResolver;
import classes.ClassVisibilityMap;

import classpath.ClassPath;

import dispatch.ClassTypeParameters;

import fields.ClassFields;

import identifiers.Receiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import matchers.Filter;
import matchers.Matcher;
import matchers.MemberKind;
import matchers.Transform;
import matchers.TypeBuilder;
import matchers.TypeBuilders;
import matchers.TypeMapper;
import matchers.TypeMatchers;

import origins.ClassMetadata;
import origins.ClassOrigin;

import reflection.MethodRef;

import sources.ClassSource;

import structures.ConstantSettings;
import structures.OrderedMembers;
import structures.ScopeFactory;

public final class ClassDescriptorBuilder extends ClassDescriptorBuilderBase {
    /**
     * Source of the methods folded into the matcher in `buildDescriptor`. It is also passed
     * through unchanged to the built descriptor.
     */
    public final MethodRef $descriptor;
    /**
     * Goes into the `ConstantSettings` used for the scope and is also passed to the built
     * descriptor.
     */
    public final ClassSettings $settings;

    public ClassDescriptorBuilder(final ClassKey classKey, final ClassHeader classHeader, final ClassBody classBody, final ClassMemberList list, final ClassOrigin classOrigin, final ClassAnnotations list2, final ClassPath classPath, final ClassSource classSource, final ClassMetadata classMetadata, final int n, final ClassTypeParameters list3, final ClassVisibilityMap classVisibilityMap, final int n2, final ClassModifiers classModifiers, final ClassKindInfo classKindInfo, final TypeMapper typeMapper, final MethodRef $descriptor, final ClassSettings $settings) {
        final List emptyList = Collections.EMPTY_LIST;
        super(classKey, classHeader, classBody, list, classOrigin, list2, classPath, classSource, classMetadata, n, list3, classVisibilityMap, n2, classModifiers, classKindInfo, typeMapper);
        this.$descriptor = $descriptor;
        this.$settings = $settings;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Requires base-class equality first, then an exact class match, then equal `$descriptor`
        // and `$settings`. A subclass instance with the same fields is therefore never equal.
        return super.equals(obj) && (this == obj || (obj != null && ClassDescriptorBuilder.class == obj.getClass() && this.$descriptor.equals(((ClassDescriptorBuilder)obj).$descriptor) && this.$settings.equals(((ClassDescriptorBuilder)obj).$settings)));
    }

    @Override
    public final int hashCode() {
        // The base hash is scaled by 31 before the extra fields are mixed in; `$settings`
        // contributes last, added unscaled.
        final int i = super.hashCode() * 31;
        final int h = com.google.crypto.tink.aead.d_2.h(this.$descriptor, i, 31);
        return this.$settings.hashCode() + h;
    }

    @Override
    public final ClassDescriptor buildDescriptor() {
        // The memo is owned by the `ConstantSettings` built next, which is later handed to
        // `ScopeFactory.create`.
        final Memo memo = new Memo(18);
        final ConstantSettings constantSettings = new ConstantSettings(memo, this.$settings);
        // Matches every declared method by name (or as constructor), return type and parameters.
        TypeBuilder match = TypeBuilders.empty;
        // Each method adds one clause to `match`. With no methods, `match` stays
        // `TypeBuilders.empty`.
        for (final Receiver receiver : this.$descriptor.getMethods()) {
            TypeBuilder typeBuilder;
            // Constructors are matched by member kind instead of by name.
            if (receiver.isConstructor()) {
                typeBuilder = MemberKind.CONSTRUCTOR.matcher;
            }
            else {
                typeBuilder = TypeMatchers.named(receiver.getName());
            }
            final TypeBuilder returnType = TypeMatchers.of(receiver.getReturnType().asType());
            final Filter filter = new Filter(returnType);
            match = match.apply(typeBuilder.combine(new Transform(filter)).combine(TypeMatchers.withParameters(receiver.getParameters().asTypeList().asTypes())));
        }
        // The wrapper consults the inherited mapper and then narrows by `match`, so the body build
        // below sees only this descriptor's methods as qualifying.
        final CompositeTypeMapper compositeTypeMapper = new CompositeTypeMapper(this.typeMapper, match);
        final ClassBuildResult result = this.classBody.build(this.classKey, this.visibilityMap, this.mode, this.classModifiers, compositeTypeMapper);
        final MethodRef descriptor = result.descriptor;
        final List emptyList = Collections.EMPTY_LIST;
        // Type info and resolver are looked up against the descriptor produced by the build, not
        // against `$descriptor`.
        final ClassTypeInfo typeInfo = this.classHeader.typeInfoFor(descriptor);
        final ClassTypeResolver typeResolver = this.memberList.resolverFor(descriptor);
        final ScopeFactory scope = ScopeFactory.create(this.classKey, constantSettings);
        final String u = ClassDefaults.defaultName;
        final int z = ClassDescriptorImpl.defaultFlags;
        final ClassFields fields = descriptor.getFields();
        final OrderedMembers members = result.members;
        // Member order comes from iterating the build result's member map keys, copied into a new
        // list.
        final Set keySet = result.memberMap.keySet();
        final ArrayList items = new ArrayList<>(keySet);
        final OrderedMembers orderedMembers = new OrderedMembers(items);
        final List list = (List) orderedMembers.items;
        // Drops the type initializer from the member list.
        final Matcher initializerMatcher = MemberKind.TYPE_INITIALIZER.matcher;
        final ArrayList destination = new ArrayList<>(list.size());
        for (final Object next : orderedMembers) {
            if (!initializerMatcher.matches(next)) {
                destination.add(next);
            }
        }
        // A new `OrderedMembers` is created only when something was filtered out; otherwise the
        // unfiltered instance is reused, with equal contents.
        OrderedMembers orderedMembers2 = orderedMembers;
        if (destination.size() != list.size()) {
            orderedMembers2 = new OrderedMembers(destination);
        }
        // Both the unfiltered `result.members` and the initializer-free list are passed, as are
        // both the built descriptor and `$descriptor`, so callers can reach either form.
        return new ClassDescriptorImpl(descriptor, this.classPath, typeInfo, typeResolver, fields, members, orderedMembers2, descriptor.getLayout(), result.dispatcher, result.context, this.classOrigin, this.annotations, this.classMetadata, this.flags, this.classSource, this.typeParameters, this.mode, this.kindInfo, scope, this.$descriptor, this.$settings, result);
    }

    /**
     * Rebuilds from the given base parts but always keeps this instance's `$descriptor` and
     * `$settings`.
     */
    @Override
    public final BuilderCopy copyWith(final ClassKey classKey, final ClassHeader classHeader, final ClassBody classBody, final ClassMemberList list, final ClassOrigin classOrigin, final ClassAnnotations list2, final ClassPath classPath, final ClassSource classSource, final ClassMetadata classMetadata, final int n, final ClassTypeParameters list3, final ClassVisibilityMap classVisibilityMap, final int n2, final ClassModifiers classModifiers, final ClassKindInfo classKindInfo, final TypeMapper typeMapper) {
        final List emptyList = Collections.EMPTY_LIST;
        return new ClassDescriptorBuilder(classKey, classHeader, classBody, list, classOrigin, list2, classPath, classSource, classMetadata, n, list3, classVisibilityMap, n2, classModifiers, classKindInfo, typeMapper, this.$descriptor, this.$settings);
    }
}
