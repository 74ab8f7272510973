package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The labels and icons of a message's menu ([ReactionDropdownContent]). */
@Composable
fun ReactionBar(emoji: String, isActive: Boolean) =
    Text(emoji, fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal)

/** The menu's "Edit" label. */
@Composable
fun EditMenuLabel() = Text("Edit")

/** The menu's "Delete" label. */
@Composable
fun DeleteMenuLabel() = Text("Delete")

@Composable
fun EditMenuIcon() = Icon(Icons.Filled.Edit, contentDescription = null)

@Composable
fun DeleteMenuIcon() = Icon(Icons.Filled.Delete, contentDescription = null)
