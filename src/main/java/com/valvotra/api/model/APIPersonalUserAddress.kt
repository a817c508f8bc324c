package com.valvotra.api.model

/**
 * A personal address (type PERSONAL). Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APIPersonalUserAddress
