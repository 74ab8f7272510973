package app.repository

/**
 * Pairs a location label with its address. Both are required and non-null.
 */
data class SavedLocation(
    val location: String,
    val locationAddress: String
)
