// Stand-in for Kotlin metadata's ClassId: a class's package and relative name.
package naming

data class ClassId(val packageName: String, val relativeName: String)
