/*
 * A final subclass of Route that adds no members of its own.
 */
package app.ui.route;

import app.route.Route;

public final class RouteBase extends Route {
}
