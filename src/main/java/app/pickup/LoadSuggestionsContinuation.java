/*
 * Coroutine body that rebuilds the view model's searchablePoints from allPoints. It then hands a
 * new ClearSearchQueryContinuation to g0_2.v, together with a scope obtained from the view model.
 */
package app.pickup;

import androidx.lifecycle.a1_2;

import fj0.d0_2;
import fj0.g0_2;
import fj0.t0_2;

import model.PickupPoint;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadSuggestionsContinuation extends cg0.k_2 implements Function2 {
	public final PickupPointsViewModel owner;

	public LoadSuggestionsContinuation(PickupPointsViewModel owner, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	public final Continuation create(Object obj, Continuation continuation) {
		return new LoadSuggestionsContinuation(this.owner, continuation);
	}

	public final Object invoke(Object object0, Object object1) {
		return ((LoadSuggestionsContinuation)this.create(((d0_2)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object obj) {
		bg0.a_2 co = bg0.a_2.COROUTINE_SUSPENDED;

		vf0.t_2.b(obj);
		PickupPointsViewModel vm = owner;
		Iterable iter = vm.allPoints;
		ArrayList l = null;
		// A null allPoints leaves l null, so searchablePoints becomes null rather than an empty
		// list.
		if (iter != null) {
			l = new ArrayList<>(wf0.v_2.m(iter, 10));
			for (PickupPoint point: (Iterable<PickupPoint>)iter) {
				// Name and address are joined with no separator before the call, so name Depot and
				// address Main St 1 give DepotMain St 1.
				l.add(io.sentry.config.a_2.H(point.name + point.address));
			}
		}
		vm.searchablePoints = l;

		h5.a_2 scope = a1_2.j(vm);
		mj0.e_2 dispatcher = t0_2.a;
		// Runs only after searchablePoints is assigned; the new continuation is built with a null
		// completion.
		g0_2.v(scope, kj0.o_2.a, new ClearSearchQueryContinuation(vm, null), 2);
		return Unit.INSTANCE;
	}
}
