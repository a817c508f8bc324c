/*
 * An abstract base for InputIconType implementations; it adds no members of its own.
 */
package app.inputcontainer;

public abstract class InputIconBase implements InputIconType {
}
