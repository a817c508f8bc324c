/*
 * Serves as either an exception-handler invoker or an invocation, depending on what b holds.
 * invoke dispatches on kind a to one of five static calls with b as the ExtensionContext, then the
 * handler and the throwable; proceed ignores a and treats b as a DynamicTestTestDescriptor.
 * Because the two methods cast b differently, an instance built around an ExtensionContext fails
 * in proceed with ClassCastException, and one built around a descriptor fails in invoke.
 */
package org.junit.jupiter.engine.descriptor;

import org.junit.jupiter.api.extension.Extension;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.LifecycleMethodExecutionExceptionHandler;
import org.junit.jupiter.api.extension.TestExecutionExceptionHandler;

// Field a selects which exception handler call runs
public final class b_2 implements JupiterTestDescriptor.ExceptionHandlerInvoker, InvocationInterceptor.Invocation {
    public final int a;

    public final Object b;

    public b_2(final Object target, final int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void invoke(Extension handler, Throwable throwable) throws Throwable {
        // Kinds 0 to 3 cast the handler to LifecycleMethodExecutionExceptionHandler; any other
        // value casts it to TestExecutionExceptionHandler.
        switch (a) {
            case 0:
                ClassBasedTestDescriptor.v((ExtensionContext) b, (LifecycleMethodExecutionExceptionHandler) handler,
                        throwable);
                return;
            case 1:
                ClassBasedTestDescriptor.o((ExtensionContext) b, (LifecycleMethodExecutionExceptionHandler) handler,
                        throwable);
                return;
            case 2:
                TestMethodTestDescriptor.k((ExtensionContext) b, (LifecycleMethodExecutionExceptionHandler) handler,
                        throwable);
                return;
            case 3:
                TestMethodTestDescriptor.m((ExtensionContext) b, (LifecycleMethodExecutionExceptionHandler) handler,
                        throwable);
                return;
            default:
                TestMethodTestDescriptor.s((ExtensionContext) b, (TestExecutionExceptionHandler) handler, throwable);
                return;
        }
    }

    @Override
    public Object proceed() {
        return DynamicTestTestDescriptor.h((DynamicTestTestDescriptor) b);
    }
}
