package app.keys

/** The key of a value that a resolver holds. */
data class ResolveKey(val name: String)
