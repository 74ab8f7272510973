// androidx.compose.ui.Modifier.Companion, under an invented name: the empty modifier
package ui

object ModifierCompanion : q0.r_2.View(androidx.compose.ui.Modifier)
