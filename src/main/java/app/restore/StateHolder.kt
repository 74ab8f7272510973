package app.restore

/** Something whose state is read when the saved-state registry saves. */
fun interface StateHolder {
    fun state()
}
