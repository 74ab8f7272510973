/*
 * Draws the body of a member-picking sheet inside a column: a header with the title and either a
 * spinner or a Select button, then the member list or a loading or empty message, then an optional
 * red subtitle. Picking takes two steps. Tapping a row only stores that member in the caller-owned
 * selectedMember state, which highlights the row. onSelect fires only when Select is pressed while
 * a member is stored, so the caller can preset or reset the selection from outside.
 */
package app.roster

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tv.privelor.appspace.data.model.RosterMember

@Composable
internal fun ColumnScope.RosterSheetContent(
    members: List<RosterMember>,
    subtitle: String?,
    heading: String,
    isLoading: Boolean,
    onSelect: (RosterMember) -> Unit,
    accentColor: Color,
    selectedMember: MutableState<RosterMember?>,
) {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(
                text = heading,
                color = Color.White,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )

            // While loading, the spinner takes the place of the Select button, so nothing can be
            // confirmed until loading ends; rows are locked then too.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp,
                )
            } else {
                // Enabled only while a member is stored; the let guard also skips onSelect if the
                // state is cleared before the click lands.
                TextButton(
                    onClick = { selectedMember.value?.let(onSelect) },
                    enabled = selectedMember.value != null,
                    colors = ButtonDefaults.textButtonColors(contentColor = accentColor),
                ) {
                    Text("Select")
                }
            }
        }

        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(12.dp))

        // An empty list shows the spinner and loading text while loading, else an empty-state text.
        if (members.isEmpty()) {
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
                contentAlignment = Alignment.Center,
            ) {
                androidx.compose.foundation.layout.Column(
                    horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                ) {
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            strokeWidth = 2.dp,
                        )
                        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(8.dp))
                        androidx.compose.material3.Text("Loading members...", color = Color.Gray)
                    } else {
                        androidx.compose.material3.Text("No members", color = Color.Gray)
                    }
                }
            }
        } else {
            // Orders rows by the declared order of the memberRole enum constants, not by name.
            // sortedBy is stable, so members sharing a role keep their incoming order. For
            // example, if role A is declared before B, the input [B:x, A:y, B:z] shows as y, x, z.
            val sortedMembers = members.sortedBy { it.memberRole.ordinal }
            // A row matches the selection by id, not by whole-object equality, so a stored member
            // whose other fields differ still highlights its row; with nothing stored, no row
            // matches.
            sortedMembers.forEach { member ->
                val isSelected = selectedMember.value?.id == member.id
                // Selected rows get the accent colour at 10% alpha; the other rows stay
                // transparent.
                val backgroundColor = if (isSelected) {
                    accentColor.copy(alpha = 0.1f)
                } else {
                    androidx.compose.ui.graphics.Color.Transparent
                }

                // clickable comes before background and padding, so the whole padded, rounded area
                // responds. Clicks are off while loading, so the stored selection cannot change
                // then.
                androidx.compose.foundation.layout.Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !isLoading) { selectedMember.value = member }
                        .background(backgroundColor, RoundedCornerShape(8.dp))
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    androidx.compose.foundation.layout.Column(modifier = Modifier.weight(1f)) {
                        androidx.compose.material3.Text(
                            text = member.displayName,
                            color = Color.White,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
                        )
                        androidx.compose.material3.Text(
                            text = member.memberRole.displayName,
                            color = Color.Gray,
                            fontSize = 12.sp
                        )
                    }
                    // Only the selected row shows the check mark, tinted with the accent colour.
                    if (isSelected) {
                        androidx.compose.material3.Icon(
                            imageVector = androidx.compose.material.icons.Icons.Default.Check,
                            contentDescription = "Selected",
                            modifier = Modifier.size(24.dp),
                            tint = accentColor
                        )
                    }
                }
                // A divider follows every row, including the last one.
                Divider(color = Color(0xFF333333))
            }
        }

        // Shown only when subtitle is not null; an empty string still adds the spacer and an empty
        // red text.
        subtitle?.let {
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(8.dp))
            androidx.compose.material3.Text(
                text = it,
                color = Color.Red,
                fontSize = 12.sp,
            )
        }

        // Keeps a fixed gap at the bottom of the sheet whether or not a subtitle is shown.
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(24.dp))
    }
}
