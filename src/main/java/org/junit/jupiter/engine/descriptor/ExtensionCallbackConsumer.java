/*
 * Turns four kinds of per-extension step into a Consumer of Extension, so that a loop over
 * registered extensions can run the same step for each one. Each instance captures a target, an
 * argument and a context at construction. accept() casts these back to the types its kind expects
 * and passes the extension as the last argument.
 */
package org.junit.jupiter.engine.descriptor;

import java.util.function.Consumer;

import org.junit.jupiter.api.extension.Extension;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstancePostProcessor;
import org.junit.jupiter.api.extension.TestWatcher;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.platform.engine.TestExecutionResult;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class ExtensionCallbackConsumer implements Consumer<Extension> {
	// selects which callback variant accept() runs
	public final int kind;
	public final Object target;
	public final Object argument;
	public final Object context;

	public ExtensionCallbackConsumer(Object target, int kind, Object argument, Object context) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
		this.context = context;
	}

	/**
	 * Fixes kind at 3. The status becomes target, the result goes into argument and the context
	 * into context, matching the casts in the default branch of accept().
	 */
	public ExtensionCallbackConsumer(TestExecutionResult.Status status, ExtensionContext context, TestExecutionResult result) {
		this.kind = 3;
		this.target = status;
		this.context = context;
		this.argument = result;
	}

	@Override
	public void accept(Extension extension) {
		// Kinds 0 to 2 each select one call; 3 and every other value reach the default branch.
		switch (kind) {
			case 0:
				TestMethodTestDescriptor.l((ThrowableCollector) target, (TestMethodTestDescriptor.CallbackInvoker) argument, (ExtensionContext) context, extension);
				break;
			case 1:
				// Here argument is passed uncast, so its expected type is decided by
				// ClassBasedTestDescriptor.k.
				ClassBasedTestDescriptor.k((ClassBasedTestDescriptor) target, argument, (ExtensionContext) context, (TestInstancePostProcessor) extension);
				break;
			case 2:
				// In this case argument must be a Consumer and context a
				// JupiterEngineExecutionContext, unlike the ExtensionContext used by the other
				// cases.
				MethodBasedTestDescriptor.i((MethodBasedTestDescriptor) target, (Consumer) argument, (JupiterEngineExecutionContext) context, (TestWatcher) extension);
				break;
			default:
				TestMethodTestDescriptor.w((TestExecutionResult.Status) target, (ExtensionContext) context, (TestExecutionResult) argument, (TestWatcher) extension);
				break;
		}
	}
}
