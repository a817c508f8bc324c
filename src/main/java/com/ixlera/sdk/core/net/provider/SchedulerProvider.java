/*
 * Returns b_2.a() for subscribing and e_2.b for observing, fetching each afresh on every call.
 */
package com.ixlera.sdk.core.net.provider;

import Mp.e_2;

import vp.b_2;

import wp.k_2;

public class SchedulerProvider implements BaseSchedulerProvider {

    @Override
    public k_2 getSubscribeScheduler() {
        return b_2.a();
    }

    @Override
    public k_2 getObserveScheduler() {
        return e_2.b;
    }

}
