package com.valvotra.api.model

/**
 * A store that sells a product. Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIProductStoreInfo
