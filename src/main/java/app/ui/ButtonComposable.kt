/*
 * Wraps three pieces of composable UI in one callable object. A private kind code, set by
 * whichever public constructor is used, decides how the shared untyped fields state and action are
 * read. The constructor with primary first gives kind 0, a padded box that shows primary or
 * secondary button content, or a plain label, depending on the Boolean passed to invoke. The
 * constructor with label first gives kind 1, which hands every field straight to ButtonContent.
 * The constructor taking a TextFieldStyle gives kind 2, a text field decoration where state
 * carries the hint text and action carries the style.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.roster.UploadStatusText
import app.style.TextFieldStyle
import app.theme.appColors

/**
 * Composable content used in three places. [kind] selects the variant and
 * decides what [state] and [action] hold.
 */
class ButtonComposable private constructor(
    val kind: Int,
    val label: String,
    val state: Any?,
    val primary: Boolean,
    val expanded: Boolean,
    val action: Any?
) {
    constructor(
        label: String,
        state: ButtonState,
        primary: Boolean,
        expanded: Boolean,
        action: () -> Unit
    ) : this(1, label, state, primary, expanded, action)

    constructor(
        style: TextFieldStyle,
        label: String,
        primary: Boolean,
        expanded: Boolean,
        hint: String
    ) : this(2, label, hint, primary, expanded, style)

    constructor(
        primary: Boolean,
        action: () -> Unit,
        state: ButtonState,
        label: String,
        expanded: Boolean
    ) : this(0, label, state, primary, expanded, action)

    /**
     * Each branch casts the untyped fields back to the types its constructor stored, so an object
     * must only be read as the kind it was built as. Kind 0 also needs a Boolean arg, kind 2 needs
     * a composable inner text field, and kind 1 ignores arg.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val target = arg as Boolean
                Box(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
                    // A true arg draws content chosen by primary and wired to the action lambda; a
                    // false arg draws ButtonLabel instead.
                    if (target) {
                        if (primary) {
                            PrimaryButtonContent(action as () -> Unit)
                        } else {
                            SecondaryButtonContent(action as () -> Unit)
                        }
                    } else {
                        // A labeled state shows the given label, any other state the default text
                        val labeled = state as ButtonState is LabeledButtonState
                        val text = if (labeled) label else stringResource(2131952266)
                        // The second flag is true exactly when the default text is used.
                        ButtonLabel(text, !labeled, expanded)
                    }
                }
            }
            1 -> {
                ButtonContent(label, state as ButtonState, primary, expanded, action as () -> Unit)
            }
            else -> {
                // Any kind other than 0 or 1 lands here; the label is passed as the field's value
                // and primary as its enabled flag.
                val innerTextField = arg as @Composable () -> Unit
                val interactionSource = remember { MutableInteractionSource() }
                val hintColor = (action as TextFieldStyle).hintColor
                // The colors passed here make the cursor and every indicator line transparent, and
                // both placeholder states use the style's hint color.
                val fieldColors = TextFieldDefaults.textFieldColors(
                    textColor = appColors().text,
                    backgroundColor = appColors().surface,
                    cursorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    placeholderColor = hintColor,
                    disabledPlaceholderColor = hintColor
                )
                // No content padding is applied, and the placeholder is built from the hint string
                // through UploadStatusText with the expanded flag.
                TextFieldDefaults.TextFieldDecorationBox(
                    value = label,
                    innerTextField = innerTextField,
                    enabled = primary,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = UploadStatusText(state as String, 2, expanded).let { hint -> { hint(e0.q_2.wrap(currentComposer), 0) } },
                    colors = fieldColors,
                    contentPadding = PaddingValues()
                )
            }
        }
    }
}
