/*
 * Bundles twenty stateless single-argument mappings into one Function, picked by kind, for use in
 * stream mapping steps. Several cases read annotation values: Tag, ExtendWith, Execution and
 * TestInstance. Others convert between types, such as a String into a TestTag or an ExecutionMode
 * through JupiterTestDescriptor.toExecutionMode.
 */
package org.junit.jupiter.engine.descriptor;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstanceFactory;
import org.junit.jupiter.api.extension.TestInstances;
import org.junit.jupiter.api.extension.TestTemplateInvocationContextProvider;
import org.junit.jupiter.api.parallel.Execution;
import org.junit.jupiter.api.parallel.ExecutionMode;
import org.junit.jupiter.api.parallel.ResourceLock;
import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.TestTag;

public final class MetadataFunction implements Function<Object, Object> {
	// selects which mapping apply() performs
	public final int kind;

	public MetadataFunction(final int i) {
		super();
		kind = i;
	}

	@Override
	public Object apply(Object param) {
		switch (kind) {
			case 0:
				return DisplayNameUtils.d((Class<?>) param);
			case 1:
				return ExtensionUtils.g((List) param);
			case 2:
				return ((TestTag) param).getName();
			case 3:
				// Returns a read-only view that keeps the LinkedHashSet's insertion order; later
				// changes to the underlying set show through the view.
				return Collections.unmodifiableSet((LinkedHashSet) param);
			case 4:
				return ClassBasedTestDescriptor.h((TestInstanceFactory) param);
			case 5:
				return ((TestInstances) param).getInnermostInstance();
			case 6:
				// get() runs without a presence check, so an empty Optional throws
				// NoSuchElementException here; only present values should reach this case.
				return (JupiterTestDescriptor) ((Optional) param).get();
			case 7:
				return ((TestDescriptor) param).getLegacyReportingName();
			case 8:
				return ((ExtendWith) param).value();
			case 9:
				// Turns a Class array, such as the one case 8 reads from ExtendWith, into a Stream
				// suited to a flatMap step; a null array throws NullPointerException.
				return Arrays.stream((Class<?>[]) param);
			case 10:
				return ((Execution) param).value();
			case 11:
				return JupiterTestDescriptor.toExecutionMode((ExecutionMode) param);
			case 12:
				return ((Tag) param).value();
			case 13:
				return TestTag.create((String) param);
			case 14:
				return JupiterTestDescriptor.f((ResourceLock) param);
			case 15:
				return ((ExtensionContext) param).getTestInstanceLifecycle();
			case 16:
				return TestFactoryTestDescriptor.fromUri((URI) param);
			case 17:
				return ((TestInstance) param).value();
			case 18:
				return TestTemplateTestDescriptor.k((TestTemplateInvocationContextProvider) param);
			// Kind 19 and any unlisted value share this branch. It makes the same unchecked get()
			// as case 6 but casts to TestDescriptor instead of JupiterTestDescriptor.
			default:
				return (TestDescriptor) ((Optional) param).get();
		}
	}
}
