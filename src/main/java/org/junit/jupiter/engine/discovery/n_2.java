/*
 * Defers one of two three-input calls until get, one on ClassSelectorResolver and one on
 * MethodSelectorResolver.MethodType. Each constructor fixes the branch, so callers never pass the
 * code.
 */
package org.junit.jupiter.engine.discovery;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

// Shared supplier; the field a selects which body runs.
public final class n_2 implements Supplier {
    public final int a;
    public final Object c;
    public final Class b;
    public final List d;

    /**
     * The ArrayList parameter type keeps d castable to ArrayList when case 0 runs.
     */
    public n_2(ClassSelectorResolver c, Class b, ArrayList d) {
        this.a = 0;
        this.c = c;
        this.b = b;
        this.d = d;
    }

    /**
     * Takes the list before the class, the reverse of the first constructor's order, yet both
     * store them in the same fields.
     */
    public n_2(MethodSelectorResolver.MethodType c, List d, Class b) {
        this.a = 1;
        this.c = c;
        this.d = d;
        this.b = b;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return ClassSelectorResolver.k((ClassSelectorResolver) this.c, this.b, (ArrayList) this.d);
            default:
                return MethodSelectorResolver.MethodType.e((MethodSelectorResolver.MethodType) this.c, this.d, this.b);
        }
    }
}
