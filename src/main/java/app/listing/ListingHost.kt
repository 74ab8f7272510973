package app.listing

/** An owner whose list rows are read back by position. */
interface ListingHost {
    fun entries(): List<ListingEntry>
}

/** One row of a [ListingHost]'s list. */
interface ListingEntry
