/*
 * Holds an attribute group's code and label, either of which may be null.
 */
package pl.valvotra.data.entity.magentorest.search.description

data class DescriptionAttributeGroup(
	val code: String?,
	val label: String?
)
