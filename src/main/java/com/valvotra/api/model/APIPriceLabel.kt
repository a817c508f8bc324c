package com.valvotra.api.model

/**
 * The price label of a product. Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIPriceLabel
