// compose-ui's DelegatableNode.requireOwner and Owner.focusOwner (internal to ui)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.owner

import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner as ownerOf

/** The owner (the compose view) that [node] is attached to. */
fun requireOwner(node: DelegatableNode): Owner = node.ownerOf()

/** [owner]'s focus owner. */
fun focusOwnerOf(owner: Owner): FocusOwner = owner.focusOwner
