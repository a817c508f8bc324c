/*
 * Maps each element of a stream to the result of a static helper on the stored parent descriptor.
 * The same AtomicInteger is passed to every call, so successive elements share one mutable
 * counter.
 */
package org.junit.jupiter.engine.descriptor;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.junit.jupiter.api.DynamicNode;
import org.junit.jupiter.api.extension.TestTemplateInvocationContext;

public final class InvocationCountingFunction implements Function<Object, Object> {
	// selects which descriptor variant apply() creates
	public final int kind;
	public final JupiterTestDescriptor descriptor;
	public final AtomicInteger counter;

	public InvocationCountingFunction(final JupiterTestDescriptor method, final AtomicInteger failedCount, final int i) {
		super();
		kind = i;
		descriptor = method;
		counter = failedCount;
	}

	@Override
    public Object apply(Object t) {
		// Kind 0 needs descriptor to be a DynamicContainerTestDescriptor and elements to be
		// DynamicNode. Any other kind needs a TestTemplateTestDescriptor and
		// TestTemplateInvocationContext elements.
		if (kind == 0) {
			return DynamicContainerTestDescriptor.g((DynamicContainerTestDescriptor) descriptor, counter, (DynamicNode) t);
		}
		return TestTemplateTestDescriptor.o((TestTemplateTestDescriptor) descriptor, counter,
				(TestTemplateInvocationContext) t);
	}
}
