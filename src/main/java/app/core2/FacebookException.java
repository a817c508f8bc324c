/*
 * Runtime exception whose single-String constructor may also file an error report through the
 * feature gate, while toString gives back just the message. The other constructors pass straight
 * to RuntimeException without any reporting step.
 */
package app.core2;

import java.util.Random;

import app.features.Feature;
import app.features.FeatureGate;
import app.player.PlayerEventHandler;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
        Random random = new Random();
        // Report about half of the errors when reporting is enabled.
        if (message != null && SdkConfig.reportingEnabled.get() && random.nextInt(100) > 50) {
            FeatureGate featureGate = FeatureGate.INSTANCE;
            FeatureGate.check(new PlayerEventHandler(message, 12), Feature.ErrorReport);
        }
    }

    @Override
    public String toString() {
        String message = getMessage();
        // A null message turns into an empty string, so toString on this class never returns null.
        if (message == null) {
            return "";
        }
        return message;
    }

    public FacebookException() {
    }

    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }

    public FacebookException(Throwable cause) {
        super(cause);
    }
}
