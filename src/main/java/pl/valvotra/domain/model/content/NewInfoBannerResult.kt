/*
 * Banner result wrapping a new info banner model, which may be null.
 */
package pl.valvotra.domain.model.content

import pl.valvotra.domain.model.banner.NewInfoBannerModel

data class NewInfoBannerResult(
    val newInfoBannerModel: NewInfoBannerModel?
) : Banner()
