// androidx.compose.foundation.shape.RoundedCornerShape
package P

typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
