package pl.valvotra.domain.di

/**
 * Only baseUrl, mediaHost, bffApiUrl and the URL parts are required; the nullable fields and the auth flag
 * default to absent or off.
 */
data class ServerBaseConfig(
    val baseUrl: String,
    val mediaHost: String,
    val repayContinueUrlPrePart: String,
    val repayContinueUrlPostPart: String,
    val successUrlPrePart: String,
    val successUrlPostPart: String,
    val defaultPosId: String,
    val bffApiUrl: String,
    val customWebUrl: String? = null,
    val httpBasicAuthIsRequired: Boolean = false,
    val webViewHost: String? = null,
    val posIdPrefix: String = "",
    val posIdSuffix: String = "",
    val secondKeyPrefix: String = "",
    val secondKeySuffix: String = "",
    val thirdValue: String = ""
)
