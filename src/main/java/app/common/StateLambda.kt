package app.common

/** A remembered action that puts [value] into [state] when run (the schedule row's "manage lineup" opens that event's lineup). */
class StateLambda(private val value: Any?, private val state: e0.W, private val flag: Boolean, private val kind: Int) : ja.a {
    override fun invoke(): Any? {
        state.value = value
        return Unit
    }
}
