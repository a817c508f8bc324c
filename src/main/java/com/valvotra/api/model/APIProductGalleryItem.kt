package com.valvotra.api.model

/**
 * An item of a product's gallery. Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIProductGalleryItem
