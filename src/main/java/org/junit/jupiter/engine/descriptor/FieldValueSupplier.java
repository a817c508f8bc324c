/*
 * Defers one of three calls until get(), storing two untyped operands whose meaning depends on
 * kind.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.util.function.Supplier;

public final class FieldValueSupplier implements Supplier<Object> {
	// selects which value get() computes
	public final int kind;
	public final Object first;
	public final Object second;

	public FieldValueSupplier(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
    public Object get() {
		// The Field is stored first but passed as the second argument to the ExtensionUtils
		// helpers. For any other kind, first must be a String and second an AnnotatedElement.
		if (kind == 0) {
			return ExtensionUtils.h(second, (Field) first);
		}
		if (kind == 1) {
			return ExtensionUtils.e((Class<?>) second, (Field) first);
		}
		return JupiterTestDescriptor.d((String) first, (AnnotatedElement) second);
	}
}
