/*
 * BaseEvent subtype adding nothing beyond passing AuthContext upward.
 */
package event;

import app.auth.AuthContext;

public final class ResizeEvent extends BaseEvent {
    public ResizeEvent(AuthContext context) {
        super(context);
    }
}
