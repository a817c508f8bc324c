package com.valvotra.api.model

/**
 * A reservation of a product at a sales place. Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIProductReservationRequest
