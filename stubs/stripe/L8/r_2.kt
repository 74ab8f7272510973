// Stand-in for Stripe's polling screen state (com.stripe:paymentsheet, not served): c is its status
package L8

data class r_2(@JvmField val c: q_2, @JvmField val remainingMillis: Long = 0) {
    companion object {
        /** A copy with the time left; bit 1 of [defaults] keeps the state's own. */
        @JvmStatic
        fun a(state: r_2, remainingMillis: Long, status: q_2?, defaults: Int) =
            state.copy(remainingMillis = if (defaults and 1 != 0) state.remainingMillis else remainingMillis,
                c = if (defaults and 2 != 0 || status == null) state.c else status)
    }
}
