/*
 * Resolves each SlugType to a slug string for the implementing class. Five types return properties
 * that the implementer supplies, and three return fixed literals that no implementer can change.
 */
package pl.valvotra.domain.model.ixlera

interface Slug {
    val recoClubSlug: String
    val designerNewsSlug: String
    val alsoBroughtSlug: String
    val similarBrandsSlug: String
    val sameStyleSlug: String
    val personalizedSlug: String

    /**
     * The when covers every SlugType and has no else branch, so adding an enum constant breaks
     * compilation until a branch is added here.
     */
    fun getSlug(slugType: SlugType): String {
        return when (slugType) {
            SlugType.PERSONALIZED -> personalizedSlug
            SlugType.PRODUCT_DETAILS_PERSONALIZED -> "productdetailsperso"
            SlugType.SAME_STYLE -> sameStyleSlug
            SlugType.DESIGNER_NEWS -> designerNewsSlug
            SlugType.USER_PERSONALIZED -> "userviewperso"
            SlugType.SIMILAR_BRANDS -> similarBrandsSlug
            SlugType.ALSO_BROUGHT -> alsoBroughtSlug
            SlugType.SIMILAR_PRODUCTS -> "sprawdz-podobne"
        }
    }
}
