/*
 * Declares fetching the DutyLabelValue for one product id, emitted once through an RxJava Single.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Single
import pl.valvotra.domain.model.product.DutyLabelValue

interface DutyApiRepository {
    fun getDutyLabel(productId: String): Single<DutyLabelValue>
}
