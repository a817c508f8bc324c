/*
 * Holds one key with an optional string value, and equality and hash cover both. A null value adds
 * 0, so key "a" with null hashes to "a".hashCode() * 31.
 */
package app.di11

public data class PreferencesItem public constructor(
  public val key: String,
  public val value_: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreferencesItem) return false
    if (key != other.key) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + (value_?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "SQLPreferencesItem(key=$key, value_=$value_)"
}
