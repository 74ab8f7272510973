// androidx.compose.foundation.interaction: i_2 Interaction, m_2/n_2/l PressInteraction's Press/Release/Cancel,
// d_2/e_2 FocusInteraction's Focus/Unfocus (only Kotlin files name them)
package H

typealias i_2 = androidx.compose.foundation.interaction.Interaction
typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Press
typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Release
typealias l = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
