/*
 * Zero-argument function that builds D_2(r, s) when q is 0.
 */
package J

class F_2(private val r: Int, private val s: Int, private val q: Int) : () -> Any {
    /**
     * Any other q, negative included, yields K.z_2(r, s).
     */
    override fun invoke(): Any = when (q) {
        0 -> D_2(r, s)
        else -> K.z_2(r, s)
    }
}
