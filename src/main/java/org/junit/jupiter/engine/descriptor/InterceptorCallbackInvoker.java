/*
 * Packs many stateless callback and interceptor adapters into one class, told apart only by the
 * kind given to the constructor. The same instance satisfies three interfaces, but each method
 * reads its own set of kinds. invoke() uses 0 to 4 for before and after callbacks. apply() uses 5,
 * 6, 8, 9, 11 and a default for void interceptor methods. applyForResult() uses 7 and a default
 * for value-returning ones. A kind meant for one method therefore falls into another method's
 * default branch if called through the wrong interface.
 */
package org.junit.jupiter.engine.descriptor;

import java.lang.reflect.Method;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.AfterTestExecutionCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.BeforeTestExecutionCallback;
import org.junit.jupiter.api.extension.Extension;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;
import org.junit.jupiter.api.extension.TestInstancePreDestroyCallback;
import org.junit.jupiter.engine.execution.ExecutableInvoker;

public final class InterceptorCallbackInvoker
		implements TestMethodTestDescriptor.CallbackInvoker, ExecutableInvoker.ReflectiveInterceptorCall.VoidMethodInterceptorCall,
		ExecutableInvoker.ReflectiveInterceptorCall {
	// selects which callback or interceptor method is invoked
	public final int kind;

	@Override
	public void invoke(Extension extension, ExtensionContext context) {
		// Each case casts the extension to the callback type it names; an extension of another
		// type throws ClassCastException.
		switch (kind) {
			case 0:
				TestMethodTestDescriptor.r((BeforeTestExecutionCallback) extension, context);
				break;
			case 1:
				TestMethodTestDescriptor.t((AfterEachCallback) extension, context);
				break;
			// Kind 2 calls the extension directly instead of going through a
			// TestMethodTestDescriptor helper.
			case 2:
				((TestInstancePreDestroyCallback) extension).preDestroyTestInstance(context);
				break;
			case 3:
				TestMethodTestDescriptor.v((BeforeEachCallback) extension, context);
				break;
			// Reached by kind 4 and by any kind not listed above, including those meant for
			// apply() or applyForResult().
			default:
				TestMethodTestDescriptor.x((AfterTestExecutionCallback) extension, context);
				break;
		}
	}

	@Override
	public void apply(InvocationInterceptor interceptor, InvocationInterceptor.Invocation<Void> invocation,
			ReflectiveInvocationContext<Method> invocationContext, ExtensionContext extensionContext) {
		// The invocation and both contexts are forwarded unchanged; only the interceptor method
		// differs per kind.
		switch (kind) {
			case 5:
				interceptor.interceptAfterEachMethod(invocation, invocationContext, extensionContext);
				break;
			case 6:
				interceptor.interceptAfterAllMethod(invocation, invocationContext, extensionContext);
				break;
			case 8:
				interceptor.interceptBeforeEachMethod(invocation, invocationContext, extensionContext);
				break;
			case 9:
				interceptor.interceptBeforeAllMethod(invocation, invocationContext, extensionContext);
				break;
			case 11:
				interceptor.interceptTestMethod(invocation, invocationContext, extensionContext);
				break;
			// Any kind not listed, including 7, ends in interceptTestTemplateMethod.
			default:
				interceptor.interceptTestTemplateMethod(invocation, invocationContext, extensionContext);
				break;
		}
	}

	/**
	 * Serves calls whose result is kept: kind 7 for the test class constructor, every other kind
	 * for a test factory method. The interceptor's return value is handed straight back to the
	 * caller.
	 */
	@Override
	public Object applyForResult(InvocationInterceptor interceptor, InvocationInterceptor.Invocation invocation,
			ReflectiveInvocationContext invocationContext, ExtensionContext extensionContext) {
		switch (kind) {
			case 7:
				return interceptor.interceptTestClassConstructor(invocation, invocationContext, extensionContext);
			default:
				return interceptor.interceptTestFactoryMethod(invocation, invocationContext, extensionContext);
		}
	}

	/**
	 * The kind is the only state, and it is final, so one instance per kind can be reused across
	 * calls.
	 */
	public InterceptorCallbackInvoker(final int i) {
		super();
		this.kind = i;
	}
}
