// androidx.compose.ui.Modifier, under an invented name (a q0.r_2)
package q0

interface Modifier : r_2
