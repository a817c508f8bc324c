/*
 * Marks one address as default for a single setting by delegating directly to the repository.
 */
package pl.valvotra.domain.usecase.address

import io.reactivex.Completable
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.repository.api.ApiRepository

class SetAddressAsDefaultUseCase(private val apiRepository: ApiRepository) {

    fun setAddressAsDefault(addressId: Int, defaultSetting: AddressDefaultSetting): Completable = apiRepository.updateAddressDefaultSetting(addressId, defaultSetting)

}
