package com.valvotra.api.model

/**
 * A company's address (type COMPANY). Part of the BFF's answers; no file reads its fields, so none are declared (their JSON is skipped).
 */
class APICompanyUserAddress
