package app.auth

import app.logging.LoggingConfig
import app.logging.ViewUtils

/**
 * Holds the pattern of ClassCastException messages ("... cannot be cast to ...").
 */
class CastErrorMatcher : ViewUtils() {

    companion object {
        private val logger = LoggingConfig.factory(CastErrorMatcher::class)
        /**
         * Group 3 is the bare class name. With dotted names, as in "java.lang.String cannot be
         * cast to java.lang.Integer", no "/" appears, so all of "java.lang.Integer" lands in group
         * 3.
         */
        val castErrorRegex = """cannot be cast to (class )?(.+/)?(.+?)( \((.+)\))?$""".toRegex()

    }
    var previousBroadcaster = mutableMapOf<String, ViewUtils>()


}
