/*
 * A Supplier whose kind chooses which of three static calls produces the value, using two stored
 * operands.
 */
package testfilters;

import java.io.Serializable;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.lang3.Validate;
import org.junit.jupiter.engine.execution.ExtensionValuesStore;
import org.junit.jupiter.params.support.AnnotationConsumerInitializer;

public final class ValueSupplier implements Supplier {
    public final int kind;
    public final Object value;
    public final Object source;

    /**
     * The Serializable goes into source and obj goes into value, the reverse of parameter order.
     * For kind 1, source must therefore be an Object[] and value a String.
     */
    public ValueSupplier(int i, Serializable serializable, Object obj) {
        this.kind = i;
        this.value = obj;
        this.source = serializable;
    }

    /**
     * Fixes kind 2, and every kind other than 0 or 1 also reaches that branch.
     */
    public ValueSupplier(Function function, Object obj) {
        this.kind = 2;
        this.source = function;
        this.value = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AnnotationConsumerInitializer.a((Class) this.source, this.value);
            case 1:
                return Validate.a((String) this.value, (Object[]) this.source);
            default:
                return ExtensionValuesStore.b((Function) this.source, this.value);
        }
    }
}
