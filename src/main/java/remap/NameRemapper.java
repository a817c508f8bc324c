/*
 * Rewrites JVM class, field and method names and descriptors through a single lookup map. Class
 * internal names are looked up directly, field keys are the owner, a dot and the name, and method
 * keys add the descriptor; a missing key leaves the name unchanged. Descriptors, signatures, type
 * arrays, method handles and dynamic constants are split into types, each type is passed through
 * mapType, and the results are reassembled.
 */
package remap;

import bytecode.DynamicConstant;
import bytecode.HandleRef;
import bytecode.TypeRef;

import mapping.FilterNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.buttons.layout.ButtonLayoutUtils;

import signature.SignatureBuilder;
import signature.SignatureParser;

import unnamed.StringHelpers;

public final class NameRemapper {

    /**
     * Read-only in both constructors: the first wraps a copy of the config's map in an
     * unmodifiable view, and the second holds a single key-value pair.
     */
    public final Map mappings;

    public NameRemapper(final FilterNode config) {
        this.mappings = Collections.unmodifiableMap(new HashMap<>(config.mappings));
    }

    public NameRemapper(final String key, final String value) {
        this.mappings = Collections.singletonMap(key, value);
    }

    public String mapInternalName(final String s) {
        // Parses s as a type descriptor and returns the mapped descriptor, so an object descriptor
        // whose class is in the map comes back with the new class name.
        return this.mapType(TypeRef.fromDescriptor(s)).descriptor();
    }

    public String mapFieldName(final String s, final String s1) {
        // With no entry for the key, the original field name s1 is returned.
        final Object value = this.mappings.get(StringHelpers.concat3(s, ".", s1));
        if (value == null) {
            return s1;
        }
        return (String)value;
    }

    public String mapMethodDescriptor(final String s) {
        // A no-argument void descriptor contains no types to map, so it returns as is.
        if ("()V".equals(s)) {
            return s;
        }
        final StringBuilder sb = new StringBuilder("(");
        final TypeRef[] argumentTypes = TypeRef.argumentTypes(s);
        for (final TypeRef argumentType : argumentTypes) {
            sb.append(this.mapType(argumentType).descriptor());
        }
        // The return type is parsed from just after the closing parenthesis to the end of the
        // string.
        final TypeRef returnType = TypeRef.fromRange(TypeRef.returnTypeOffset(s), s.length(), s);
        if (returnType == TypeRef.VOID) {
            sb.append(")V");
        } else {
            sb.append(')');
            sb.append(this.mapType(returnType).descriptor());
        }
        return sb.toString();
    }

    public String mapMethodName(final String s, final String s2, final String s3) {
        // The key combines the owner, a dot, the name and the descriptor, so overloads with
        // different descriptors can map to different names.
        final Object value = this.mappings.get(ButtonLayoutUtils.concatFour(s, ".", s2, s3));
        if (value == null) {
            return s2;
        }
        return (String)value;
    }

    public String mapSignature(final String input, final boolean typeOnly) {
        if (input == null) {
            return null;
        }
        final SignatureParser parser = new SignatureParser(input, false);
        final SignatureBuilder builder = new SignatureBuilder();
        final SignatureRemappingVisitor visitor = new SignatureRemappingVisitor(builder, this);
        // When typeOnly is set, a single type signature is parsed from offset 0; otherwise the
        // parser walks the whole signature. Either way the visitor writes the remapped text into
        // builder.
        if (typeOnly) {
            SignatureParser.parseType(input, 0, visitor);
        }
        else {
            parser.accept(visitor);
        }
        return builder.output.toString();
    }

    public String mapValueType(final String s) {
        if (s == null) {
            return null;
        }
        // Takes an internal name rather than a descriptor and returns the result in that same
        // form.
        return this.mapType(TypeRef.fromInternalName(s)).internalName();
    }

