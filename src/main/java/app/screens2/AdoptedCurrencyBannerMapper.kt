/*
 * Builds the next home UI state from freshly loaded CMS content, header and currency result. It
 * sets a currency banner only when the currency load succeeded with a non-null AdoptedCurrency,
 * and sets the None banner otherwise.
 */
package app.screens2

import app.cms.ui.CmsContent
import app.currency.AdoptedCurrency
import app.header.HeaderState
import app.home.AdoptedCurrencyBanner
import app.home.AdoptedCurrencyBannerNone
import app.home.AdoptedCurrencyBannerText
import app.home.HomeUiState
import app.loading.LoadResult
import app.loading.LoadSuccess
import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R

class AdoptedCurrencyBannerMapper(private val viewModel: HomeViewModel) {

    fun map(state: HomeUiState, content: CmsContent, header: HeaderState, currency: LoadResult): HomeUiState {
        // Any non-success result becomes null here and selects the None banner. A success value
        // must be an AdoptedCurrency or null for the next cast to pass.
        val success = currency as? LoadSuccess
        val adopted = success?.value as AdoptedCurrency?
        val banner: AdoptedCurrencyBanner = if (adopted != null) {
            val text = Label.fromResource(
                R.string.adopted_currency_banner_text,
                adopted.details().fromCurrency(),
                adopted.details().toCurrency(),
            )
            AdoptedCurrencyBannerText(text)
        } else {
            AdoptedCurrencyBannerNone
        }
        return state.copy(content = content, currencyBanner = banner, header = header)
    }
}
