/*
 * Turns one of two static calls into a Consumer of callbacks; each call receives the captured
 * ThrowableCollector and ExtensionContext before the consumed callback.
 */
package org.junit.jupiter.engine.descriptor;

import java.util.function.Consumer;

import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstancePreDestroyCallback;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

// Field a selects which captured callback call runs
public final class a_2 implements Consumer {
    /**
     * Fixed at construction: 0 routes to x with a TestInstancePreDestroyCallback, and any other
     * value routes to m with an AfterAllCallback.
     */
    public final int a;

    public final ThrowableCollector b;

    public final ExtensionContext c;

    public a_2(
            final ThrowableCollector collector,
            final ExtensionContext context,
            final int kind
    ) {
        this.a = kind;
        this.b = collector;
        this.c = context;
    }

    @Override
    public final void accept(Object callback) {
        // The element is cast to the callback type for the kind, so consuming the other callback
        // type throws ClassCastException.
        switch (a) {
            case 0:
                ClassBasedTestDescriptor.x(b, c, (TestInstancePreDestroyCallback) callback);
                return;
            default:
                ClassBasedTestDescriptor.m(b, c, (AfterAllCallback) callback);
                return;
        }
    }
}
