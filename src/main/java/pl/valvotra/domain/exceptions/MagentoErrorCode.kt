/*
 * Enumerates the error codes a MagentoError entry can carry.
 */
package pl.valvotra.domain.exceptions

enum class MagentoErrorCode {
    NO_SUCH_ENTITY,
    ALREADY_EXISTS,
    BAD_USER_INPUT,
    FORBIDDEN,
    UNAUTHENTICATED,
    INTERNAL_SERVER_ERROR
}
