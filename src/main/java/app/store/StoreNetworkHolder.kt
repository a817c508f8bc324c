/*
 * Holds a StoreDetailsFetcher as a public property with no logic of its own.
 */
package app.store

import app.storedetails2.StoreDetailsFetcher

class StoreNetworkHolder(val storeNetwork: StoreDetailsFetcher)
