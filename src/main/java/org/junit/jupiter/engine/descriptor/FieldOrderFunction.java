/*
 * Maps each element, which must be a Field, to an int through ExtensionUtils.b wherever a
 * ToIntFunction is expected.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Field;
import java.util.function.ToIntFunction;

public final class FieldOrderFunction implements ToIntFunction<Object> {
	public FieldOrderFunction() {
	}

	@Override
    public int applyAsInt(Object object) {
		return ExtensionUtils.b((Field) object);
	}
}
