/*
 * Throwable with a fixed message saying the user is not logged in.
 */
package pl.valvotra.domain.exceptions

class UserNotSignedIn : Throwable("User is not logged in")
