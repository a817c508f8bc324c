/*
 * Uses QuantityPreferenceStore with argument 0 under the key CART_QUANTITY.
 */
package app.data

class CartQuantityPreference(
    preferencesRepository: PreferencesRepository
) : QuantityPreferenceStore(preferencesRepository, 0) {

    private val key = "CART_QUANTITY"

    override fun getKey(): String = key
}
