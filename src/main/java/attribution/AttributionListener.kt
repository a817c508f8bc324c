/*
 * Receives AppsFlyer conversion and app-open attribution callbacks and only logs them: each
 * key/value pair of a non-null payload goes to debug, and each failure message goes to error.
 */
package attribution

import com.appsflyer.AppsFlyerConversionListener
import logging.Logger
import logging.debug
import logging.error

class AttributionListener : AppsFlyerConversionListener {
    private val logger = Logger(AttributionListener::class.java.simpleName)

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        data?.forEach { attribute -> logger.debug("attribute: ${attribute.key} = ${attribute.value}")}
    }

    override fun onConversionDataFail(error: String?) {
        // orEmpty keeps a null error from being printed as the text "null".
        logger.error("error getting conversion data: ${error.orEmpty()}")
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        attributionData?.forEach { attribute -> logger.debug("attribute: ${attribute.key} = ${attribute.value}")}
    }

    override fun onAttributionFailure(error: String?) {
        logger.error("error onAttributionFailure: ${error.orEmpty()}")
    }
}
