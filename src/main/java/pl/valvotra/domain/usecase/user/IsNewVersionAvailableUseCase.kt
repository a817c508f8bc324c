/*
 * Reports whether a newer app version exists. It takes the answer from the provider's Single and
 * subscribes to it on RxJava's IO scheduler.
 */
package pl.valvotra.domain.usecase.user

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.valvotra.domain.repository.NewVersionProvider

class IsNewVersionAvailableUseCase(
    private val newVersionProvider: NewVersionProvider
) {
    fun isNewVersionAvailable(): Single<Boolean> = newVersionProvider.isNewVersionAvailable.subscribeOn(Schedulers.io())
}
