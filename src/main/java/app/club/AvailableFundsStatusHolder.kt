package app.club

import valvotra.club.JalreNoAvailableFundsState

// Holds the available funds status repository.
class AvailableFundsStatusHolder(val jalreNoAvailableFundsStatusRepository: JalreNoAvailableFundsState)
