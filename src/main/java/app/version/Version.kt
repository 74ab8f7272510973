/*
 * Stores version numbers and compares, hashes and prints them by their major, minor, patch and
 * extra parts.
 */
package app.version

abstract class Version(vararg numbers: Int) {

    val components: IntArray = numbers

    /**
     * Missing leading components become -1, so a subclass built with one number has minor and
     * patch of -1.
     */
    val major: Int = components.getOrNull(0) ?: -1
    val minor: Int = components.getOrNull(1) ?: -1
    val patch: Int = components.getOrNull(2) ?: -1

    val extra: List<Int> =
        if (components.size > 3) {
            // Only arrays of 4 to 1024 components pass; a longer one throws
            // IllegalArgumentException.
            require(components.size <= 1024) {
                "BinaryVersion with length more than 1024 are not supported. " +
                        "Provided length ${components.size}."
            }
            components.toList().drop(3)
        } else emptyList()

    /**
     * Returns whether this version is at least the given [major].[minor].[patch] version.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        // Compares major, then minor, then patch; for 1.4.0, isAtLeast(1, 3, 9) returns true at
        // the minor step.
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    override fun equals(other: Any?): Boolean {
        // Runtime classes must match exactly, so different subclasses are never equal.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as Version
        return major == other.major &&
                minor == other.minor && patch == other.patch && extra == other.extra
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extra.hashCode()
        return result
    }

    override fun toString(): String {
        // Printing stops at the first -1, so components 1, -1, 3 print as 1.
        val usedComponents = components.takeWhile { it != -1 }
        return usedComponents.ifEmpty { listOf("unknown") }.joinToString(".")
    }
}
