package org.junit.jupiter.engine.discovery;

import java.util.function.Supplier;

import org.junit.platform.engine.UniqueId;

// Shared supplier over a unique id; the field a selects which body runs.
public final class m_2 implements Supplier {
    public final int a;
    public final UniqueId b;

    public m_2(UniqueId uniqueId, int i) {
        this.a = i;
        this.b = uniqueId;
    }

    @Override
    public final Object get() {
        // Any a other than 0 goes to the method type lookup on the same unique id.
        switch (this.a) {
            case 0:
                return ClassSelectorResolver.j(this.b);
            default:
                return MethodSelectorResolver.MethodType.d(this.b);
        }
    }
}
