package pl.valvotra.mobile.data.banner

import pl.valvotra.domain.model.banner.NewInfoBannerModel
import pl.valvotra.mobile.data.filter.toFilterModel

/**
 * Maps a domain banner model to this class. A null filterModel stays null; the other fields are
 * copied as they are.
 */
fun NewInfoBannerModel.toNewInfoBanner(): NewInfoBanner = NewInfoBanner(
    externalUrl = externalUrl,
    filterModel = filterModel?.toFilterModel(),
    buttonText = buttonText,
    buttonButtonStyle = buttonButtonStyle,
    content = content,
    backgroundColor = backgroundColor,
)
