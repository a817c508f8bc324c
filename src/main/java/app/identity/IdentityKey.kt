package app.identity

/**
 * A wrapper around objects that use identity (reference) equality.
 *
 * This class backs [IdentityMap].
 */
class IdentityKey(
  val value: Any,
) {

  /**
   * Two keys are equal only when they wrap the same instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdentityKey) return false

    return value === other.value
  }

  /**
   * Equal keys wrap the same instance, so they get the same hash from either branch.
   */
  override fun hashCode(): Int {
    // These types have value equality, so their own hash codes are used.
    // Everything else is hashed by identity.
    return when (value::class) {
      Boolean::class,
      Byte::class,
      Short::class,
      Char::class,
      Int::class,
      Long::class,
      Float::class,
      Double::class,
      String::class,
        -> value.hashCode()

      else -> System.identityHashCode(value)
    }
  }

  /**
   * Shows the identity hash rather than the contents, for example "Ref(Foo@1b6d3586)".
   */
  override fun toString(): String {
    val name = value::class.simpleName
    val hash = Integer.toHexString(System.identityHashCode(value))
    return "Ref($name@$hash)"
  }
}
