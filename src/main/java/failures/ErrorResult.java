/*
 * Serializable base for error results, holding a throwable cause and GetPaymentStatusContinuation
 * details that are set once by the constructor and read through getters.
 */
package failures;

import java.io.Serializable;

import app.screens.LazyValueFactory;

import app.kotlin.support.l_2;
import app.kotlin.support.m_2;

public abstract class ErrorResult implements Serializable {
    public static final l_2 DEFAULT_CODEC;
    public static final l_2 FALLBACK_CODEC;
    public final Throwable cause;
    public final GetPaymentStatusContinuation details;

    static {
        // Both shared l_2 values come from m_2.a once, when the class is initialized, using a
        // LazyValueFactory built with 7 and 8 respectively.
        DEFAULT_CODEC = m_2.a(new LazyValueFactory(7));
        FALLBACK_CODEC = m_2.a(new LazyValueFactory(8));
    }

    public ErrorResult(Throwable throwable, GetPaymentStatusContinuation details) {
        this.cause = throwable;
        this.details = details;
    }

    public final Throwable getCause() {
        return this.cause;
    }

    public final GetPaymentStatusContinuation getDetails() {
        return this.details;
    }
}
