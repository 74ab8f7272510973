package dd

/** Clears a state holder: 6 closes a detail dialog by setting its shown item back to null; 9 and 10 hide the date and time pickers. */
class g_2(private val state: e0.W, private val kind: Int) : ja.a {
    override fun invoke(): Any? {
        state.value = if (kind == 9 || kind == 10) false else null
        return Unit
    }
}
