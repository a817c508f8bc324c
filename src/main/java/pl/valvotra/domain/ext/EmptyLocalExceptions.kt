package pl.valvotra.domain.ext

/**
 * Raised when a call needs the cart id, but none is stored on the device yet.
 */
class EmptyLocalCartIdException : Exception("No cart id is stored locally")

/**
 * Raised when a call needs the website store details, but none are stored on the device yet.
 */
class EmptyLocalStoreException : Exception("No website store details are stored locally")

/**
 * Raised when a call needs the signed-in user, but none is stored on the device.
 */
class EmptyLocalUserException : Exception("No user is stored locally")

/**
 * Raised when a search needs the pre-search data, but none is stored yet.
 */
class EmptyLocalPreSearchException : Exception("No pre-search data is stored locally")
