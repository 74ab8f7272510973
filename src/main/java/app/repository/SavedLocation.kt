package app.repository

/**
 * Pairs a location label with its address. Both are required and non-null.
 */
data class SavedLocation(
    @JvmField val location: String,
    @JvmField val locationAddress: String
) {
    /** The label, as the location rows show it first. */
    val title: String get() = location

    /** The address, shown under the title. */
    val subtitle: String get() = locationAddress
}
