/*
 * Computes a display name string for a test class lazily. The stored class and configuration are
 * passed to one of two DisplayNameUtils helpers, chosen by kind.
 */
package org.junit.jupiter.engine.descriptor;

import java.util.function.Supplier;

import org.junit.jupiter.engine.config.JupiterConfiguration;

public final class DisplayNameSupplier implements Supplier<String> {
	// selects which display name variant get() computes
	public final int kind;
	public final Class<?> testClass;
	public final JupiterConfiguration configuration;

	public DisplayNameSupplier(Class<?> testClass, JupiterConfiguration configuration, final int i) {
		kind = i;
		this.testClass = testClass;
		this.configuration = configuration;
	}

	@Override
    public String get() {
		// Kind 0 routes to DisplayNameUtils.c, and any other value routes to DisplayNameUtils.b,
		// both with the same two arguments.
		if (kind == 0) {
			return DisplayNameUtils.c(testClass, configuration);
		}
		return DisplayNameUtils.b(testClass, configuration);
	}
}
