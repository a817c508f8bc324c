package com.valvotra.api.model

/**
 * The stores (sales places) holding a product in the sizes asked. Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIStores
