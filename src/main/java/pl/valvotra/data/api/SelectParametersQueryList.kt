/*
 * Lists the 21 field names that every search call in MagentoRestApiService sends by default as
 * repeated select[] query values.
 */
package pl.valvotra.data.api

object SelectParametersQueryList {
    /**
     * A name added here is requested by every search call that keeps the default list.
     */
    val selectParameters = listOf(
        "akcje_marketingowe",
        "hot_deal",
        "product_group_associated",
        "nazwa_wyswietlana",
        "manufacturer",
        "manufacturer_collection",
        "images",
        "final_price",
        "price",
        "product_badge",
        "main_color",
        "product_category",
        "url_key",
        "video",
        "youtube_link",
        "discount",
        "fason",
        "producent",
        "eco_friendly",
        "action_label",
        "nazwa_wyswietlana_front"
    )
}
