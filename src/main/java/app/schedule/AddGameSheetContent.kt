/*
 * Builds the scrollable column content of a sheet for entering a new game. It holds opponent and
 * location fields, date and time rows, a toggle, an optional error line, and submit and cancel
 * rows. All editable input lives in MutableState holders owned by the caller. The fields and the
 * switch write straight into these holders, and the date and time rows only raise boolean flags.
 * Submitting is handed to SubmitGameAction, which combines gameTime with the picker state and
 * passes the result to onSubmit.
 */
package app.schedule

import app.ui2.l4_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.roster.SettingRow

import app.stream2.ListItemRow
import app.stream2.SheetTitle
import app.stream2.TextStyles
import app.stream2.VerticalTokens

import u4.d_2

/**
 * The content is returned as a lambda and not drawn here. State holders are read on each
 * recomposition, while plain values such as isAdding and errorText stay fixed for this lambda
 * instance.
 */
fun content(
    errorText: String?,
    isAdding: Boolean,
    gameTime: Long,
    timePickerState: l4_2,
    onSubmit: (String, String, String, Boolean) -> kotlin.Unit,
    onDismiss: () -> kotlin.Unit,
    opponentState: MutableState<String>,
    dateLabel: String?,
    timeLabel: String,
    showDatePickerState: MutableState<Boolean>,
    showTimePickerState: MutableState<Boolean>,
    locationState: MutableState<String>,
    colors: VerticalTokens,
    homeGameState: MutableState<Boolean>,
): @Composable ColumnScope.()->kotlin.Unit = @Composable {
  Column(
    modifier = d_2.T(Modifier.fillMaxWidth(), androidx.compose.foundation.rememberScrollState()).padding(horizontal = 24.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    SheetTitle(text = "New game")
    Spacer(modifier = Modifier.height(18.dp))
    SettingRow(
        label = "OPPONENT (OPTIONAL)",
        value = opponentState.value,
        onValueChange = {
            opponentState.value = it
        },
        placeholder = "e.g. Lincoln HS"
    )
    Spacer(modifier = Modifier.height(14.dp))
    // Weight 1 on both rows splits the width equally. Tapping a row only sets its show flag to
    // true, and nothing in this content sets it back to false.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // dateLabel must be non-null here, because the !! throws during composition if it is null.
        ListItemRow(
            text = dateLabel!!,
            modifier = Modifier.weight(1.0F),
            true,
            onClick = {
                showDatePickerState.value = true
            }
        )
        ListItemRow(
            text = timeLabel,
            modifier = Modifier.weight(1.0F),
            true,
            onClick = {
                showTimePickerState.value = true
            }
        )
    }
    Spacer(modifier = Modifier.height(14.dp))
    SettingRow(
        label = "LOCATION (OPTIONAL)",
        value = locationState.value,
        onValueChange = {
            locationState.value = it
        },
        placeholder = "Gym, school, field"
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The switch writes homeGameState, and SubmitGameAction passes that value as the fourth
    // argument to onSubmit.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = "Anyone with the link can watch.", modifier = Modifier.weight(1.0F), color = colors.muted, style = TextStyles.caption)
        Switch(
            checked = homeGameState.value,
            onCheckedChange = {
                homeGameState.value = it
            }
        )
    }
    Spacer(modifier = Modifier.height(18.dp))
    // The error text and its 10dp gap appear only while errorText is non-null.
    if (errorText != null) {
        Text(text = errorText, color = colors.error, style = TextStyles.error)
        Spacer(modifier = Modifier.height(10.dp))
    }
    // While isAdding is true, the row reads "Adding…" and gets a null onClick. Otherwise a new
    // SubmitGameAction is created that holds the state objects themselves, so it reads the latest
    // input at the moment of the tap.
    val label = if (isAdding) "Adding…" else "Add game"
    ListItemRow(
        text = label,
        modifier = Modifier.fillMaxWidth(),
        onClick = if (isAdding) null else (SubmitGameAction(gameTime, timePickerState, onSubmit, opponentState, locationState, homeGameState))
    )
    Spacer(modifier = Modifier.height(10.dp))
    ListItemRow(
        text = "Cancel",
        modifier = Modifier.fillMaxWidth(),
        true,
        onClick = onDismiss
    )
    Spacer(modifier = Modifier.height(28.dp))
  }
}
