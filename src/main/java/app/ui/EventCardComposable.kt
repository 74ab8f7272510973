/*
 * Draws either a bordered full-width button or a pay-per-view settings card for a team event,
 * chosen by a kind code that the public constructor fixes. The two constructors store different
 * objects in the same untyped fields, and invoke casts them back according to kind, so a field's
 * meaning depends on which constructor built the object. The button variant nests a kind 1
 * ButtonComposable as its content. The event variant shows an editable toggle, price field, save
 * button and error text when enabled, and a read-only price otherwise. In both cases it adds an
 * open button when the event itself has PPV enabled.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextButton
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.invite.TeamActionButtons
import app.invite.TeamEventAction
import app.roster.RosterComposables
import tv.privelor.appspace.data.model.TeamEvent

/**
 * Composable content used in two places. [kind] selects the variant and
 * decides what the shared untyped fields hold.
 */
class EventCardComposable private constructor(
    val kind: Int,
    val target: Any?,
    val onClick: () -> Unit,
    val isEnabled: Boolean,
    val context: Any?,
    val handler: Any?,
    val color: Color,
    val text: String,
    val onValueChange: Any?,
    val isChecked: Boolean,
    val inProgress: Boolean,
    val payload: Any?
) {
    /**
     * Kind 0 stores the modifier in target, the shape style in context, the dimensions in handler,
     * the button state in onValueChange and the click action in payload.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        isEnabled: Boolean,
        style: ButtonShapeStyle,
        dimensions: ButtonDimensions,
        color: Color,
        text: String,
        state: ButtonState,
        isChecked: Boolean,
        inProgress: Boolean,
        action: () -> Unit
    ) : this(0, modifier, onClick, isEnabled, style, dimensions, color, text, state, isChecked, inProgress, action)

    /**
     * Kind 1 stores the event in target, the context in context, the toggle callback in handler
     * and the price callback in onValueChange, and payload holds an optional error message.
     */
    constructor(
        isEnabled: Boolean,
        isChecked: Boolean,
        event: TeamEvent,
        text: String,
        inProgress: Boolean,
        color: Color,
        onClick: () -> Unit,
        payload: String?,
        context: Context,
        handler: (Boolean) -> Unit,
        onValueChange: (String) -> Unit
    ) : this(1, event, onClick, isEnabled, context, handler, color, text, onValueChange, isChecked, inProgress, payload)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Box(
                    modifier = (target as Modifier).fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The same color serves as both the enabled and disabled background, so
                    // disabling the button changes its behavior but not its fill. Corner radius
                    // and border color come from the style, and border width comes from the
                    // dimensions.
                    val style = context as ButtonShapeStyle
                    TextButton(
                        onClick = onClick,
                        modifier = Modifier
                            .testTag("PRIMARY_BUTTON_TEST_TAG")
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = dimensionResource(2131166103)),
                        enabled = isEnabled,
                        shape = RoundedCornerShape(style.cornerRadius),
                        border = BorderStroke((handler as ButtonDimensions).borderWidth, style.borderColor),
                        colors = androidx.compose.material.ButtonDefaults.buttonColors(
                            backgroundColor = color,
                            disabledBackgroundColor = color
                        )
                    ) {
                        // isChecked is passed as the primary flag and inProgress as the expanded
                        // flag; the RowScope given as arg is ignored by kind 1.
                        ButtonComposable(
                            text,
                            onValueChange as ButtonState,
                            isChecked,
                            inProgress,
                            payload as () -> Unit
                        )(this)
                    }
                }
            }
            else -> {
                val event = target as TeamEvent
                // isEnabled chooses between the editable controls and a read-only price line.
                if (isEnabled) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("Enable PPV", color = Color.White)
                        Switch(
                            checked = isChecked,
                            onCheckedChange = handler as (Boolean) -> Unit,
                            colors = SwitchDefaults.colors(checkedTrackColor = color)
                        )
                    }
                    // The price field appears only while the toggle is on; text is the current
                    // price input, and edits go back through onValueChange.
                    if (isChecked) {
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("\$", color = Color.Gray, fontSize = 18.sp)
                            OutlinedTextField(
                                value = text,
                                onValueChange = onValueChange as (String) -> Unit,
                                modifier = Modifier.weight(1f),
                                label = RosterComposables.priceLabel,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                singleLine = true,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = Color.White,
                                    unfocusedTextColor = Color.White,
                                    cursorColor = color,
                                    focusedBorderColor = color,
                                    unfocusedBorderColor = Color.Gray.copy(alpha = 0.3f),
                                    focusedLabelColor = color,
                                    unfocusedLabelColor = Color.Gray
                                )
                            )
                        }
                    }
                    val ppvEnabled = event.ppvEnabled ?: false
                    // The stored price in cents is turned into two-decimal text for comparison
                    // with the input, so 1250 becomes "12.50"; a missing price compares as an
                    // empty string.
                    val savedPrice = if (event.ppvPriceCents != null) {
                        String.format("%.2f", event.ppvPriceCents / 100.0)
                    } else {
                        ""
                    }
                    // The save button shows only when the toggle or the price differs from the event
                    val hasChanges = !(isChecked == ppvEnabled && (!isChecked || text == savedPrice))
                    // With both the toggle and the event's PPV off, the price text is not compared
                    // at all. With both on, an input of "12.50" against 1250 cents keeps the
                    // button hidden, while "12.5" shows it because the texts differ.
                    if (hasChanges) {
                        Spacer(Modifier.height(12.dp))
                        // The button is disabled while inProgress is true, which blocks repeat
                        // saves, and its content comes from TeamActionButtons built with the same
                        // flag.
                        Button(
                            onClick = onClick,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !inProgress,
                            colors = ButtonDefaults.buttonColors(containerColor = color),
                            content = @Suppress("UNCHECKED_CAST") (m0.a.slot(TeamActionButtons(inProgress, 1)) as @Composable RowScope.() -> Unit)
                        )
                    }
                    // A non-null payload is shown as small red text under the controls.
                    val message = payload as String?
                    if (message != null) {
                        Spacer(Modifier.height(4.dp))
                        Text(message, color = Color.Red, fontSize = 12.sp)
                    }
                } else {
                    // In the read-only view a null price shows as Free, and 999 cents shows as
                    // $9.99.
                    val ppvPriceCents = event.ppvPriceCents
                    Text(
                        "PPV Price: " + (if (ppvPriceCents != null) {
                            String.format("\$%.2f", ppvPriceCents / 100.0)
                        } else {
                            "Free"
                        }),
                        color = Color.White
                    )
                }
                // This check uses the event's stored flag rather than the toggle, so the open
                // button follows saved state and appears in both the editable and read-only views.
                if (event.ppvEnabled == true) {
                    Spacer(Modifier.height(8.dp))
                    val ctx = context as Context
                    // remember, keyed on the context and the event, keeps one TeamEventAction
                    // until either changes, so recomposition does not rebuild it.
                    val onOpen = remember(ctx, event) { TeamEventAction(ctx, event, 3) }
                    OutlinedButton(
                        onClick = { onOpen() },
                        modifier = Modifier.fillMaxWidth(),
                        content = RosterComposables.ppvButtonContent
                    )
                }
            }
        }
    }
}
