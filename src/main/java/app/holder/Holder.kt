package app.holder

import app.payload.Payload

/** Holds a payload in its primary or secondary place, or none. */
sealed class Holder {
    data class Primary(val primary: Payload) : Holder()
    data class Secondary(val secondary: Payload) : Holder()
    object Empty : Holder()
}
