package com.valvotra.api.model

/**
 * A size variant of a product. Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIProductSizeVariant
