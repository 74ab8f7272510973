// androidx.compose.ui.Modifier, under an invented name (modifier.Modifier2, the fuller name, extends it)
package ui

interface Modifier2 : q0.r_2
