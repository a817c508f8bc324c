/*
 * BaseEvent subtype whose constructor just hands AuthContext to super.
 */
package event;

import app.auth.AuthContext;

public final class ScrollEvent extends BaseEvent {
    public ScrollEvent(AuthContext context) {
        super(context);
    }
}
