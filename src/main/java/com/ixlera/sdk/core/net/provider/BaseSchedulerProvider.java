/*
 * Supplies two k_2 schedulers, one for subscribing and one for observing.
 */
package com.ixlera.sdk.core.net.provider;

import wp.k_2;

public interface BaseSchedulerProvider {

    k_2 getSubscribeScheduler();

    k_2 getObserveScheduler();

}
