package com.ixlera.sdk.event;

import io.reactivex.CompletableEmitter;

/**
 * Class not supposed to be used by the client directly.
 * <p/>
 * Helper that defers the dispatch of an event until the created task is subscribed.
 *
 * @see EventDispatcher
 */
public final class PendingEventSender {

    public final EventDispatcher dispatcher;

    public final Event event;

    public PendingEventSender(EventDispatcher dispatcher, Event event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    /**
     * Lazy execution of sending action.
     *
     * @param subscriber Request's subscriber to be called as a callback about request's completion.
     */
    public final void subscribe(CompletableEmitter subscriber) {
        // Storing runs on the thread that subscribes, which for sendEvent is the io scheduler.
        // Nothing is stored before subscription.
        EventDispatcher.dispatchEvent(dispatcher, event, subscriber);
    }
}
