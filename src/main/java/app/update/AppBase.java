/*
 * An empty abstract base class that declares no fields or methods.
 */
package app.update;

public abstract class AppBase {
}
