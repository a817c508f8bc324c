/*
 * Feeds a method orderer or a list into MethodOrderingVisitor helpers, keeping the visitor and
 * test class fixed; the constructor used decides whether d holds a class descriptor or an orderer.
 */
package org.junit.jupiter.engine.discovery;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;

// Shared consumer; the field a selects which body runs.
public final class q_2 implements Consumer {
    public final int a;
    public final MethodOrderingVisitor b;
    public final Class c;
    public final Object d;

    /**
     * Code 0: d is the class descriptor and each accepted value must be a MethodOrderer.
     */
    public q_2(MethodOrderingVisitor methodOrderingVisitor, Class cls, ClassBasedTestDescriptor classBasedTestDescriptor) {
        this.a = 0;
        this.b = methodOrderingVisitor;
        this.c = cls;
        this.d = classBasedTestDescriptor;
    }

    /**
     * Code 1: the orderer is fixed in d and each accepted value must be a List.
     */
    public q_2(MethodOrderingVisitor methodOrderingVisitor, MethodOrderer methodOrderer, Class cls) {
        this.a = 1;
        this.b = methodOrderingVisitor;
        this.d = methodOrderer;
        this.c = cls;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                MethodOrderingVisitor.e(this.b, this.c, (ClassBasedTestDescriptor) this.d, (MethodOrderer) obj);
                return;
            default:
                MethodOrderingVisitor.h(this.b, (MethodOrderer) this.d, this.c, (List) obj);
                return;
        }
    }
}
