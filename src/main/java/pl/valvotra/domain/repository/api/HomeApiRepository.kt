/*
 * Declares fetching categories, flat or not according to flatCategories, product banners by zone
 * with a nullable code, and an info banner by zone, each as an RxJava Single.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Single
import pl.valvotra.domain.model.Category
import pl.valvotra.domain.model.content.ContentProductBannerResponse
import pl.valvotra.domain.model.content.infobanner.InfoBannerResponse

interface HomeApiRepository {

    fun getCategories(flatCategories: Boolean): Single<List<Category>>

    fun getProductBanners(zone: String, code: String?): Single<ContentProductBannerResponse>

    fun getInfoBanner(zone: String): Single<InfoBannerResponse>
}
