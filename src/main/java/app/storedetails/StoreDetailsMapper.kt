/*
 * Converts the API store-details response into StoreDetailsResponse. It keeps the store name and
 * maps each section's items to Label or Text. Section titles and section order are kept.
 */
package app.storedetails

import com.valvotra.api.model.APIStoreDetailsResponse
import com.valvotra.api.model.APIStoreDetailsSectionItem
import store.Label
import store.StoreDetailsResponse
import store.StoreDetailsSection
import store.Text

abstract class StoreDetailsMapper {
    companion object {
        fun APIStoreDetailsResponse.toStoreDetails(): StoreDetailsResponse {
            // Unknown item types map to null, and mapNotNull drops them. The filter then removes
            // any section left with no items, so a section made only of unknown items never
            // reaches the result.
            return StoreDetailsResponse(
                storeName = storeName,
                storeSections = sections.map { apiSection ->
                    StoreDetailsSection(
                        sectionTitle = apiSection.sectionTitle,
                        sectionItems = apiSection.sectionItems
                            .mapNotNull { apiSectionItem ->
                                when (apiSectionItem) {
                                    is APIStoreDetailsSectionItem.Label -> {
                                        // Inside with, label and description are read from the
                                        // item's value.
                                        with(apiSectionItem.value) {
                                            Label(
                                                label = label,
                                                description = description
                                            )
                                        }
                                    }
                                    is APIStoreDetailsSectionItem.Text -> {
                                        Text(
                                            text = apiSectionItem.value.description
                                        )
                                    }
                                    is APIStoreDetailsSectionItem.UnknownType -> null
                                }
                            }
                    )
                }.filter { it.sectionItems.isNotEmpty() }
            )
        }
    }
}
