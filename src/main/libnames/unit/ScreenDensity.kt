// androidx.compose.ui.unit.Density (compose ui-unit)
package unit

typealias ScreenDensity = androidx.compose.ui.unit.Density
