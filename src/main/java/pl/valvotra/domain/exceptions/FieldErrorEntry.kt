package pl.valvotra.domain.exceptions

/**
 * A form error of one field, with the message to show under it.
 */
data class FieldErrorEntry(
    val fieldType: FieldType,
    val message: String
)
