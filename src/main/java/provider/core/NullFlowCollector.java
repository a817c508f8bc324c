/*
 * Shared FlowCollector that accepts only null values and returns Unit at once; emitting any
 * non-null value throws ClassCastException.
 */
package provider.core;

import flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NullFlowCollector implements FlowCollector {
    public static final NullFlowCollector INSTANCE = new NullFlowCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        else {
            throw new ClassCastException();
        }
    }
}
