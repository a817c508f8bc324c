/*
 * One-argument callback that resumes a waiting continuation. Mode 0 ignores its argument and
 * resumes with null, and any other mode turns an Android Location into a UserLocation and resumes
 * with that.
 */
package location;

import android.location.Location;

import async.ResumableContinuation;

import com.valvotra.modivoapp.android.map.model.Coordinates;

import geo.UserLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import results.SuspendResult;

public final class LocationResultMapper implements Function1 {
    public final ResumableContinuation continuation;
    public final int mode;

    public LocationResultMapper(ResumableContinuation resumableContinuation, int i) {
        this.mode = i;
        this.continuation = resumableContinuation;
    }

    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SuspendResult.Kind marker = SuspendResult.kind;
                // Mode 0 never looks at obj; resumeWith always receives null.
                this.continuation.resumeWith(null);
                break;
            default:
                UserLocation userLocation;

                Location location = (Location) obj;
                // A null Location resumes with a null UserLocation rather than failing, so the
                // resumed code must handle a missing location.
                if (location != null) {
                    // Android reports accuracy in meters and latitude and longitude in degrees;
                    // these values are copied unchanged.
                    userLocation = new UserLocation(location.getAccuracy(), new Coordinates(location.getLatitude(), location.getLongitude()));
                } else {
                    userLocation = null;
                }
                this.continuation.resume(userLocation, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
