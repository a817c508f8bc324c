package pl.valvotra.domain.usecase.deeplink

/**
 * Value represents deeplink response.
 *
 * @param deepLinkResponseModel model that contains all informations required to perform proper destination,
 * can be null
 */
data class DeeplinkResponse(val deepLinkResponseModel: DeepLinkResponseModel?)
