/*
 * Immutable data class holding a banner's image, button text, body, title, text colour and a list
 * of strings.
 */
package pl.valvotra.domain.model.content.mfc

data class HomeMFCBannerModel(
    val image: String,
    val buttonText: String,
    val content: String,
    val title: String,
    val textColor: String,
    val textsToBold: List<String>
)
