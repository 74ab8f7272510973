package dd

/** Clears a state holder: 6 closes a detail dialog by setting its shown item back to null. */
class g_2(private val state: e0.W, private val kind: Int) : ja.a {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}
