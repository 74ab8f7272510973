/*
 * Key object whose equals and hashCode consult equivalence for key, so keys that equivalence
 * matches can count as equal.
 */
package app.auth

import y3.l
import z3.c_2

class CacheKey(
  @JvmField val key: Any?,
  @JvmField val equivalence: c_2,
  @JvmField val compute: l,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CacheKey) return false
    return equivalence == other.equivalence &&
      with(equivalence) {
        a(key, other.key) && compute == other.compute
      }
  }

  /**
   * Hashes equivalence, key via equivalence, then compute, matching the parts equals compares.
   */
  override fun hashCode(): Int {
    var result = equivalence.hashCode()
    result = result * 31 + with(equivalence) { b(key) }
    result = result * 31 + compute.hashCode()
    return result
  }
}
