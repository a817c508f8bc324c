/*
 * BaseEvent subtype that only forwards its AuthContext to the superclass.
 */
package event;

import app.auth.AuthContext;

public final class ClickEvent extends BaseEvent {
    public ClickEvent(AuthContext context) {
        super(context);
    }
}
