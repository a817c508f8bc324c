package com.valvotra.api.model

/**
 * A link to a picture (type IMAGE). Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIMediaImageLink
