/*
 * Declares an empty abstract base class with no members or behaviour of its own.
 */
package app.feature.home;

public abstract class ViewState {
}
