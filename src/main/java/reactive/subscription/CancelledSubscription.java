/*
 * Provides a single subscription constant whose cancel and request do nothing, plus a helper that
 * accepts only positive request counts.
 */
package reactive.subscription;

import org.reactivestreams.Subscription;

import plugins.ErrorPlugins;

import ui.ButtonComponent;

public enum CancelledSubscription implements Subscription {
	CANCELLED;


	private CancelledSubscription() {
	}

	public final void cancel() {
	}

	public final void request(long n) {
	}


	/**
	 * A zero or negative n is not thrown: it is passed to ErrorPlugins.onError as an
	 * IllegalArgumentException, and false is returned.
	 */
	public static boolean validate(long n) {
		boolean valid;
		if (n > 0L) {
			valid = true;
		} else {
			ErrorPlugins.onError(new IllegalArgumentException(ButtonComponent.concat("n > 0 required but it was ", n)));
			valid = false;
		}

		return valid;
	}
}
