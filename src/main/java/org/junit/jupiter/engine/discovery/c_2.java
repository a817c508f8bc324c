/*
 * Bundles seventeen one-argument conversions used during discovery into one Function type, picking
 * the body from the int given at construction. Each case casts its argument to the type it needs,
 * so the caller must pair the code with the right input. Codes above 15, and negative ones, all
 * fall to the last case, which reads the descriptor out of a selector resolver Match.
 */
package org.junit.jupiter.engine.discovery;

import java.util.Optional;
import java.util.function.Function;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.TestClassOrder;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.descriptor.JupiterEngineDescriptor;
import org.junit.jupiter.engine.descriptor.MethodBasedTestDescriptor;
import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.support.discovery.EngineDiscoveryRequestResolver;
import org.junit.platform.engine.support.discovery.SelectorResolver;

// Shared function; the field a selects which body runs.
public final class c_2 implements Function {
    /**
     * Codes 0 to 15 map to fixed bodies; any other value runs the default branch.
     */
    public final int a;

    public c_2(int i) {
        this.a = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                // Unwraps an ordering wrapper back to the descriptor it holds, the reverse of
                // cases 1 and 6, which wrap class and method descriptors.
                return ((AbstractAnnotatedDescriptorWrapper) obj).getTestDescriptor();
            case 1:
                return new DefaultClassDescriptor((ClassBasedTestDescriptor) obj);
            case 2:
                return ClassOrderingVisitor.f((JupiterEngineDescriptor) obj);
            case 3:
                return ClassOrderingVisitor.i((Class) obj);
            case 4:
                return MethodOrderingVisitor.j((ClassBasedTestDescriptor) obj);
            case 5:
                return MethodOrderingVisitor.d((Class) obj);
            case 6:
                return new DefaultMethodDescriptor((MethodBasedTestDescriptor) obj);
            case 7:
                return MethodSelectorResolver.e((TestDescriptor) obj);
            case 8:
                // Returns the orderer class named by the annotation, not an instance; case 14 does
                // the same for TestMethodOrder.
                return ((TestClassOrder) obj).value();
            case 9:
                // Cases 9 to 13 each hand the discovery initialization context to a different
                // static helper on DiscoverySelectorResolver.
                return DiscoverySelectorResolver.d((EngineDiscoveryRequestResolver.InitializationContext) obj);
            case 10:
                return DiscoverySelectorResolver.c((EngineDiscoveryRequestResolver.InitializationContext) obj);
            case 11:
                return DiscoverySelectorResolver.b((EngineDiscoveryRequestResolver.InitializationContext) obj);
            case 12:
                return DiscoverySelectorResolver.a((EngineDiscoveryRequestResolver.InitializationContext) obj);
            case 13:
                return DiscoverySelectorResolver.e((EngineDiscoveryRequestResolver.InitializationContext) obj);
            case 14:
                return ((TestMethodOrder) obj).value();
            case 15:
                // Optional.of throws NullPointerException if the orderer passed in is null.
                return Optional.of((MethodOrderer) obj);
            default:
                return ((SelectorResolver.Match) obj).getTestDescriptor();
        }
    }
}
