/*
 * Fills a dropdown column with actions for one chat message, in a fixed order: one reaction item
 * per option when onReact is given, then Edit unless readOnly, then Delete when canDelete. Each
 * item calls its callback first and then sets reactionState to null. If onReact is null, readOnly
 * is true and canDelete is false, no items are added.
 */
package app.roster

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.theme.DividerColor
import tv.privelor.appspace.data.model.ChatMessage

@Composable
internal fun ColumnScope.ReactionDropdownContent(
    onReact: ((ChatMessage, String) -> Unit)?,
    readOnly: Boolean,
    onEdit: (ChatMessage) -> Unit,
    message: ChatMessage,
    canDelete: Boolean,
    onDelete: (ChatMessage) -> Unit,
    reactionState: MutableState<ChatMessage?>,
) {
    if (onReact != null) {
        // Each option pairs the emoji that is shown with the key passed to onReact. An option is
        // marked active when that key is already in message.myReactions.
        reactionOptions.forEach { (emoji, serverKey) ->
            val isActive = serverKey in message.myReactions
            DropdownMenuItem(
                text = { ReactionBar(emoji = emoji, isActive = isActive) },
                onClick = {
                    onReact(message, serverKey)
                    reactionState.value = null
                },
            )
        }
        // The divider is drawn only inside the reaction branch, so it separates the reactions from
        // the later items and never appears without them.
        HorizontalDivider(color = DividerColor)
    }
    if (!readOnly) {
        // Edit is hidden for read-only messages, while Delete below depends only on canDelete.
        DropdownMenuItem(
            text = { EditMenuLabel() },
            onClick = {
                onEdit(message)
                reactionState.value = null
            },
            leadingIcon = { EditMenuIcon() },
        )
    }
    // Delete is offered only when canDelete allows it, whether or not the message is read-only.
    if (canDelete) {
        DropdownMenuItem(
            text = { DeleteMenuLabel() },
            onClick = {
                onDelete(message)
                reactionState.value = null
            },
            leadingIcon = { DeleteMenuIcon() },
        )
    }
}
