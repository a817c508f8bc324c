/*
 * Categories of logging output, from requests and raw responses to cache, app events and Graph API
 * debug messages.
 */
package app.core2;

public enum LoggingBehavior {
    REQUESTS,
    INCLUDE_ACCESS_TOKENS,
    INCLUDE_RAW_RESPONSES,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS,
    GRAPH_API_DEBUG_WARNING,
    GRAPH_API_DEBUG_INFO;

    LoggingBehavior() {
    }
}
