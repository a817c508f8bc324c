/*
 * Passes either an engine descriptor or a list to a ClassOrderingVisitor helper, together with the
 * visitor and class orderer captured at construction.
 */
package org.junit.jupiter.engine.discovery;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.ClassOrderer;
import org.junit.jupiter.engine.descriptor.JupiterEngineDescriptor;

// Shared consumer; the field a selects which body runs.
public final class g_2 implements Consumer {
    public final int a;
    public final ClassOrderingVisitor b;
    public final ClassOrderer c;

    public g_2(ClassOrderingVisitor classOrderingVisitor, ClassOrderer classOrderer, int i) {
        this.a = i;
        this.b = classOrderingVisitor;
        this.c = classOrderer;
    }

    @Override
    public final void accept(Object obj) {
        // Code 0 expects a JupiterEngineDescriptor and any other code expects a List; the cast
        // fails if the consumer receives the other kind.
        switch (this.a) {
            case 0:
                ClassOrderingVisitor.j(this.b, this.c, (JupiterEngineDescriptor) obj);
                return;
            default:
                ClassOrderingVisitor.g(this.b, this.c, (List) obj);
                return;
        }
    }
}
