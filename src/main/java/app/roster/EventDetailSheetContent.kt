/*
 * Three overloads each return a composable ColumnScope lambda instead of drawing anything, so the
 * caller places that lambda inside its own menu or sheet column. The two menu builders write only
 * into MutableState holders that the caller owns. Each handler first clears menuExpanded, then
 * raises a dialog or confirmation flag or calls the view model. The event menu also records which
 * option was picked, as index 0, 1 or 2, for the caller's confirmation to read. The go-live sheet
 * holds no state of its own: the opponent name arrives as a value and leaves through a callback.
 */
package app.roster

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.members.MemberMenuLabels
import app.members.MembersViewModel
import app.ui.AccentColor
import app.ui.PrimaryButton
import app.ui.SheetTitle
import app.stream2.TextStyles
import app.stream2.VerticalTokens
import tv.privelor.appspace.data.model.TeamEvent

// Event options menu. Every item closes the menu; the third option is only shown when [showThirdOption] is set.
fun EventDetailSheetContent(
    onMenuAction: () -> Unit,
    showThirdOption: Boolean,
    menuExpanded: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    selectedOption: MutableState<Int>,
    showOptionConfirm: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(
        text = EventMenuLabels.dialogItem,
        onClick = remember {
            {
                // The handler is remembered with no keys, so it keeps the state holders from the
                // first composition; callers must pass the same MutableState instances on every
                // recomposition.
                menuExpanded.value = false
                showDialog.value = true
            }
        },
    )
    DropdownMenuItem(
        text = EventMenuLabels.actionItem,
        onClick = remember(onMenuAction) {
            {
                // This handler is keyed on onMenuAction, so a new callback replaces it. The menu
                // is already marked closed when the callback runs.
                menuExpanded.value = false
                onMenuAction()
            }
        },
    )
    DropdownMenuItem(
        text = EventMenuLabels.firstOption,
        onClick = remember {
            {
                menuExpanded.value = false
                // The index is written before showOptionConfirm is raised, so the confirmation
                // that reacts to the flag finds the index already set.
                selectedOption.value = 0
                showOptionConfirm.value = true
            }
        },
    )
    DropdownMenuItem(
        text = EventMenuLabels.secondOption,
        onClick = remember {
            {
                menuExpanded.value = false
                // This item follows the same pattern with index 1.
                selectedOption.value = 1
                showOptionConfirm.value = true
            }
        },
    )
    if (showThirdOption) {
        // When showThirdOption is false, nothing in this menu can set index 2.
        DropdownMenuItem(
            text = EventMenuLabels.thirdOption,
            onClick = remember {
                {
                    menuExpanded.value = false
                    selectedOption.value = 2
                    showOptionConfirm.value = true
                }
            },
        )
    }
}

// "Go live" bottom sheet: watch link QR, optional opponent name and the start button (disabled while starting).
fun EventDetailSheetContent(
    teamColors: VerticalTokens,
    event: TeamEvent,
    isStarting: Boolean,
    onStartStreaming: () -> Unit,
    opponentName: String,
    onOpponentNameChange: (String) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The outer column scrolls vertically, so the whole sheet, down to the start button, stays
        // reachable when the screen is short.
        SheetTitle("Send the link, then go live")
        Spacer(Modifier.height(6.dp))
        Text(
            "Your watch link works right now \u2014 the page flips to live the moment you start streaming.",
            color = teamColors.textSecondary,
            textAlign = TextAlign.Center,
            style = TextStyles.caption,
        )
        Spacer(Modifier.height(18.dp))
        // The QR content depends only on event.id, so it does not change with the opponent name or
        // with isStarting.
        WatchQrCode(event.id)
        Spacer(Modifier.height(20.dp))
        // This inner full-width column keeps the label, field and hint aligned to the start,
        // instead of centred by the outer column's alignment.
        Column(Modifier.fillMaxWidth()) {
            Text(
                "OPPONENT NAME (OPTIONAL)",
                color = teamColors.textSecondary,
                style = TextStyles.label,
            )
            Spacer(Modifier.height(6.dp))
            // The field is controlled: it shows only opponentName, so typed text appears only if
            // the caller feeds the new value back through onOpponentNameChange.
            TextField(
                value = opponentName,
                onValueChange = onOpponentNameChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyles.body,
                placeholder = { Text("OPP", color = teamColors.textSecondary) },
                singleLine = true,
                shape = RoundedCornerShape(teamColors.cornerRadius),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = teamColors.textPrimary,
                    unfocusedTextColor = teamColors.textPrimary,
                    focusedContainerColor = teamColors.surface,
                    unfocusedContainerColor = teamColors.surface,
                    cursorColor = AccentColor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
            Spacer(Modifier.height(6.dp))
            // Nothing here replaces an empty name with the default; the field only shows "OPP" as
            // placeholder text.
            Text(
                "Shows on the score overlay \u2014 defaults to OPP.",
                color = teamColors.textSecondary,
                style = TextStyles.caption,
            )
        }
        Spacer(Modifier.height(20.dp))
        // For example, isStarting = true gives the label "Starting…", no icon and a null onClick.
        // isStarting = false gives "Start streaming", startStreamIcon and onStartStreaming.
        PrimaryButton(
            if (isStarting) "Starting\u2026" else "Start streaming",
            Modifier.fillMaxWidth(),
            icon = if (isStarting) null else startStreamIcon,
            onClick = if (!isStarting) onStartStreaming else null,
        )
        Spacer(Modifier.height(28.dp))
    }
}

// Member menu; the second item is only shown when [canManage] is set. Both items close the menu.
fun EventDetailSheetContent(
    viewModel: MembersViewModel,
    memberId: String,
    canManage: Boolean,
    targetId: String,
    targetName: String,
    menuExpanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(
        text = MemberMenuLabels.openText,
        onClick = remember(viewModel, memberId) {
            {
                // The handler is keyed on viewModel and memberId, so it is rebuilt when either
                // changes. menuExpanded is not a key, so the caller must keep the same holder.
                menuExpanded.value = false
                viewModel.openMember(memberId)
            }
        },
        leadingIcon = MemberMenuLabels.openIcon,
    )
    if (canManage) {
        // Managing acts on targetId and targetName, which are passed separately from the memberId
        // used by the open item.
        DropdownMenuItem(
            text = MemberMenuLabels.manageText,
            onClick = remember(targetId, viewModel, targetName) {
                {
                    menuExpanded.value = false
                    viewModel.manageMember(targetId, targetName)
                }
            },
            leadingIcon = MemberMenuLabels.manageIcon,
        )
    }
}
