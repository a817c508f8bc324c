package com.valvotra.api.model

/**
 * A link to a video (type VIDEO). Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIMediaVideoLink
