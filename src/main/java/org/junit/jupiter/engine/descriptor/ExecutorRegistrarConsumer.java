/*
 * Adapts either a dynamic test executor or an extension registrar into a Consumer, so that each
 * element of an iterable or stream is handed to the held target.
 */
package org.junit.jupiter.engine.descriptor;

import java.util.function.Consumer;

import org.junit.jupiter.api.extension.Extension;
import org.junit.jupiter.engine.extension.ExtensionRegistrar;
import org.junit.platform.engine.support.hierarchical.Node;

public final class ExecutorRegistrarConsumer implements Consumer<Object> {
	// selects whether accept() executes a descriptor or registers an extension
	public final int kind;
	public final Object target;

	public ExecutorRegistrarConsumer(Object registrar, int registrationIndex) {
		this.kind = registrationIndex;
		this.target = registrar;
	}

	@Override
    public void accept(Object object) {
		// The target's type must match kind. With 0 it must be a Node.DynamicTestExecutor and each
		// element a JupiterTestDescriptor; otherwise it must be an ExtensionRegistrar fed
		// extension classes.
		if (kind == 0) {
			((Node.DynamicTestExecutor) target).execute((JupiterTestDescriptor) object);
		} else {
			((ExtensionRegistrar) target).registerExtension((Class<? extends Extension>) object);
		}
	}
}
