// androidx.compose.runtime.CompositionLocal, as a key that a map of locals is asked for
package locals

typealias LocalKey = androidx.compose.runtime.CompositionLocal<Any?>
