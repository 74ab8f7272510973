// Stand-in for Kotlin metadata's JVM metadata version.
package metadata

data class JvmVersion(val major: Int, val minor: Int, val patch: Int)
