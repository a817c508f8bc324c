/*
 * Accumulates errors in an atomic reference and later reports the final state once, using c_2.a as
 * a terminated marker. terminate swaps the marker in and returns the previous value. The drain
 * methods call onComplete for null and onError for a real error, and call nothing if the reference
 * was already terminated.
 */
package reactive;

import af0.i_2;

import java.util.concurrent.atomic.AtomicReference;

import reactive.c_2;

import org.reactivestreams.Subscriber;

import za.g_2;

public final class SubscriptionQueue extends AtomicReference<Throwable> {
    public final Throwable terminate() {
        TerminalException terminalException = c_2.a;
        Throwable current = get();
        TerminalException terminated = c_2.a;
        return current != terminated ? getAndSet(terminated) : current;
    }

    public final boolean addError(Throwable error) {
        TerminalException terminalException = c_2.a;
        while (true) {
            Throwable current = get();
            // After termination the error is not stored; it goes to g_2.D and false is returned.
            if (current == c_2.a) {
                g_2.D(error);
                return false;
            }
            // With nothing stored, the error is kept as is; otherwise both are wrapped, so A then
            // B gives cf0.b_2(A, B).
            Throwable combined = current == null ? error : new cf0.b_2(current, error);
            // Retries the same combined value only while the reference is unchanged; if another
            // thread changed it, the outer loop rebuilds combined from the new value.
            do {
                if (compareAndSet(current, combined)) {
                    return true;
                }
            } while (get() == current);
        }
    }

    public final void drainTo(i_2 observer) {
        Throwable current = terminate();
        if (current == null) {
            observer.onComplete();
        } else if (current != c_2.a) {
            observer.onError(current);
        }
    }

    public final void drainToSubscriber(Subscriber subscriber) {
        Throwable current = terminate();
        if (current == null) {
            subscriber.onComplete();
        } else if (current != c_2.a) {
            subscriber.onError(current);
        }
    }
}
