package app.identity

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * A [WeakReference] that can be used in a [WeakIdentityMap], which internally
 * uses [IdentityKey2] for performing lookups. Caches [identityHash] to avoid
 * unnecessary hashcode computation, and supports equality checks with that class
 * for efficient lookups.
 */
class WeakIdentityRef(
  referent: Any?,
  queue: ReferenceQueue<in Any>,
) : WeakReference<Any>(referent, queue) {

  // Cache the identity hash to avoid recalculating it later
  val identityHash = System.identityHashCode(referent)

  /**
   * Once cleared, a ref equals only itself.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // A cleared ref is unequal to every other ref and key.
    val referent = get() ?: return false
    if (other is WeakIdentityRef) {
      // If the reference has been cleared, the ref itself will still be equal
      // to itself, but not to any other ref
      return referent === other.get()
    }
    if (other is IdentityKey2) {
      // Equality for lookups in WeakIdentityMap
      return referent === other.referent
    }

    return false
  }

  /**
   * The hash stays fixed after clearing. This lets the map still find and remove the entry when
   * the ref is dequeued.
   */
  override fun hashCode(): Int {
    return identityHash
  }
}
