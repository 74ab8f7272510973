// compose runtime-saveable's SaveableStateRegistry
package n0

typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry

/** consumeRestored(key), as a. */
fun j_2.a(key: String): Any? = consumeRestored(key)
