/*
 * Holds a source, and a kind that decides what subscribing does. Kind 0 relays another
 * MultiPublisher through a BodyObserver. Kind 1 runs a fresh clone of an HTTP call per subscriber
 * through CallAdapterSubscriber. Any other kind, including the List constructor's kind 2, emits
 * the list's items in order. In the list case the observer can cancel between items, errors from
 * the iterator end the stream with onError, and an empty list completes at once.
 */
package app.reactive;

import catalog.categoryfilter.Observer;
import catalog.categoryfilter.Publisher;

import http.Call;
import http.CallSource;

import signals.Subscriptions;

import iteration.IteratorSubscription;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MultiPublisher extends Publisher {
    public final Object source;
    public final int kind;

    public MultiPublisher(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Fixes kind at 2, so subscribing walks the list.
     */
    public MultiPublisher(List list) {
        this.kind = 2;
        this.source = (List) list;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0:
                ((MultiPublisher) this.source).subscribe(new BodyObserver(observer));
                break;
            case 1:
                // Cloning gives each subscriber its own call, so one publisher can be subscribed
                // to more than once.
                Call call = ((CallSource) this.source).clone();
                CallAdapterSubscriber callAdapterSubscriber = new CallAdapterSubscriber(call, observer);
                observer.onSubscribe(callAdapterSubscriber);
                // The observer may dispose inside onSubscribe; the call is then never enqueued.
                if (!callAdapterSubscriber.disposed) {
                    ((CallSource) call).enqueue(callAdapterSubscriber);
                }
                break;
            default:
                Iterator iterator;
                boolean hasNext;
                try {
                    iterator = ((List) this.source).iterator();
                    hasNext = iterator.hasNext();
                } catch (Throwable error) {
                    com.facebook.imagepipeline.nativecode.b_2.N(error);
                    Subscriptions.error(error, observer);
                    return;
                }
                if (hasNext) {
                    IteratorSubscription iteratorSubscription = new IteratorSubscription(observer, iterator);
                    observer.onSubscribe(iteratorSubscription);
                    // A fused subscriber pulls the items itself.
                    if (!iteratorSubscription.fused) {
                        // For a list of [a, b], this sends onNext a, then onNext b, then
                        // onComplete; cancellation is checked before each next and again after
                        // each onNext.
                        do {
                            if (iteratorSubscription.cancelled) {
                                return;
                            }
                            Object next;
                            try {
                                next = iteratorSubscription.iterator.next();
                                // A null item ends the stream with onError instead of being
                                // emitted.
                                Objects.requireNonNull(next, "The iterator returned a null value");
                            } catch (Throwable error) {
                                com.facebook.imagepipeline.nativecode.b_2.N(error);
                                iteratorSubscription.actual.onError(error);
                                return;
                            }
                            iteratorSubscription.actual.onNext(next);
                            if (iteratorSubscription.cancelled) {
                                return;
                            }
                            try {
                                hasNext = iteratorSubscription.iterator.hasNext();
                            } catch (Throwable error) {
                                com.facebook.imagepipeline.nativecode.b_2.N(error);
                                iteratorSubscription.actual.onError(error);
                                return;
                            }
                        } while (hasNext);
                        // A cancel during the last onNext suppresses completion.
                        if (!iteratorSubscription.cancelled) {
                            iteratorSubscription.actual.onComplete();
                        }
                    }
                } else {
                    // An empty list completes without emitting any items.
                    Subscriptions.complete(observer);
                }
                break;
        }
    }
}
