/*
 * Turns a failed HTTP call into typed error models. Both parsing entry points accept only an r_2
 * whose field a equals 400, copy its body through extractResponseBody and decode it with a lazily
 * built parser. Any exception along the way becomes null through runCatching. toFieldErrors then
 * maps API field names onto form field kinds and strips blank messages, and
 * toFormErrorResponseDefault fixes the debug flag to false.
 */
package api.error

import com.valvotra.api.model.APIBadRequestErrorResponse
import com.valvotra.api.model.APIFieldError
import com.valvotra.api.model.APIFieldName
import com.valvotra.api.model.APIFormErrorResponse
import forms.FieldErrorItem
import forms.FieldErrorKind
import forms.FieldExtraId
import forms.FormErrorInfo
import hn0.r_2
import app.valvotra.ui.SwitchSupplier
import yd0.m_2

/** Lazily created parsers for error response bodies. */
@JvmField
val fieldErrorParser = lazy(SwitchSupplier(23))

/**
 * Read by toFormErrorResponse, which casts its value to m_2; a supplier of the wrong type throws
 * there and the caller gets null.
 */
@JvmField
val formErrorParser = lazy(SwitchSupplier(24))

@JvmField
val validationErrorParser = lazy(SwitchSupplier(25))

/**
 * Read by toBadRequestResponse with the same cast to m_2.
 */
@JvmField
val badRequestParser = lazy(SwitchSupplier(26))

/** Returns a copy of the buffered body of [e] as a string, or null if absent. */
fun extractResponseBody(e: r_2): String? {
    // Every step is a safe call, so a null at any link gives null rather than an exception.
    return e.b?.c?.d()?.l()?.clone()?.u()?.q()
}

/**
 * Outside debug builds, entries whose errors list is empty are dropped before mapping. An entry
 * holding only blank messages still passes this filter and ends up with an empty list. Example:
 * with isDebugBuild false, [EMAIL with [], PASSWORD with ["too short", " "]] yields one PASSWORD
 * item with errors ["too short"].
 */
fun List<APIFieldError>.toFieldErrors(isDebugBuild: Boolean): ArrayList<FieldErrorItem> =
    filter { isDebugBuild || it.errors.isNotEmpty() }
        .map { field ->
            FieldErrorItem(
                field = when (field.field) {
                    APIFieldName.ALL -> FieldErrorKind.ALL
                    APIFieldName.EMAIL -> FieldErrorKind.EMAIL
                    APIFieldName.PASSWORD -> FieldErrorKind.PASSWORD
                    APIFieldName.FIRST_NAME -> FieldErrorKind.FIRST_NAME
                    APIFieldName.LAST_NAME -> FieldErrorKind.LAST_NAME
                    APIFieldName.PRODUCT_ID -> FieldErrorKind.PRODUCT_ID
                    APIFieldName.SIZES -> FieldErrorKind.SIZES
                    APIFieldName.SALES_PLACE_ID -> FieldErrorKind.SALES_PLACE_ID
                    APIFieldName.PHONE_NUMBER -> FieldErrorKind.PHONE_NUMBER
                    APIFieldName.REASON -> FieldErrorKind.REASON
                    APIFieldName.AGREEMENT -> FieldErrorKind.AGREEMENT
                    APIFieldName.PROMO_CODE -> FieldErrorKind.PROMO_CODE
                    APIFieldName.STREET -> FieldErrorKind.STREET
                    APIFieldName.BUILDING_NUMBER -> FieldErrorKind.BUILDING_NUMBER
                    APIFieldName.LOCAL_NUMBER -> FieldErrorKind.LOCAL_NUMBER
                    APIFieldName.POST_CODE -> FieldErrorKind.POST_CODE
                    APIFieldName.CITY -> FieldErrorKind.CITY
                    APIFieldName.COMPANY_NAME -> FieldErrorKind.COMPANY_NAME
                    APIFieldName.VAT_ID -> FieldErrorKind.VAT_ID
                    APIFieldName.UNKNOWN_TYPE -> FieldErrorKind.UNKNOWN
                    // GIFT_CARD_NUMBER, GIFT_CARD_PIN and GIFT_CARD_VALUE_TO_USE all map to the
                    // single GIFT_CARD_NUMBER kind.
                    APIFieldName.GIFT_CARD_NUMBER -> FieldErrorKind.GIFT_CARD_NUMBER
                    APIFieldName.GIFT_CARD_PIN -> FieldErrorKind.GIFT_CARD_NUMBER
                    APIFieldName.GIFT_CARD_VALUE_TO_USE -> FieldErrorKind.GIFT_CARD_NUMBER
                },
                errors = field.errors.filterTo(ArrayList()) { it.isNotBlank() },
                subFieldExtraId = field.fieldExtraId?.let { FieldExtraId(it.value) },
            )
        } as ArrayList<FieldErrorItem>

/** Parses the body of an HTTP 400 error into an [APIBadRequestErrorResponse], or returns null. */
fun toBadRequestResponse(e: Throwable): APIBadRequestErrorResponse? =
    runCatching {
        // A throwable that is not an r_2, or an r_2 whose a is not 400, gives a null body and so a
        // null result.
        val rawBody = (e as? r_2)
            ?.takeIf { it.a == 400 }
            ?.let { extractResponseBody(it) }
        // A body that fails to parse, or parses to another type, throws at the cast, and
        // runCatching turns that into null.
        rawBody?.let { (badRequestParser.value as m_2<*>).a(it) as APIBadRequestErrorResponse? }
    }.getOrNull()

/**
 * Parses the body of an HTTP 400 error into a [FormErrorInfo], or returns null.
 * When [isDebugBuild] is true, every field error is kept; otherwise field errors without
 * messages are dropped and null is returned unless some message is non-blank.
 */
fun toFormErrorResponse(isDebugBuild: Boolean, e: Throwable): FormErrorInfo? =
    runCatching {
        val rawBody = (e as? r_2)
            ?.takeIf { it.a == 400 }
            ?.let { extractResponseBody(it) }
        val parsed: APIFormErrorResponse? =
            rawBody?.let { (formErrorParser.value as m_2<*>).a(it) as APIFormErrorResponse? }
        // Example: with isDebugBuild false, a body whose field errors carry no non-blank message
        // returns null even when title and message are set. With isDebugBuild true, the same body
        // returns a FormErrorInfo.
        parsed?.let {
            val fieldErrors = it.fieldErrors.toFieldErrors(isDebugBuild)
            val info = FormErrorInfo(it.title, it.message, fieldErrors)
            when {
                isDebugBuild -> info
                fieldErrors.any { item -> item.errors.any { err -> err.isNotBlank() } } -> info
                else -> null
            }
        }
    }.getOrNull()

/**
 * Because the flag is fixed to false, forms with no non-blank field message come back as null.
 */
fun toFormErrorResponseDefault(e: Throwable): FormErrorInfo? =
    toFormErrorResponse(isDebugBuild = false, e)
