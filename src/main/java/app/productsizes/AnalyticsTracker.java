/*
 * Declares start and stop calls, an event sink, and a setter for one UserProperty listener.
 */
package app.productsizes;

import app.value.AddGiftCardContinuation;

public interface AnalyticsTracker {
    void onEvent(AddGiftCardContinuation event);

    void setListener(UserProperty listener);

    void start();

    void stop();
}
