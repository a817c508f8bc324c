/*
 * Maps a stream of errors to retry signals through a nested handler. Each error counted within
 * maxRetries maps to a G_2 built from delayMillis and the scheduler e_2.a; after that the error
 * itself is returned through f_2.c. Both apply methods only cast their argument and delegate.
 */
package com.ixlera.sdk.core.net;

import Fp.G_2;

import Hp.d_2;

import Mp.e_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import wp.f_2;

import zp.c_2;

public class RetryWithDelay implements c_2 {

    private final int maxRetries;
    private final int delayMillis;
    /**
     * Counts errors across every handler call on this instance; only the constructor sets it to
     * zero.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    public f_2<?> toRetryHandler(f_2<? extends Throwable> attempts) {
        return attempts.d(new c_2() {
            public f_2<?> toRetryHandler(Throwable throwable) {
                // Retry after a delay until the retry limit is reached, then pass the error on.
                if (++retryCount <= maxRetries) {
                    long delay = delayMillis;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    d_2 scheduler = e_2.a;
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // With maxRetries 2, the first two errors give a delay; the third makes
                    // retryCount 3 and falls through. A negative delay is raised to 0.
                    return new G_2(Math.max(delay, 0L), scheduler);
                }
                return f_2.c(throwable);
            }

            @Override
            public Object apply(Object o) {
                return toRetryHandler((Throwable) o);
            }
        });
    }

    @Override
    public Object apply(Object o) {
        return toRetryHandler((f_2) o);
    }
}
