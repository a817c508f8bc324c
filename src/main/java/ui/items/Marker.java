/*
 * Empty marker interface that declares no members at all.
 */
package ui.items;

public interface Marker {
}
