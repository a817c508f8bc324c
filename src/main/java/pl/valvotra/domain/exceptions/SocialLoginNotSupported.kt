/*
 * Unchecked exception whose message is supplied by the caller.
 */
package pl.valvotra.domain.exceptions

class SocialLoginNotSupported(message: String) : RuntimeException(message)
