/*
 * Asynchronous access to circuit-breaker records: insert, delete by identifier, count recent
 * records.
 */
package com.ixlera.sdk.core.persistence.storage;

import reactive.AsyncAction;
import reactive.AsyncResult;

public interface CircuitBreakerDao {
    AsyncAction insertBreaker(CircuitBreakerData circuitBreakerData);

    AsyncAction deleteBreaker(String breakerIdentifier);

    AsyncResult countBreakers(String breakerIdentifier, Long timestamp);
}
