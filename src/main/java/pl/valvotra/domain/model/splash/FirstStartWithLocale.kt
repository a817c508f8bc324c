/*
 * Holds whether this is the first start together with the locale current at that time.
 */
package pl.valvotra.domain.model.splash

import java.util.Locale

data class FirstStartWithLocale(
    val isFirstStart: Boolean,
    val currentLocale: Locale
) {
    companion object {

        /**
         * Starting value: marked as a first start, with Locale.ROOT as the locale.
         */
        fun createInitial() =
            FirstStartWithLocale(
                isFirstStart = true,
                currentLocale = Locale.ROOT
            )
    }
}
