package common

/** What the user is told for an HTTP status. */
object ErrorMessages {
    fun messageFor(code: Int): String = when (code) {
        401 -> "Please sign in again."
        403 -> "You don't have access to this."
        404 -> "We couldn't find that."
        in 500..599 -> "Something went wrong on our side. Please try again."
        else -> "Something went wrong. Please try again."
    }
}
