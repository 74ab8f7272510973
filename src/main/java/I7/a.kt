package I7

/** The time picker dialog's content (kind 19): the picker over its state, in the layout that fits the screen. */
class a(private val kind: Int, private val state: a0.l4_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        a0.i4_2.g(state, null, null, 1, composer, 0)
        return Unit
    }
}
