/*
 * Keeps a selected-market repository reference and defines no behaviour of its own.
 */
package app.market2

import oo.SelectedMarketRepository

class SelectedMarketHolder(val selectedMarketRepository: SelectedMarketRepository) {

}
