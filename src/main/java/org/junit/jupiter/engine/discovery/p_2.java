/*
 * Holds either a method ordering visitor or a class descriptor. Each accepted item either has its
 * methods ordered as a class descriptor or sets the default execution mode for the held
 * descriptor's children.
 */
package org.junit.jupiter.engine.discovery;

import java.util.function.Consumer;

import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.platform.engine.support.hierarchical.Node;

// Shared consumer; the field a selects which body runs.
public final class p_2 implements Consumer {
    public final int a;
    public final Object b;

    public p_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                MethodOrderingVisitor.f((MethodOrderingVisitor) this.b, (ClassBasedTestDescriptor) obj);
                return;
            default:
                ((ClassBasedTestDescriptor) this.b).setDefaultChildExecutionMode((Node.ExecutionMode) obj);
                return;
        }
    }
}
