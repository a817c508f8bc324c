/*
 * StateEvent subtype whose constructor just hands AuthContext to super.
 */
package event;

import app.auth.AuthContext;

public final class TouchEvent extends StateEvent {
    public TouchEvent(AuthContext context) {
        super(context);
    }
}
