/*
 * Gathers two MethodSelectorResolver steps behind one Function type. One maps a MethodType to a
 * result for a fixed unique id and context, and the other applies a fixed MethodType, id segment
 * and configuration to a descriptor.
 */
package org.junit.jupiter.engine.discovery;

import java.io.Serializable;
import java.util.function.Function;

import org.junit.jupiter.engine.config.JupiterConfiguration;
import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.UniqueId;
import org.junit.platform.engine.support.discovery.SelectorResolver;

// Shared function; the field a selects which body runs.
public final class s_2 implements Function {
    public final int a;
    public final Object b;
    /**
     * Holds a UniqueId for code 0 and a UniqueId.Segment for any other code; each case casts it to
     * the type it needs.
     */
    public final Serializable c;
    public final Object d;

    public s_2(Object obj, Serializable serializable, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = serializable;
        this.d = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        // Any code other than 0 takes the second branch.
        switch (this.a) {
            case 0:
                return MethodSelectorResolver.a((MethodSelectorResolver) this.b, (UniqueId) this.c, (SelectorResolver.Context) this.d, (MethodSelectorResolver.MethodType) obj);
            default:
                return MethodSelectorResolver.MethodType.c((MethodSelectorResolver.MethodType) this.b, (UniqueId.Segment) this.c, (JupiterConfiguration) this.d, (TestDescriptor) obj);
        }
    }
}
