/*
 * Empty marker interface that declares no methods at all.
 */
package ui.state;

public interface StateMarker {
}
