/*
 * An empty marker interface, implemented by EraserIconType and InputIconBase.
 */
package app.inputcontainer;

public interface InputIconType {
}
