/*
 * Implements TestMethodTestDescriptor.CallbackInvoker by forwarding each extension and context to
 * one of two static calls, after the captured TestMethodTestDescriptor and registry.
 */
package org.junit.jupiter.engine.descriptor;

import org.junit.jupiter.api.extension.Extension;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.engine.execution.AfterEachMethodAdapter;
import org.junit.jupiter.engine.execution.BeforeEachMethodAdapter;
import org.junit.jupiter.engine.extension.ExtensionRegistry;
import org.junit.jupiter.engine.extension.MutableExtensionRegistry;

// Field a selects the before-each or after-each adapter call
public final class h0_2 implements TestMethodTestDescriptor.CallbackInvoker {
    /**
     * 0 selects p and treats the extension as a BeforeEachMethodAdapter; any other value selects z
     * with an AfterEachMethodAdapter.
     */
    public final int a;

    public final TestMethodTestDescriptor b;

    public final ExtensionRegistry c;

    public h0_2(
            final TestMethodTestDescriptor descriptor,
            final MutableExtensionRegistry registry,
            final int kind
    ) {
        this.a = kind;
        this.b = descriptor;
        this.c = registry;
    }

    @Override
    public final void invoke(Extension type, ExtensionContext context) {
        // An extension that is not of the adapter type for the kind throws ClassCastException
        // before the static call.
        switch (a) {
            case 0:
                TestMethodTestDescriptor.p(b, c, (BeforeEachMethodAdapter) type, context);
                return;
            default:
                TestMethodTestDescriptor.z(b, c, (AfterEachMethodAdapter) type, context);
                return;
        }
    }
}
