package app.ui.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import dropdown.isChoiceChange
import app.ui.theme.appColors
import app.util.mapState

/**
 * Fixed width of the open menu; each DropDownValue row fills it with fillMaxWidth, so the row text
 * and check icon share these 280dp.
 */
val MenuWidth = 280.dp

/**
 * Minimum height of one menu row, and the unit for the menu's height cap in DropDown.
 */
val ItemHeight = 48.dp


/**
 * Draws the current choice of the controller as a clickable field and opens a DropdownMenu of all
 * controller items; picking one calls controller.select and closes the menu.
 */
@Composable
internal fun DropDown(
    controller: UiHelpers,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    checked: Boolean = true,
) {
    val labelResId by controller.labelResId.collectAsState()
    // Kept as State rather than delegated so the menu rows can read selectedState.value when they
    // compose and compare it with each item.
    val selectedState = controller.selection.collectAsState()
    val items = controller.items
    // A single locked item cannot be changed, so the drop down is disabled
    val isSingleEnabled =
        items.size == 1 && controller.singleItemLocked
    // The field reacts to clicks only when the caller enables it and it is not the single locked
    // item case.
    val isEnabled = enabled && !isSingleEnabled

    // Open or closed flag of the menu, remembered across recompositions; every toggle, close and
    // item click below writes this one state object.
    val expandedState = remember { mutableStateOf(false) }

    // Remembered with controller and selectedState as keys, so mapState gets the same mapper
    // lambda on recomposition unless one of them changes.
    val displayValueMapper = remember(controller, selectedState) {
        { value: Any? -> controller.displayValue(value) }
    }
    // The selection flow is mapped through controller.displayValue, so the field shows the display
    // string, not the raw item.
    val displayedValue by controller.selection.mapState(displayValueMapper).collectAsState()

    // Disabled fields reuse the theme text colour at ContentAlpha.disabled alpha; the same colour
    // is passed to the field and to every menu row.
    val textColor = if (isEnabled) {
        appColors().textColor
    } else {
        appColors().textColor.copy(alpha = ContentAlpha.disabled)
    }

    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(appColors().backgroundColor)
            .then(modifier)
    ) {
        // Lets the field take focus, so it can be reached and clicked without touch.
        val focusCallback = remember { { properties: FocusProperties -> properties.canFocus = true } }
        val label = stringResource(2131952074)
        // Each click flips expandedState: a closed menu opens, an open one closes.
        val toggleDropDownCallback = remember { { expandedState.value = !expandedState.value } }
        var dropDownModifier: Modifier = Modifier
            .focusProperties(focusCallback)
            .clickable(enabled = isEnabled, onClickLabel = label, onClick = toggleDropDownCallback)
        // On TV devices (leanback) the field is additionally made selectable
        if (LocalContext.current.packageManager.hasSystemFeature("android.software.leanback")) {
            val selectDropDownCallback = remember { { expandedState.value = !expandedState.value } }
            // selected is always false here; onClick toggles the menu the same way as the
            // clickable modifier above.
            dropDownModifier = dropDownModifier.selectable(
                selected = false,
                enabled = isEnabled,
                onClick = selectDropDownCallback,
            )
        }
        val isTiny = controller.isTiny

        // The test tag tells the two layouts apart, giving "DropDown:tiny" or "DropDown:normal".
        Box(modifier = dropDownModifier.testTag("DropDown:" + if (isTiny) "tiny" else "normal")) {
            if (isTiny) {
                DropDownLabel(displayedValue, textColor, isSingleEnabled, checked)
            } else {
                // This branch passes labelResId, which DropDownItem unwraps with !!, so a null
                // label id throws here.
                DropDownItem(labelResId, displayedValue, textColor, isSingleEnabled, checked)
            }
        }

        val scrollState = rememberScrollState()
        // Used for dismiss requests such as a tap outside the menu; it only closes and never
        // opens.
        val closeDropDownCallback = remember { { expandedState.value = false } }
        // The height cap is 48dp times 8.9, about 427dp, so nine or more rows leave the last one
        // cut off and the list scrolls with scrollState.
        DropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = closeDropDownCallback,
            modifier = Modifier
                .background(appColors().backgroundColor)
                .width(MenuWidth)
                .sizeIn(maxHeight = ItemHeight * 8.9f),
            scrollState = scrollState,
        ) {
            // A row is marked selected when its item equals the current selection; the click
            // handler selects first, then closes the menu.
            items.forEach { item ->
                DropDownValue(
                    displayValue = controller.displayValue(item),
                    selected = item == selectedState.value,
                    color = textColor,
                    modifier = Modifier,
                    onClick = {
                        controller.select(item)
                        expandedState.value = false
                    },
                )
            }
        }
    }
}
/**
 * DropDown Value
 */
