// androidx.compose.ui.unit.Dp
package k1

typealias e_2 = androidx.compose.ui.unit.Dp
