/*
 * Declares six named channel constants, each a single shared instance created at class load; the
 * constructor hands its name straight to the superclass.
 */
package app.osm.channel;

import androidx.compose.foundation.lazy.layout.m0_2;

public final class OsmChannel extends m0_2 {
    public static final OsmChannel osmApi = new OsmChannel("osm-api");
    public static final OsmChannel osmGetPlacement = new OsmChannel("osm-get-placement");
    public static final OsmChannel paymentsWrapper = new OsmChannel("kp-payments-wrapper");
    public static final OsmChannel sdkInitScript = new OsmChannel("sdk-init-script");
    public static final OsmChannel sdkMessageBridge = new OsmChannel("sdk-message-bridge");
    public static final OsmChannel evtV1 = new OsmChannel("klarna-evt-v1");

    /**
     * Accepts any object as the name and does no check of its own here.
     */
    public OsmChannel(Object name) {
        super(name);
    }
}
