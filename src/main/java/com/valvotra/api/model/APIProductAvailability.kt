package com.valvotra.api.model

/**
 * A product's availability in one size at a sales place. Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIProductAvailability
