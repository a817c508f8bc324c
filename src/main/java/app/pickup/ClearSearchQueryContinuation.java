/*
 * Coroutine body that re-applies the current search query through the view model's filterPoints
 * and then clears the query.
 */
package app.pickup;

import fj0.d0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ClearSearchQueryContinuation extends cg0.k_2 implements Function2 {
	public final PickupPointsViewModel owner;

	public ClearSearchQueryContinuation(PickupPointsViewModel owner, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	/**
	 * Ignores obj and returns a fresh instance bound to the same view model and the given
	 * continuation.
	 */
	public final Continuation create(Object obj, Continuation continuation) {
		return new ClearSearchQueryContinuation(this.owner, continuation);
	}

	public final Object invoke(Object object0, Object object1) {
		return ((ClearSearchQueryContinuation)this.create(((d0_2)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object obj) {
		bg0.a_2 co = bg0.a_2.COROUTINE_SUSPENDED;

		vf0.t_2.b(obj);
		PickupPointsViewModel vm = this.owner;
		// An empty query skips filterPoints; the query is read before the reset below, so
		// reordering the two would filter with an empty string.
		if (vm.searchQuery.length() > 0) {
			vm.filterPoints(vm.searchQuery);
		}

		vm.searchQuery = "";
		return Unit.INSTANCE;
	}
}
