/*
 * Gives three ClassSelectorResolver helpers the same shape, a function from a descriptor, by
 * fixing the resolver and a class; the code picks n, h or m.
 */
package org.junit.jupiter.engine.discovery;

import java.util.function.Function;

import org.junit.platform.engine.TestDescriptor;

// Shared function; the field a selects which body runs.
public final class k_2 implements Function {
    public final int a;
    public final ClassSelectorResolver b;
    public final Class c;

    public k_2(ClassSelectorResolver classSelectorResolver, Class cls, int i) {
        this.a = i;
        this.b = classSelectorResolver;
        this.c = cls;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch passes class, resolver, descriptor in that order; codes other than 0 and 1
        // reach m.
        switch (this.a) {
            case 0:
                return ClassSelectorResolver.n(this.c, this.b, (TestDescriptor) obj);
            case 1:
                return ClassSelectorResolver.h(this.c, this.b, (TestDescriptor) obj);
            default:
                return ClassSelectorResolver.m(this.c, this.b, (TestDescriptor) obj);
        }
    }
}