    // sort 9 is an array, 10 an object and 11 a method type
    public TypeRef mapType(final TypeRef type) {
        switch (type.sort()) {
            // Sorts other than array, object and method type, such as primitives, are returned
            // unchanged.
            default: {
                return type;
            }
            case 9: {
                // An array is rebuilt as one '[' per dimension followed by the mapped element
                // type. For example, [[Lp/A; with p/A mapped to q/B becomes [[Lq/B;.
                final StringBuilder sb = new StringBuilder();
                int n = 0;
                while (true) {
                    final int n2 = n;
                    if (n2 >= type.dimensions()) {
                        break;
                    }
                    sb.append('[');
                    n = n2 + 1;
                }
                final int i = type.dimensions();
                final String h = type.buffer;
                // The element type starts dimensions characters after begin in the shared buffer
                // and is mapped recursively.
                final String h2 = this.mapType(TypeRef.fromRange(type.begin + i, type.end, h)).descriptor();
                return TypeRef.fromDescriptor(sb.append(h2).toString());
            }
            case 11: {
                return TypeRef.fromMethodDescriptor(this.mapMethodDescriptor(type.descriptor()));
            }
            case 10: {
                final String j = type.internalName();
                // Object types are looked up by their full internal name; when there is no match,
                // the original TypeRef instance is returned.
                final String s = (String)this.mappings.get(j);
                if (s != null) {
                    return TypeRef.fromInternalName(s);
                }
                return type;
            }
        }
    }

    public String[] mapTypes(final String[] array) {
        Object value = null;
        int i = 0;
        // The caller's array is never written. It is cloned once, at the first entry whose mapped
        // value is non-null, and if no entry maps to non-null the original array comes back.
        while (i < array.length) {
            final String mapValueType = this.mapValueType(array[i]);
            if (mapValueType != null) {
                if (value == null) {
                    value = array.clone();
                }
                ((String[])value)[i] = mapValueType;
            }
            ++i;
        }
        if (value != null) {
            return (String[])value;
        }
        return array;
    }

    public Object mapValue(final Object o) {
        if (o instanceof TypeRef) {
            return this.mapType((TypeRef)o);
        }
        if (o instanceof HandleRef) {
            final HandleRef handle = (HandleRef)o;
            final int a = handle.tag;
            final String c = handle.name;
            final String b = handle.owner;
            final String d = handle.descriptor;
            // handle kinds up to 4 refer to fields
            final boolean b2 = a <= 4;
            // The owner is mapped as a class. For fields, the name uses the field key and the
            // descriptor is mapped as one type. For methods, the name uses the method key and the
            // descriptor is mapped as a method descriptor.
            final String mapValueType = this.mapValueType(b);
            String mapMethodName;
            if (b2) {
                mapMethodName = this.mapFieldName(b, c);
            }
            else {
                mapMethodName = this.mapMethodName(b, c, d);
            }
            String mapDesc;
            if (b2) {
                mapDesc = this.mapInternalName(d);
            }
            else {
                mapDesc = this.mapMethodDescriptor(d);
            }
            // The handle's tag and isInterface flag are carried over unchanged.
            return new HandleRef(mapValueType, a, mapMethodName, handle.isInterface, mapDesc);
        }
        // Values other than types, handles and dynamic constants pass through untouched.
        if (!(o instanceof DynamicConstant)) {
            return o;
        }
        final DynamicConstant constant = (DynamicConstant)o;
        final Object[] array = new Object[constant.bootstrapArguments.length];
        // Bootstrap arguments are mapped recursively, so types, handles or constants nested inside
        // them are rewritten too.
        for (int i = 0; i < array.length; ++i) {
            array[i] = this.mapValue(constant.bootstrapArguments[i]);
        }
        final String b3 = constant.descriptor;
        final String a2 = constant.name;
        final Object value = this.mappings.get(StringHelpers.concatThreeStrings(".", a2, b3));
        String s = a2;
        if (value != null) {
            s = (String)value;
        }
        // The descriptor is mapped as a single type and the bootstrap method as a handle. The cast
        // holds because mapValue returns a HandleRef for a HandleRef input.
        return new DynamicConstant(s, this.mapInternalName(b3), (HandleRef)this.mapValue(constant.bootstrapMethod), array);
    }
}
