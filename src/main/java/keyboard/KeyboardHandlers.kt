package keyboard

/** The keyboard's done action: the field loses focus and the keyboard closes. */
class KeyboardHandlers(private val focusManager: v0.h_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        focusManager.real.clearFocus(false)
    }
}
