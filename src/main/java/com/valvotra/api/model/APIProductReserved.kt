package com.valvotra.api.model

/**
 * Answer of a product reservation. Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIProductReserved
