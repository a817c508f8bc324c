/*
 * Suspension frame for SearchStateCollector.emit. On resumption it stores the result, sets the top
 * bit of label and calls emit again with null and itself.
 */
package app.pickup;

import collectors.SearchStateCollector;

import kotlin.coroutines.Continuation;

public final class SearchStateEmitContinuation extends cg0.c_2 {
	public final SearchStateCollector collector;
	public Object result;
	public int label;

	public SearchStateEmitContinuation(SearchStateCollector stateFlow, Continuation continuation) {
		super(continuation);
		this.collector = stateFlow;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= -2147483648;
		return this.collector.emit(null, this);
	}
}
