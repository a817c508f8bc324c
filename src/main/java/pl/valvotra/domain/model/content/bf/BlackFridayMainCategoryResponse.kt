/*
 * Wraps a nullable BlackFridayMainCategory, so callers must handle the null case.
 */
package pl.valvotra.domain.model.content.bf

data class BlackFridayMainCategoryResponse(val blackFridayMainCategory: BlackFridayMainCategory?)
