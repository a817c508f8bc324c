/*
 * Joins TimedSource and InfoProvider into one type and adds no members of its own.
 */
package ui.items;

public interface CombinedSource extends TimedSource, InfoProvider {
}
