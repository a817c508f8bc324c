/*
 * Reports errors to Crashlytics and Sentry, sorting them by kind first. logException is the entry
 * point: each HTTP failure is turned into a category by status code and sent to Sentry as a
 * warning, and a composite error is unpacked one level. Other throwables take the Magento path,
 * where each error code with a category is reported separately before the error itself is
 * recorded.
 */
package pl.valvotra.mobile.exceptions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.exceptions.CompositeException
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import pl.valvotra.domain.exceptions.MagentoError
import pl.valvotra.domain.exceptions.categorized.fromHttpException
import pl.valvotra.domain.exceptions.categorized.fromHttpStatusCode
import pl.valvotra.domain.exceptions.categorized.fromMagentoErrorCode
import pl.valvotra.domain.exceptions.categorized.http.getRequestMethod
import pl.valvotra.domain.exceptions.categorized.http.getRequestUrl
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.EmptyLocalPreSearchException
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.EmptyLocalUserException
import retrofit2.HttpException

fun Throwable?.logException() {

    // Missing local data is expected and not reported
    if (this is EmptyLocalCartIdException || this is EmptyLocalStoreException || this is EmptyLocalPreSearchException || this is EmptyLocalUserException) {
        return
    }

    if (this is HttpException) {
        FirebaseCrashlytics.getInstance().recordException(this.categorizeHttpException())
    } else if (this is CompositeException) {
        // Each inner exception is handled on its own; an inner CompositeException is not unpacked
        // further and goes to logMagentoError.
        this.exceptions.forEach {
            if (it is HttpException) {
                FirebaseCrashlytics.getInstance().recordException(it.categorizeHttpException())
            } else {
                it.logMagentoError()
            }
        }
    } else if (this != null) {
        logMagentoError()
    }
}

/**
 * Every call sends exactly one Sentry event. It returns the status-code category when one exists,
 * otherwise the throwable built from the exception, and the caller records that in Crashlytics.
 */
fun HttpException.categorizeHttpException(): Throwable {
    val httpThrowable = fromHttpException(this, code(), this)
    val httpCategorizedError = fromHttpStatusCode(code(), httpThrowable.message)
    httpCategorizedError.reportHttpErrorToSentry(httpThrowable, code().toString(), getRequestMethod(), getRequestUrl())
    return httpCategorizedError ?: httpThrowable
}

/**
 * A MagentoError with two codes that have categories yields three Crashlytics records: one per
 * category plus the error itself. Entries whose code has no category are skipped. Any other
 * throwable is recorded unchanged.
 */
fun Throwable.logMagentoError() {
    (this as? MagentoError)?.let { error ->
        error.errors.forEach {
            fromMagentoErrorCode(it.first, error.message)?.also { magentoCategorizedError ->
                magentoCategorizedError.reportMagentoErrorToSentry(it.third, it.first.name)
                FirebaseCrashlytics.getInstance().recordException(magentoCategorizedError)
            }
        }
        FirebaseCrashlytics.getInstance().recordException(error)
    } ?: FirebaseCrashlytics.getInstance().recordException(this)
}

fun Exception?.reportHttpErrorToSentry(httpThrowable: Throwable, code: String, operationName: String, url: String) {
    // A null receiver means no status-code category was found, so the event wraps the throwable
    // built from the HTTP exception instead.
    val event = this?.let { SentryEvent(it) } ?: SentryEvent(httpThrowable)
    event.level = SentryLevel.WARNING
    event.setTag("ERROR_TYPE", "SERVER_ERROR")
    event.setTag("OPERATION_NAME", operationName)
    event.setExtra("ERROR_CODE", code)
    event.setExtra("URL", url)
    // Fingerprints group Sentry events by operation and status code; for example, a 404 is grouped
    // under API, SERVER_ERROR, the operation name and 404.
    val fingerprints = listOf("API", "SERVER_ERROR", operationName, code)
    event.fingerprints = fingerprints
    Sentry.captureEvent(event)
}

private fun Throwable.reportMagentoErrorToSentry(operationName: String, code: String) {
    val event = SentryEvent(this)
    event.level = SentryLevel.WARNING
    event.setTag("ERROR_TYPE", "SERVER_ERROR")
    event.setTag("OPERATION_NAME", operationName)
    // The MAGENTO element keeps these groups apart from HTTP events that share the same operation
    // and code.
    val fingerprints = listOf("API", "MAGENTO", "SERVER_ERROR", operationName, code)
    event.fingerprints = fingerprints
    Sentry.captureEvent(event)
}
