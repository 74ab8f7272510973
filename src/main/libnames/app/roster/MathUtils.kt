// java.lang.Math.max over longs, as R8 outlined it
package app.roster

object MathUtils {
    @JvmStatic
    fun maxLong(a: Long, b: Long): Long = Math.max(a, b)
}
