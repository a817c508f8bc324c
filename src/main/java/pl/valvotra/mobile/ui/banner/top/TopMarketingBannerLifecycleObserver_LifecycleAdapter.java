/*
 * Routes an owner's lifecycle events to the wrapped observer: resume calls onMoveToForeground and
 * pause calls onMoveToBackground. Every other event, and the any-event pass, does nothing.
 */
package pl.valvotra.mobile.ui.banner.top;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TopMarketingBannerLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    public final TopMarketingBannerLifecycleObserver mReceiver;

    public TopMarketingBannerLifecycleObserver_LifecycleAdapter(TopMarketingBannerLifecycleObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, the call runs only if approveCall accepts it, which keeps one method
            // from running twice for the same event.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
