// androidx.compose.runtime.CompositionLocalMap (the locals a layout node resolves)
package e0

typealias g0_2 = androidx.compose.runtime.CompositionLocalMap
