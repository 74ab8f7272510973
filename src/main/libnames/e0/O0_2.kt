// androidx.compose.runtime.State
package e0

typealias O0_2 = androidx.compose.runtime.State<Any?>
