// androidx.compose.foundation.ScrollState
package D

typealias J0_2 = androidx.compose.foundation.ScrollState
