package app.cache

/** Chat data kept in memory by key while its holder lives. */
object ChatCache {
    val entries = mutableMapOf<String, Any>()
}
