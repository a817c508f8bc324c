/*
 * Defers reading a default from a JupiterConfiguration until get() is called. The kind field
 * chooses which default is read.
 */
package org.junit.jupiter.engine.descriptor;

import java.util.function.Supplier;

import org.junit.jupiter.engine.config.JupiterConfiguration;

public final class DefaultConfigSupplier implements Supplier<Object> {
	// selects which default get() returns
	public final int kind;
	public final JupiterConfiguration configuration;

	public DefaultConfigSupplier(final JupiterConfiguration node, final int i) {
		super();
		this.kind = i;
		this.configuration = node;
	}

	@Override
    public Object get() {
		// Kind 0 returns the display name generator. Every other value, negatives included,
		// returns the test instance lifecycle.
		if (this.kind == 0) {
			return this.configuration.getDefaultDisplayNameGenerator();
		}
		return this.configuration.getDefaultTestInstanceLifecycle();
	}
}
