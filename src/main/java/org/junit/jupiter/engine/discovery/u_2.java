/*
 * Joins a MethodType, a class and the configuration to either a Method or a descriptor, keeping
 * the other input in e. Both branches call a MethodType helper with the same parameter order.
 */
package org.junit.jupiter.engine.discovery;

import java.lang.reflect.Method;
import java.util.function.Function;

import org.junit.jupiter.engine.config.JupiterConfiguration;
import org.junit.platform.engine.TestDescriptor;

// Shared function; the field a selects which body runs.
public final class u_2 implements Function {
    public final int a;
    public final MethodSelectorResolver.MethodType b;
    /**
     * For code 0, e is a descriptor and the argument is a Method; otherwise e is the Method and
     * the argument is a descriptor.
     */
    public final Object e;
    public final Class c;
    public final JupiterConfiguration d;

    public u_2(MethodSelectorResolver.MethodType methodType, Object obj, Class cls, JupiterConfiguration jupiterConfiguration, int i) {
        this.a = i;
        this.b = methodType;
        this.e = obj;
        this.c = cls;
        this.d = jupiterConfiguration;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                // Both helpers take class, method, configuration, type and descriptor, so the
                // branches differ only in where the method and the descriptor come from.
                return MethodSelectorResolver.MethodType.a(this.c, (Method) obj, this.d, this.b, (TestDescriptor) this.e);
            default:
                return MethodSelectorResolver.MethodType.b(this.c, (Method) this.e, this.d, this.b, (TestDescriptor) obj);
        }
    }
}
