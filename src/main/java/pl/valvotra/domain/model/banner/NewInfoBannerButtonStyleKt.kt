@file:JvmName("NewInfoBannerButtonStyleKt")

package pl.valvotra.domain.model.banner

// Unknown codes fall back to the bordered black style
fun fromCode(code: String?) =
    NewInfoBannerButtonStyle.values().firstOrNull { it.code == code }
        ?: NewInfoBannerButtonStyle.BORDERED_BLACK
