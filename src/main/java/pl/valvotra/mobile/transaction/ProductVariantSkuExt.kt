/*
 * Maps a SKU to a one-entry store list; a null store name becomes empty.
 */
package pl.valvotra.mobile.transaction

import pl.valvotra.domain.model.ProductVariantSku

fun ProductVariantSku.toStoreList(): List<FirebaseEventItemModel.Store> = listOf(
	FirebaseEventItemModel.Store(
		name = storeName.orEmpty(),
		internal = internal
	)
)
