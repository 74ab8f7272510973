// androidx.compose.foundation.ScrollState (final; only Kotlin files name it)
package D

typealias J0_2 = androidx.compose.foundation.ScrollState
