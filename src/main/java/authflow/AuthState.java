/*
 * Empty abstract base class, with no fields or methods, for subclasses to extend.
 */
package authflow;

public abstract class AuthState {

}
