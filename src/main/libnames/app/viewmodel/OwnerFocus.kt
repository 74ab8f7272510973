// compose-ui's Owner.focusOwner (internal to ui), for the view-model files
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.viewmodel

import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.node.Owner
import app.owner.focusOwnerOf

val Owner.focusOwner: FocusOwner get() = focusOwnerOf(this)
