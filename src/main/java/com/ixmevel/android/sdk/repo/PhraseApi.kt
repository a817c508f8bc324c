package com.ixmevel.android.sdk.repo

import com.ixmevel.android.sdk.log
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Client of the translations server: fetches one locale of the distribution's environment, sending the tag of
 * the data last applied so that an unchanged locale answers "not modified". New data is written to the disk cache.
 */
class PhraseApi(
    private val distribution: String,
    private val environment: String,
    private val diskCache: PhraseDiskCache,
) {
    fun fetchTranslations(
        localeCode: String,
        repositoryId: String,
        optInToken: String?,
        version: String,
        lastEtag: String?,
        lastUpdatedAt: Long?,
        versionOverride: String,
        buildNumber: Int?,
    ): PhraseApiResult = try {
        val query = listOfNotNull(
            "sdk_version" to version, "app_version" to versionOverride,
            lastUpdatedAt?.let { "last_update" to it.toString() }, buildNumber?.let { "build_number" to it.toString() },
            optInToken?.let { "opt_in_token" to it },
        ).joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        val connection = URL("${baseUrl()}$distribution/$environment/${URLEncoder.encode(localeCode, "UTF-8")}?$query")
            .openConnection() as HttpURLConnection
        lastEtag?.let { connection.setRequestProperty("If-None-Match", it) }
        try {
            when (val status = connection.responseCode) {
                HttpURLConnection.HTTP_NOT_MODIFIED -> PhraseApiResult.NotModified
                HttpURLConnection.HTTP_OK -> {
                    val json = connection.inputStream.bufferedReader().use { it.readText() }
                    val data = PhraseData.fromJson(json)
                    diskCache.write(repositoryId, json)
                    diskCache.writeLatestEtag(connection.getHeaderField("ETag"))
                    PhraseApiResult.Data(data, connection.lastModified.takeIf { it > 0 } ?: System.currentTimeMillis())
                }
                else -> PhraseApiResult.Error.also { log("Translations server answered $status") }
            }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        PhraseApiResult.Error.also { log("Translations sync failed: $e") }
    }

    companion object {
        /**
         * The system property naming the server that answers translations under the path "translations/" (e.g. the
         * shop-server stand-in at http://127.0.0.1:PORT/). Unset, the translations service's own host is used.
         */
        const val SERVER_URL_PROPERTY = "shop.server.url"

        private fun baseUrl() = System.getProperty(SERVER_URL_PROPERTY)?.plus("translations/") ?: "https://ota.translations.example/"
    }
}
