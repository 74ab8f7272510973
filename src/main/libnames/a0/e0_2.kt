// androidx.compose.material3.ColorScheme
package a0

typealias e0_2 = androidx.compose.material3.ColorScheme
