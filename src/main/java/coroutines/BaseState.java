/*
 * Abstract and empty, so it can only be used by extending it.
 */
package coroutines;

public abstract class BaseState {
}
