// androidx.compose.foundation.lazy.LazyListScope
package J

typealias i_2 = androidx.compose.foundation.lazy.LazyListScope
