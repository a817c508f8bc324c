/*
 * Wraps one of two deferred static calls as a Supplier. The receiver and two arguments are kept as
 * untyped fields, and get() casts them back according to kind.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Method;
import java.util.function.Supplier;

import org.junit.jupiter.api.DisplayNameGenerator;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestWatcher;

public final class DescriptorSupplier implements Supplier<Object> {
	// selects which value get() computes
	public final int kind;
	public final Object target;
	public final Object firstArgument;
	public final Object secondArgument;

	public DescriptorSupplier(Object self, int kind, Object firstArgument, Object secondArgument) {
		this.kind = kind;
		this.target = self;
		this.firstArgument = firstArgument;
		this.secondArgument = secondArgument;
	}

	@Override
    public Object get() {
		// With kind 0, target must be a DisplayNameGenerator, firstArgument a Class and
		// secondArgument a Method. A mismatch fails with ClassCastException only when get() runs,
		// not at construction.
		if (kind == 0) {
			return DisplayNameUtils.a((DisplayNameGenerator) target, (Class<?>) firstArgument, (Method) secondArgument);
		}
		// Any kind other than 0 takes this branch, so the fields must then hold a
		// MethodBasedTestDescriptor, a TestWatcher and an ExtensionContext, in that order.
		return MethodBasedTestDescriptor.g((MethodBasedTestDescriptor) target, (TestWatcher) firstArgument,
				(ExtensionContext) secondArgument);
	}
}
