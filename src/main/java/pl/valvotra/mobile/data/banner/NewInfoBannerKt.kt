package pl.valvotra.mobile.data.banner

import pl.valvotra.domain.model.banner.NewInfoBannerModel
import pl.valvotra.mobile.data.filter.toFilterModel

/**
 * Maps a domain banner model to this class. A null filterModel stays null, and buttonStyle is
 * stored as buttonButtonStyle.
 */
fun NewInfoBannerModel.toNewInfoBanner(): NewInfoBanner = NewInfoBanner(
    externalUrl = externalUrl,
    filterModel = filterModel?.toFilterModel(),
    buttonText = buttonText,
    buttonButtonStyle = buttonStyle,
    content = content,
    backgroundColor = backgroundColor,
)
