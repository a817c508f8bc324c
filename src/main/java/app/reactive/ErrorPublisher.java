/*
 * Publishes through one of two behaviours, chosen by kind. Kind 0 subscribes the observer, wrapped
 * in PlatformWrapper, to a wrapped MultiPublisher. Any other kind reads a Throwable from a
 * ThrowableSupplier and signals it to the observer at once.
 */
package app.reactive;

import catalog.categoryfilter.Observer;
import catalog.categoryfilter.Publisher;

import app.wrapper.PlatformWrapper;

import signals.Subscriptions;

import exceptions.ExceptionHelpers;
import reactive.TerminalException;

import suppliers.ThrowableSupplier;

public final class ErrorPublisher extends Publisher {
    public final Object supplier;
    public final int kind;

    public ErrorPublisher(Object supplier, int kind) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0:
                ((MultiPublisher) this.supplier).subscribe(new PlatformWrapper(observer, 7));
                break;
            default:
                Throwable error;
                try {
                    Object value = ((ThrowableSupplier) this.supplier).value;
                    if (value == null) {
                        // A null supplier value becomes an exception with this message, which is
                        // then delivered in its place.
                        throw ExceptionHelpers.createException("Supplier returned a null Throwable.");
                    }
                    TerminalException terminalException = ExceptionHelpers.defaultHandler;
                    error = (Throwable) value;
                } catch (Throwable caught) {
                    // Any failure while reading the supplier becomes the error that is signalled.
                    error = caught;
                    com.facebook.imagepipeline.nativecode.b_2.N(error);
                }
                // Signals the error on every path of this branch, so the observer always ends in
                // an error.
                Subscriptions.error(error, observer);
                break;
        }
    }
}
