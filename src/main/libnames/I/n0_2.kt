// androidx.compose.foundation.layout.PaddingValues
package I

typealias n0_2 = androidx.compose.foundation.layout.PaddingValues
