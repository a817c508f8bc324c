/*
 * Coroutine body that reads the tab state's selected index and, if one is set, hands a
 * PagerScrollCoroutine for that index to g0_2.v along with the stored scope. create copies the tab
 * state, scope and scrollJob into a new instance for each continuation, and invoke runs that
 * copy's invokeSuspend at once. The body returns Unit right after that call.
 */
package app.feature.home;

import app.coroutines.a_2;

import cg0.k_2;

import fj0.d0_2;
import fj0.g0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import tabs.TabState;

import app.kotlin.support.t_2;

public final class DelayedNavigation extends k_2 implements Function2 {
    public final TabState tabState;
    public final d0_2 scrollScope;
    public final e0.d0_2 scrollJob;

    public DelayedNavigation(TabState tabState, d0_2 coroutineScope, e0.d0_2 scrollJob, Continuation continuation) {
        super(2, continuation);
        this.tabState = tabState;
        this.scrollScope = coroutineScope;
        this.scrollJob = scrollJob;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedNavigation(this.tabState, this.scrollScope, this.scrollJob, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedNavigation) create((d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t_2.b(obj);
        Number selectedIndex = this.tabState.selectedIndex;
        // A null selectedIndex skips the call entirely; with an index of 2 the new
        // PagerScrollCoroutine receives scrollJob, 2 and a null continuation.
        if (selectedIndex != null) {
            int index = selectedIndex.intValue();
            d0_2 coroutineScope = this.scrollScope;
            PagerScrollCoroutine pagerScrollCoroutine = new PagerScrollCoroutine(this.scrollJob, index, null);
            g0_2.v(coroutineScope, null, pagerScrollCoroutine, 3);
        }
        return Unit.INSTANCE;
    }
}
