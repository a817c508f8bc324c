package org.junit.jupiter.engine.discovery;

import org.junit.jupiter.api.ClassOrderer;

// Builds one of two messages for a class orderer, chosen by the field a.
public final class i_2 implements AbstractOrderingVisitor.MessageGenerator {
    public final int a;
    public final ClassOrderer b;

    public i_2(ClassOrderer classOrderer, int i) {
        this.a = i;
        this.b = classOrderer;
    }

    @Override
    public final String generateMessage(int i) {
        // The count passed in is forwarded unchanged; only a decides which of the two message
        // builders formats it.
        switch (this.a) {
            case 0:
                return ClassOrderingVisitor.h(this.b, i);
            default:
                return ClassOrderingVisitor.e(this.b, i);
        }
    }
}
