/*
 * Top-level factories that turn an HTTP failure or a Magento error code into a specific exception
 * type. fromHttpException covers client-side codes and builds its own descriptive message.
 * fromHttpStatusCode covers the 5xx range. fromMagentoErrorCode covers three GraphQL codes. The
 * last two return null when no category matches.
 */
package pl.valvotra.domain.exceptions.categorized

import pl.valvotra.domain.exceptions.MagentoErrorCode
import pl.valvotra.domain.exceptions.categorized.http.Http400BadRequestError
import pl.valvotra.domain.exceptions.categorized.http.Http401UnauthorizedError
import pl.valvotra.domain.exceptions.categorized.http.Http403Forbidden
import pl.valvotra.domain.exceptions.categorized.http.Http404NotFound
import pl.valvotra.domain.exceptions.categorized.http.Http500InternalServerError
import pl.valvotra.domain.exceptions.categorized.http.Http501NotImplementedError
import pl.valvotra.domain.exceptions.categorized.http.Http502BadGatewayError
import pl.valvotra.domain.exceptions.categorized.http.Http503ServiceUnavailableError
import pl.valvotra.domain.exceptions.categorized.http.Http504GatewayTimeoutError
import pl.valvotra.domain.exceptions.categorized.http.Http505HttpVersionNotSupportedError
import pl.valvotra.domain.exceptions.categorized.http.Http506VariantAlsoNegotiatesError
import pl.valvotra.domain.exceptions.categorized.http.Http507InsufficientStorageError
import pl.valvotra.domain.exceptions.categorized.http.Http508LoopDetectedError
import pl.valvotra.domain.exceptions.categorized.http.Http510NotExtendedError
import pl.valvotra.domain.exceptions.categorized.http.Http511NetworkAuthenticationRequiredError
import pl.valvotra.domain.exceptions.categorized.http.Http5xxUnofficialError
import pl.valvotra.domain.exceptions.categorized.http.HttpError
import pl.valvotra.domain.exceptions.categorized.http.getErrorBody
import pl.valvotra.domain.exceptions.categorized.http.getRequestMethod
import pl.valvotra.domain.exceptions.categorized.http.getRequestUrl
import pl.valvotra.domain.exceptions.categorized.magento.MagentoForbiddenError
import pl.valvotra.domain.exceptions.categorized.magento.MagentoInternalServerError
import pl.valvotra.domain.exceptions.categorized.magento.MagentoUnAuthenticatedError
import retrofit2.HttpException

/**
 * The branch is chosen by the code argument, while the message reports httpException.code(); only
 * the fallback HttpError receives cause.
 */
fun fromHttpException(
    httpException: HttpException,
    code: Int,
    cause: Throwable?
): Exception {
    // The message gathers status, reason text, error body, request URL and method through the
    // getErrorBody, getRequestUrl and getRequestMethod helpers.
    val message = with(httpException) {
        "HTTP status code: ${code()} msg: ${message()} body: ${
            getErrorBody()
        } url: ${getRequestUrl()} method: ${getRequestMethod()}"
    }

    // Only 400, 401, 403 and 404 get dedicated types; any other code, including 5xx ones, goes to
    // the generic HttpError.
    return when (code) {
        400 -> Http400BadRequestError.create(message)
        401 -> Http401UnauthorizedError.create(message)
        403 -> Http403Forbidden.create(message)
        404 -> Http404NotFound.create(message)
        else -> HttpError.create(message, cause)
    }
}

/**
 * Returns null for any code below 500, e.g. 404, so only server errors are sorted into categories
 * here.
 */
fun fromHttpStatusCode(
    code: Int,
    message: String?
): Exception? {
    return when (code) {
        500 -> Http500InternalServerError.create(message)
        501 -> Http501NotImplementedError.create(message)
        502 -> Http502BadGatewayError.create(message)
        503 -> Http503ServiceUnavailableError.create(message)
        504 -> Http504GatewayTimeoutError.create(message)
        505 -> Http505HttpVersionNotSupportedError.create(message)
        506 -> Http506VariantAlsoNegotiatesError.create(message)
        507 -> Http507InsufficientStorageError.create(message)
        508 -> Http508LoopDetectedError.create(message)
        510 -> Http510NotExtendedError.create(message)
        511 -> Http511NetworkAuthenticationRequiredError.create(message)
        else -> if (code >= 500)
            Http5xxUnofficialError.create(message)
        else null
    }
}

/**
 * Only UNAUTHENTICATED, FORBIDDEN and INTERNAL_SERVER_ERROR get a class; NO_SUCH_ENTITY,
 * ALREADY_EXISTS and BAD_USER_INPUT return null.
 */
fun fromMagentoErrorCode(
    magentoErrorCode: MagentoErrorCode,
    message: String?
): Exception? {
    return when (magentoErrorCode) {
        MagentoErrorCode.UNAUTHENTICATED ->
            MagentoUnAuthenticatedError.create(message)
        MagentoErrorCode.FORBIDDEN ->
            MagentoForbiddenError.create(message)
        MagentoErrorCode.INTERNAL_SERVER_ERROR ->
            MagentoInternalServerError.create(message)
        else -> null
    }
}
