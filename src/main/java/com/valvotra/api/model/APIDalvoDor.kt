package com.valvotra.api.model

/**
 * A product's dalvoDor block. Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIDalvoDor
