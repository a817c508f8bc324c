/*
 * StateEvent subtype that only forwards its AuthContext to the superclass.
 */
package event;

import app.auth.AuthContext;

public final class FocusEvent extends StateEvent {
    public FocusEvent(AuthContext context) {
        super(context);
    }
}
