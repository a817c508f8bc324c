package com.valvotra.api.model

/**
 * The details section of a product. Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIProductDetails
