/*
 * Adapts stored targets to two functional interfaces. execute() serves
 * ThrowableCollector.Executable and runs a class-level callback or a test method step. apply()
 * serves the chain's void interceptor call for one interceptor of a dynamic test. Both read the
 * same target and context fields, cast per use.
 */
package org.junit.jupiter.engine.descriptor;

import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.DynamicTestInvocationContext;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.TestInstancePreDestroyCallback;
import org.junit.jupiter.engine.execution.InvocationInterceptorChain;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class InterceptorExecutable implements InvocationInterceptorChain.VoidInterceptorCall, ThrowableCollector.Executable {
	// selects which callback execute() runs
	public final int kind;
	public final Object target;
	public final Object context;

	@Override
	public void execute() throws Exception {
		// Kinds 1 to 3 run class-level callbacks. Kind 0 and any other value run the
		// TestMethodTestDescriptor step, and context must then be a JupiterEngineExecutionContext.
		if (kind == 1) {
			ClassBasedTestDescriptor.y((AfterAllCallback) target, (ExtensionContext) context);
		} else if (kind == 2) {
			ClassBasedTestDescriptor.B((TestInstancePreDestroyCallback) target, (ExtensionContext) context);
		} else if (kind == 3) {
			ClassBasedTestDescriptor.i((BeforeAllCallback) target, (ExtensionContext) context);
		} else {
			TestMethodTestDescriptor.n((TestMethodTestDescriptor) target,
					(JupiterEngineExecutionContext) context);
		}
	}

	/**
	 * apply() ignores kind, so it only works when target is a DynamicTestInvocationContext and
	 * context an ExtensionContext.
	 */
	@Override
    public void apply(InvocationInterceptor interceptor, InvocationInterceptor.Invocation<Void> invocation) {
		DynamicTestTestDescriptor.g((DynamicTestInvocationContext) target,
				(ExtensionContext) context, interceptor, invocation);
	}

	/**
	 * Nothing is checked here; a wrong pairing of kind and operand types appears as a
	 * ClassCastException when execute() or apply() runs.
	 */
	public InterceptorExecutable(int kind, final Object testMethodTestDescriptor, final Object context) {
		super();
		this.kind = kind;
		this.target = testMethodTestDescriptor;
		this.context = context;
	}
}
