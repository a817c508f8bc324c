package com.valvotra.api.model

/**
 * The club tier the BFF gives for a customer; its constants are named only by files left out of the build.
 */
public enum class APIJalreNoType
