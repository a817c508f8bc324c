/*
 * Supplies deferred values for ordering. Cases 0 and 1 call back into a DescriptorWrapperOrderer
 * with a held int, and the remaining case passes an int and a comparator to Comparators.c.
 */
package org.junit.jupiter.engine.discovery;

import com.google.common.collect.Comparators;

import java.util.Comparator;
import java.util.function.Supplier;

// Shared supplier; the field a selects which body runs.
public final class f_2 implements Supplier {
    public final int a;
    public final int c;
    public final Object b;

    /**
     * This constructor always sets code 2, so instances built from a comparator take the default
     * branch.
     */
    public f_2(int c, Comparator b) {
        this.a = 2;
        this.c = c;
        this.b = b;
    }

    /**
     * The orderer goes in b and the first int in c, while the second int picks the branch; 0 and 1
     * select the two orderer helpers.
     */
    public f_2(AbstractOrderingVisitor.DescriptorWrapperOrderer orderer, int i, int i2) {
        this.a = i2;
        this.b = orderer;
        this.c = i;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return AbstractOrderingVisitor.DescriptorWrapperOrderer.a(
                        (AbstractOrderingVisitor.DescriptorWrapperOrderer) this.b, this.c);
            case 1:
                return AbstractOrderingVisitor.DescriptorWrapperOrderer.b(
                        (AbstractOrderingVisitor.DescriptorWrapperOrderer) this.b, this.c);
            default:
                return Comparators.c(this.c, (Comparator) this.b);
        }
    }
}
