/*
 * Reports a state with three component collections and a message. report resolves the dependency
 * container through containerDelegate. If a container with a non-null d exists, report builds a
 * d0_2 from the state with o_2.t, attaches a kd.w_2 of the collections, and passes it to c. The
 * message then goes to ri0.a_2.Y in every case.
 */
package session;

import a6.d0_2;

import id.g_2;
import id.j_2;

import java.util.ArrayList;
import java.util.Collection;

import app.logging.e_2;

import tracking.i_2;

import rg0.w_2;

import app.cart.ui.o_2;

public final class SessionRequester implements of.c_2 {
    public static final w_2[] delegatedProperties = {e_2.q(SessionRequester.class, "dependencyContainer",
            "getDependencyContainer()Lcom/selviren/mobile/sdk/core/di/DependencyContainer;")};
    public final i_2 containerDelegate;

    public SessionRequester(rd.a_2 dependencyContainer) {
        this.containerDelegate = new i_2(dependencyContainer);
    }

    public final void report(id.e_2 state, ArrayList components, Collection collection, Collection collection2, String message) {
        w_2 property = delegatedProperties[0];
        rd.a_2 container = (rd.a_2) this.containerDelegate.a(this, property);
        g_2 manager = container != null ? ((rd.c_2) container).d : null;
        if (manager != null) {
            d0_2 builder = o_2.t(state);
            builder.F(new kd.w_2(components, collection, collection2));
            ((j_2) manager).c(builder);
        }
        ri0.a_2.Y(this, message);
    }
}
