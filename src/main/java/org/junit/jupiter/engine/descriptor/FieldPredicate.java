/*
 * Supplies three stateless filters as one Predicate class. Kind 0 tests whether an Optional holds
 * a value, 1 keeps static fields, and any other value keeps non-static fields.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Field;
import java.util.Optional;
import java.util.function.Predicate;

import org.junit.platform.commons.util.ReflectionUtils;

public final class FieldPredicate implements Predicate<Object> {
	// selects which check test() performs
	public final int kind;

	public FieldPredicate(final int i) {
		super();
		kind = i;
	}

	@Override
    public boolean test(Object object) {
		if (kind == 0) {
			return ((Optional) object).isPresent();
		}
		if (kind == 1) {
			return ReflectionUtils.isStatic((Field) object);
		}
		return ReflectionUtils.isNotStatic((Field) object);
	}
}
