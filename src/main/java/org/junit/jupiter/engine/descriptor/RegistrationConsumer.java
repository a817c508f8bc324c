/*
 * Feeds each element, together with two values fixed at construction, to one of six static helpers
 * chosen by kind. The element's type varies by kind: an extension class, a Field, a Method, a
 * TestWatcher, an Extension or a TestDescriptor. The consumer must therefore be built with the
 * kind and operands that match the elements it will receive.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.jupiter.api.extension.Extension;
import org.junit.jupiter.api.extension.TestWatcher;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.jupiter.engine.extension.ExtensionRegistrar;
import org.junit.jupiter.engine.extension.MutableExtensionRegistry;
import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.support.hierarchical.Node;

public final class RegistrationConsumer implements Consumer<Object> {
	// selects which registration variant accept() runs
	public final int kind;
	public final Object first;
	public final Object second;

	public RegistrationConsumer(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void accept(Object obj) {
		switch (kind) {
			case 0:
				// Here the element is the extension class and the Field is the stored second
				// value. In case 1 the roles swap: the Field is the element and second is passed
				// uncast.
				ExtensionUtils.c((Class<?>) first, (Class<? extends Extension>) obj, (Field) second);
				break;
			case 1:
				ExtensionUtils.a((ExtensionRegistrar) first, second, (Field) obj);
				break;
			case 2:
				ClassBasedTestDescriptor.F((ExtensionRegistrar) first, (Function) second, (Method) obj);
				break;
			case 3:
				// The same stored skip result and execution context are passed for every
				// TestWatcher received.
				MethodBasedTestDescriptor.j((JupiterEngineExecutionContext) first, (Node.SkipResult) second, (TestWatcher) obj);
				break;
			case 4:
				TestTemplateInvocationTestDescriptor.A((TestTemplateInvocationTestDescriptor) first, (MutableExtensionRegistry) second, (Extension) obj);
				break;
			// Kind 5 and any unlisted value arrive here, needing a TestTemplateTestDescriptor, a
			// Node.DynamicTestExecutor and TestDescriptor elements.
			default:
				TestTemplateTestDescriptor.n((TestTemplateTestDescriptor) first,
						(Node.DynamicTestExecutor) second, (TestDescriptor) obj);
				break;
		}
	}
}
