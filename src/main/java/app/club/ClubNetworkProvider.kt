package app.club

import valvotra.club.JalreNoNetworkService

/**
 * Exposes the JalreNo network service as a public property.
 */
class ClubNetworkProvider(
    val jalreNoNetwork: JalreNoNetworkService
)
