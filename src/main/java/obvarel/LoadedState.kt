/*
 * Event that carries a loaded review and prints as Loaded(review=...).
 */
package obvarel

data class LoadedState(val review: PDReturnedReview) : ObvaRelEvent {
    override fun toString(): String = "Loaded(review=$review)"
}
