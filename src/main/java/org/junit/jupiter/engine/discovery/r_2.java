package org.junit.jupiter.engine.discovery;

import org.junit.jupiter.api.MethodOrderer;

// Builds one of two messages for a method orderer, chosen by the field a.
public final class r_2 implements AbstractOrderingVisitor.MessageGenerator {
    public final int a;
    public final MethodOrderer b;
    public final Class c;

    public r_2(MethodOrderer methodOrderer, Class cls, int i) {
        this.a = i;
        this.b = methodOrderer;
        this.c = cls;
    }

    @Override
    public final String generateMessage(int i) {
        // The class c is passed along with the count so that either message can name the class.
        switch (this.a) {
            case 0:
                return MethodOrderingVisitor.g(this.b, this.c, i);
            default:
                return MethodOrderingVisitor.i(this.b, this.c, i);
        }
    }
}
