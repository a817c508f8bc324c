/*
 * Maps each stream element through a static helper, combining it with one stored object whose type
 * depends on kind.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Parameter;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstances;
import org.junit.jupiter.api.extension.TestTemplateInvocationContextProvider;

public final class ParameterFunction implements Function<Object, Object> {
	// selects which mapping apply() performs
	public final int kind;
	public final Object target;

	public ParameterFunction(Object object, int kind) {
		this.kind = kind;
		this.target = object;
	}

	@Override
    public Object apply(Object object) {
		// With kind 0, target is an AtomicInteger shared by every call and elements are
		// Parameters. With 1, target is passed uncast and elements are TestInstances.
		if (kind == 0) {
			return ExtensionUtils.d((AtomicInteger) target, (Parameter) object);
		}
		if (kind == 1) {
			return ClassBasedTestDescriptor.g(target, (TestInstances) object);
		}
		// Every other kind needs an ExtensionContext target and
		// TestTemplateInvocationContextProvider elements.
		return TestTemplateTestDescriptor.p((ExtensionContext) target,
				(TestTemplateInvocationContextProvider) object);
	}
}
