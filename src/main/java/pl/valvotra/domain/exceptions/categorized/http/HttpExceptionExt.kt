package pl.valvotra.domain.exceptions.categorized.http

import retrofit2.HttpException

/**
 * Returns an empty string, never null, when no response or request is available.
 */
fun HttpException.getRequestMethod(): String {
    return this.response()?.raw()?.request?.method ?: ""
}

// Reads a copy of the buffered error body so the original stream stays unconsumed
fun HttpException.getErrorBody(): String? {
    // Yields null when there is no response or error body; decodes the bytes as UTF-8.
    return this.response()?.errorBody()?.source()?.buffer?.clone()?.readByteString()?.utf8()
}

/**
 * Returns an empty string, never null, when no response or request is available.
 */
fun HttpException.getRequestUrl(): String {
    return this.response()?.raw()?.request?.url?.toString() ?: ""
}
