/*
 * Event that carries an error message and prints as Error(message=...).
 */
package obvarel

data class ErrorState(val message: String) : ObvaRelEvent {
    override fun toString(): String = "Error(message=$message)"
}
