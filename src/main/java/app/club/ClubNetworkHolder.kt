package app.club

import valvotra.club.JalreNoNetworkService

// Holds the JalreNo network service.
class ClubNetworkHolder(val jalreNoNetwork: JalreNoNetworkService)
