package app.naming

/** Normalizes a name: trimmed, with each run of whitespace made one space. */
class NameNormalizer {
    fun normalize(name: String): String = name.trim().replace(WHITESPACE, " ")

    private companion object {
        val WHITESPACE = Regex("\\s+")
    }
}
