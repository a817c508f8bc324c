/*
 * Supplies two PairItem values on request: a primary one and a secondary one.
 */
package data.sources;

public interface PairSource {

		data.items.PairItem getPrimary();

		data.items.PairItem getSecondary();
}
