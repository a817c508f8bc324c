/*
 * Returns the same e_2.c for both subscribing and observing, so the two roles never differ.
 */
package com.ixlera.sdk.core.net.provider;

import Mp.e_2;

import wp.k_2;

public class TrampolineSchedulerProvider implements BaseSchedulerProvider {

    @Override
    public k_2 getSubscribeScheduler() {
        return e_2.c;
    }

    @Override
    public k_2 getObserveScheduler() {
        return e_2.c;
    }

}
