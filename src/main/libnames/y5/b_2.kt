// R8-merged kotlin stdlib: TuplesKt.to as t0
package y5

object b_2 {
    @JvmStatic fun t0(first: Any?, second: Any?): Pair<Any?, Any?> = first to second
}
