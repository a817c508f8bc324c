/*
 * Holds one object and computes a value from it only when get() is called. kind chooses among
 * seven computations and fixes what type target must have.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.List;
import java.util.function.Supplier;

public final class LazyValueSupplier implements Supplier<Object> {
	// selects which value get() computes
	public final int kind;
	public final Object target;

	public LazyValueSupplier(Object method, int typeIndex) {
		this.kind = typeIndex;
		this.target = method;
	}

	@Override
    public Object get() {
		// Cases 0 to 5 cast target to AnnotatedElement, DynamicNodeTestDescriptor, URI, Method,
		// ClassTestDescriptor and List in turn. A wrong type fails only when get() runs.
		switch (kind) {
			case 0:
				return DisplayNameUtils.e((AnnotatedElement) target);
			case 1:
				return ((DynamicNodeTestDescriptor) target).getDisplayName();
			case 2:
				return MethodSourceSupport.b((URI) target);
			case 3:
				return ClassBasedTestDescriptor.u((Method) target);
			case 4:
				return ClassTestDescriptor.G((ClassTestDescriptor) target);
			case 5:
				return TestTemplateTestDescriptor.m((List) target);
			// Kind 6 and any unlisted value land here, needing a TestTemplateTestDescriptor.
			default:
				return TestTemplateTestDescriptor.q((TestTemplateTestDescriptor) target);
		}
	}
}