//================================================================================
//================================================================================

@Composable
internal fun DropDownValue(
    displayValue: String,
    selected: Boolean,
    color: Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Remembered with onClick as key, so a new onClick lambda gives a new callback.
    val clickCallback = remember(onClick) { { onClick() } }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = ItemHeight)
            .clickable(onClick = clickCallback),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ){
        // The text takes 80% of the width left after its 13dp start padding, which keeps room at
        // the row end for the 24dp check icon.
        Text(
            text = displayValue,
            modifier = Modifier
                .padding(start = 13.dp)
                .fillMaxWidth(0.8f),
            color = if (selected) MaterialTheme.colors.primary else color,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )

        // Only the selected row gets the check icon, tinted with the same primary colour as its
        // bold text.
        if (selected) Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colors.primary,
        )
    }
}

/**
 * Items
 */
//================================================================================
//================================================================================

@Composable
internal fun DropDownItem(index: Int?, item: String,
                          color: Color, isDropDownEnable: Boolean,
                          isSingleEnabled: Boolean) {
    // Shows a title from a string resource above the value text, with an optional trailing icon.
    Row(modifier = Modifier
        .fillMaxWidth())
    {
        Column(modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 8.dp)) {
            // index must be non-null; a null id fails with NullPointerException before any text is
            // drawn.
            DropDownTitle(stringResource(index!!))
            Row(
                modifier = Modifier.fillMaxWidth(0.9f),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(text = item, color = color)
            }
        }
        // The icon appears only when isDropDownEnable is false and isSingleEnabled is true; any
        // other pair shows the text alone.
        if (!isDropDownEnable && isSingleEnabled) {
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                Icon(
                    painter = painterResource(2131231118),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = color,
                )
            }
        }
    }
}

//================================================================================
@Composable
internal fun DropDownLabel(label: String, color: Color,
                          isDropDownEnable: Boolean,
                          isSingleEnabled: Boolean) {
    // Compact form of the field: the value text alone on one row, with the same icon rule as
    // DropDownItem.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, color = color)
        if (!isDropDownEnable && isSingleEnabled) {
            // Unlike DropDownItem, this icon takes the theme icon colour, not the passed text
            // colour.
            Icon(
                painter = painterResource(2131231118),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = appColors().iconColor,
            )
        }
    }
}

/**
 * Text handler for the choice field. Keeps selection and composition in step
 * with accepted edits and reports the choice matching newly entered text.
 */
internal class ChoiceTextHandler(
    private val formState: FormState,
    private val onChoiceSelected: (Choice) -> Unit,
    private val selectedChoice: MutableState<Choice?>,
    private val text: MutableState<String>,
    private val selection: MutableState<TextRange>,
    private val composition: MutableState<TextRange?>,
) : (TextFieldValue) -> Unit {

    /**
     * Called by the text field with each proposed value; anything not stored here leaves the field
     * showing its previous text.
     */
    override fun invoke(newValue: TextFieldValue) {
        val newText = newValue.text
        // Computed from the stored text before any state is written, so the old and new text are
        // compared.
        val choiceChanged = isChoiceChange(selectedChoice.value, text.value, newText)
        // Selection and composition are taken only for cursor-only changes or choice changes. The
        // accepted text is stored with them.
        if (newText == text.value || choiceChanged) {
            text.value = newText
            selection.value = newValue.selection
            composition.value = newValue.composition
        }
        if (choiceChanged) {
            // Runs after the state writes above, so onChoiceSelected sees the new text already
            // stored.
            val choice = formState.findChoice(newText)
            // Text with no matching choice is still kept, but no choice is reported.
            if (choice != null) {
                onChoiceSelected(choice)
            }
        }
    }
}
