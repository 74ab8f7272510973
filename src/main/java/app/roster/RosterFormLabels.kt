package app.roster

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of the roster's invite and add-player forms. */
object RosterFormLabels {
    val shareLinkLabel: @Composable RowScope.() -> Unit = { Text("Share Link") }
    val nameLabel: @Composable () -> Unit = { Text("Name") }
    val emailLabel: @Composable () -> Unit = { Text("Email address") }
    val phoneLabel: @Composable () -> Unit = { Text("Phone (optional)") }
    val playerFirstNameLabel: @Composable () -> Unit = { Text("First Name") }
    val playerLastNameLabel: @Composable () -> Unit = { Text("Last Name") }
    val playerNumberLabel: @Composable () -> Unit = { Text("Jersey Number") }
    val playerPositionLabel: @Composable () -> Unit = { Text("Position (optional)") }
}
