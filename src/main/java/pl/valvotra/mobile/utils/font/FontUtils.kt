/*
 * Maps a font weight to a font resource, choosing the font family from the store that matches the
 * current app language.
 */
package pl.valvotra.mobile.utils.font

import com.yariksoffice.lingver.Lingver
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.findStoreByLangCode
import pl.valvotra.mobile.R

fun getFontResource(fontType: FontType): Int {
    // The language is read from Lingver on every call and nothing is cached, so results follow a
    // language change at once.
    return when (findStoreByLangCode(Lingver.getInstance().getLanguage())) {
        WebStore.UA, WebStore.GR -> when (fontType) {
            FontType.BOLD -> R.font.alternate_bold
            FontType.NORMAL -> R.font.alternate_normal
            FontType.MEDIUM -> R.font.alternate_medium
        }
        else -> when (fontType) {
            FontType.BOLD -> R.font.default_bold
            FontType.NORMAL -> R.font.default_normal
            FontType.MEDIUM -> R.font.default_medium
        }
    }
}
