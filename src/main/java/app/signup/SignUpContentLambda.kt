/*
 * Draws one of five sign-up sections from a single composable holder: a focused text field, a
 * settings column with toggle, input and footer, a label with a value, a body that switches on
 * screen state, and a subscription header. Three untyped slots hold whatever the chosen branch
 * casts them to. Secondary constructors fix the slot order and kind for three branches, while
 * kinds 0 and 2 are built through the primary constructor. If kind and slot types do not match,
 * the cast fails with ClassCastException during composition.
 */
package app.signup

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.actions.ActionCallback
import app.design.AppTypography
import app.design.Palette
import app.design.StatusBadge
import app.fields.FieldController
import app.fields.FieldSection
import app.loading.LoadingIndicator
import app.screen.FormScreenState
import app.screen.LoadingScreenState
import app.screen.ResultScreenState
import app.screen.ReviewScreenState
import app.screen.ScreenState
import app.screens.FormContent
import app.screens.ResultContent
import app.screens.ReviewContent
import app.section.SectionCallback
import app.section.SectionState
import app.sectionui.SectionDivider
import app.sectionui.SectionFooter
import app.sectionui.SectionInput
import app.sectionui.ToggleRow
import app.spacing.VerticalGap
import app.theme.appTheme

// One class for several screen sections; kind selects which one is drawn.
@Suppress("UNCHECKED_CAST")
class SignUpContentLambda(
    val first: Any?,
    val second: Any?,
    val enabled: Boolean,
    val third: Any?,
    val kind: Int,
) {
    /**
     * Kind 3 puts state in first, onAction in second and onSelect in third, which are the casts
     * that branch makes.
     */
    constructor(
        state: ScreenState,
        onAction: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        enabled: Boolean,
    ) : this(state, onAction, enabled, onSelect, 3)

    /**
     * Kind 4 reaches the else branch with palette first, onManage second and onTryFree third;
     * enabled decides which of the two links is shown.
     */
    constructor(
        palette: Palette,
        enabled: Boolean,
        onManage: () -> Unit,
        onTryFree: () -> Unit,
    ) : this(palette, onManage, enabled, onTryFree, 4)

    /**
     * Kind 1 puts the event callback first and the label second, so the slot order differs from
     * the parameter order.
     */
    constructor(
        enabled: Boolean,
        onEvent: (Any?) -> Unit,
        label: String,
        sectionState: SectionState,
    ) : this(onEvent, label, enabled, sectionState, 1)

    @Composable
    operator fun invoke() {
        // Any kind outside 0 to 3 falls into the last branch, which expects a Palette in first.
        when (kind) {
            0 -> {
                val modifier = Modifier.focusRequester(first as FocusRequester)
                val signUpState = (second as SignUpScreenState).signUpState
                // The keyboard shows Next only while the remaining fields are still being filled
                // in. Every other step shows Done.
                val imeAction =
                    if (signUpState == SignUpState.InputtingRemainingFields) ImeAction.Next else ImeAction.Done
                // The field stays locked while the email is being verified, even when enabled is
                // true.
                val fieldEnabled = enabled && signUpState != SignUpState.VerifyingEmail
                FieldSection(third as FieldController, fieldEnabled, imeAction, modifier)
            }

            1 -> {
                Column(
                    modifier = Modifier
                        .background(appTheme().surface.color())
                        .padding(horizontal = 20.dp),
                ) {
                    val onEvent = first as (Any?) -> Unit
                    // Each callback is remembered with onEvent as the key. A new event lambda
                    // rebuilds it, and a stable one keeps the same instance across recompositions.
                    val onToggle = remember(onEvent) { ActionCallback(7, onEvent) }
                    ToggleRow(enabled, onToggle)
                    SectionDivider()
                    val onValueChange = remember(onEvent) { SectionCallback(1, onEvent) }
                    val sectionState = third as SectionState
                    // In this branch second holds the label string, which is passed along with the
                    // section state and the value-change callback.
                    SectionInput(second as String, true, sectionState, onValueChange)
                    val onFooterClick = remember(onEvent) { ActionCallback(8, onEvent) }
                    SectionFooter(sectionState.summary, onFooterClick)
                }
            }

            // first is the label, drawn upper-cased above the value held in third. The value uses
            // the accent colour when enabled and the primary text colour otherwise.
            2 -> {
                Column(modifier = Modifier.padding(top = 11.dp)) {
                    val palette = second as Palette
                    Text(
                        text = (first as String).uppercase(),
                        color = palette.textSecondary,
                        style = AppTypography.label,
                    )
                    Spacer(Modifier.height(6.dp))
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = third as String,
                            color = if (enabled) palette.accent else palette.textPrimary,
                            style = AppTypography.body(FontWeight.SemiBold),
                        )
                    }
                }
            }

            3 -> {
                Column(modifier = Modifier.animateContentSize()) {
                    // Every branch except loading adds a VerticalGap below its content. Any
                    // ScreenState subtype not listed here leaves the column empty, and
                    // animateContentSize animates the size change when the state switches.
                    when (val state = first as ScreenState) {
                        is LoadingScreenState -> LoadingIndicator()

                        is FormScreenState -> {
                            FormContent(state, second as (Any?) -> Unit, third as (Any?) -> Unit, null)
                            VerticalGap()
                        }

                        is ReviewScreenState -> {
                            // Review content gets only the action callback and enabled; the select
                            // callback in third is not passed to it.
                            ReviewContent(state, second as (Any?) -> Unit, enabled)
                            VerticalGap()
                        }

                        is ResultScreenState -> {
                            ResultContent(state, null)
                            VerticalGap()
                        }
                    }
                }
            }

            else -> {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) makes the title take the remaining width, which pushes the badge
                    // and link to the right edge.
                    val palette = first as Palette
                    Text(
                        text = "StreamOn3 Pro",
                        modifier = Modifier.weight(1f),
                        color = palette.textPrimary,
                        style = AppTypography.title,
                    )
                    // When enabled, an Active badge and a Manage link that calls second are shown.
                    // Otherwise a trial link that calls third is shown.
                    if (enabled) {
                        StatusBadge("Active")
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text = "Manage",
                            modifier = Modifier.clickable(onClick = second as () -> Unit),
                            color = palette.accent,
                            style = AppTypography.link,
                        )
                    } else {
                        Text(
                            text = "Try free for 1 week",
                            modifier = Modifier.clickable(onClick = third as () -> Unit),
                            color = palette.accent,
                            style = AppTypography.link,
                        )
                    }
                }
            }
        }
    }
}
