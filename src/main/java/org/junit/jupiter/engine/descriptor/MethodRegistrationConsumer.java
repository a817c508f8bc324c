/*
 * Passes each Method, together with a fixed MutableExtensionRegistry, to one of two
 * ClassBasedTestDescriptor helpers.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import org.junit.jupiter.engine.extension.MutableExtensionRegistry;

public final class MethodRegistrationConsumer implements Consumer<Method> {
	// selects which registration variant accept() runs
	public final int kind;
	public final MutableExtensionRegistry registry;

	public MethodRegistrationConsumer(MutableExtensionRegistry registry, int type) {
		this.kind = type;
		this.registry = registry;
	}

	@Override
    public void accept(Method method) {
		// Kind 0 selects ClassBasedTestDescriptor.w and any other value selects A; both receive
		// the registry first and the method second.
		if (kind == 0) {
			ClassBasedTestDescriptor.w(this.registry, method);
		} else {
			ClassBasedTestDescriptor.A(this.registry, method);
		}
	}
}
