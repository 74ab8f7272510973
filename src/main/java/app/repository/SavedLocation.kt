package app.repository

/**
 * Pairs a location label with its address. Both are required and non-null.
 */
data class SavedLocation(
    @JvmField val location: String,
    @JvmField val locationAddress: String
)
