/*
 * Keeps a mutable feature list seeded with one enabled entry, plus a logger delegate built from
 * the optional config.
 */
package app.klarna.apifeature

import tracking.i_2
import rd.b_2

/**
 * Registry for all available [apiFeatures].
 */
public class ApiFeatureRegistry(loggerConfig: b_2?) {

    private val apiFeatures: ArrayList<ApiFeature> =
        arrayListOf(ApiFeature("internal-browser", 2, true))

    private val analyticsLoggerDelegate by i_2(loggerConfig)

    private companion object
}
