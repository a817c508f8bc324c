package pl.valvotra.data.di

import pl.valvotra.domain.di.ServerBaseConfigProvider

class SearchUrlProvider(private val baseUrlProvider: ServerBaseConfigProvider) {
    fun getSearchUrl(): String {
        // Plain concatenation, so baseUrl must end with "/" to form a valid path.
        return baseUrlProvider.getServerBaseConfig().baseUrl + "rest/search/api/v3.1/"
    }
}
