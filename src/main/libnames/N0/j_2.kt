// androidx.compose.ui.layout.ContentScale
package N0

typealias j_2 = androidx.compose.ui.layout.ContentScale
