package pl.valvotra.modivoapp.ixlera

import pl.valvotra.domain.repository.api.IxleraConfigurationRepository

class IxleraConfigurationRepositoryImpl(private val configurator: IxleraVariantConfigurator) : IxleraConfigurationRepository {

    /**
     * Changes the key straight away on the Ixlera client; the value held by the configurator
     * stays as it was.
     */
    override fun setIxleraKey(ixleraKey: String) {
        configurator.setApiKey(ixleraKey)
    }
}
