/*
 * Renders one of seven Compose UIs from a single object whose caseIndex picks the branch and whose
 * four untyped capture fields hold that branch's inputs. A constructor sets caseIndex and the
 * captures, and each call of invoke casts the captures to the types its branch expects. The values
 * given at construction must therefore match the case index, or the casts fail at run time. The
 * branches are a button body, a content screen, a payment screen, a payment-method trailing icon,
 * a dropdown menu body, a stream screen and, for any other index, an event sheet. Only the stream
 * branch reads the receiver argument.
 */
package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checkout.content.ContentScreen
import app.checkout.content.TextLinkButton
import app.checkout.design.SheetColors
import app.checkout.design.SheetTitle
import app.stream2.TextStyles
import app.checkout.entitlement.HlsEntitlement
import app.checkout.launcher.ResultLauncher
import app.checkout.menu.MenuOption
import app.checkout.model.PaymentMethod
import app.checkout.payment.PaymentUiState
import app.checkout.paymentmethod.PaymentMethodRowState
import app.checkout.paymentoptions.PaymentOptions
import app.checkout.paymentoptions.PaymentOptionsState
import app.checkout.player.VideoMode
import app.checkout.player.WatchPlayer
import app.checkout.rows.PaymentMethodTrailingIcon
import app.checkout.screens.ChoicePicker
import app.checkout.screens.ConnectPanel
import app.checkout.stream.EntryRow
import app.checkout.stream.EventActions
import app.checkout.stream.NoneOptionText
import app.checkout.stream.StreamUiState
import app.checkout.stream.StreamViewModel
import app.checkout.ui.text.errorMessage
import app.checkout.ui.theme.AppCard
import app.checkout.ui.theme.AppTheme
import app.checkout.util.toUiError
import tv.privelor.appspace.data.model.TeamEvent

class EventScreenLambda {
    /**
     * Selects the branch of invoke: values 0 to 5 each have their own branch, and every other
     * value falls through to the event sheet.
     */
    @JvmField val caseIndex: Int
    /**
     * All four captures are typed Any? and are reinterpreted per branch. For example, firstCapture
     * is a ButtonType in case 0, a PaymentUiState in case 2 and the start-time string in the event
     * sheet.
     */
    @JvmField val firstCapture: Any?
    @JvmField val secondCapture: Any?
    @JvmField val thirdCapture: Any?
    @JvmField val fourthCapture: Any?

    constructor(buttonType: ButtonType, leadingIcon: Int?, text: String, trailingIcon: Int?) {
        // Fixes the case to the button body, and the arguments map in order onto the four
        // captures. The label ends up in thirdCapture and the two icon ids in the second and
        // fourth captures.
        caseIndex = 0
        firstCapture = buttonType
        secondCapture = leadingIcon
        thirdCapture = text
        fourthCapture = trailingIcon
    }

    /**
     * Parameters arrive as first, second, fourth, third, so the third argument becomes
     * fourthCapture. Callers must follow this order: case 1, for example, expects the
     * HlsEntitlement third and the scroll callback fourth.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        firstCapture = first
        secondCapture = second
        fourthCapture = fourth
        thirdCapture = third
    }

    /**
     * Takes the value for thirdCapture first as a String, which fits the branches that read
     * thirdCapture as a String, such as the stream event id and the sheet title.
     */
    constructor(third: String, first: Any?, second: Any?, fourth: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        thirdCapture = third
        firstCapture = first
        secondCapture = second
        fourthCapture = fourth
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any?) {
        when (caseIndex) {
            0 -> {
                val buttonType = firstCapture as ButtonType
                // Ordinal 2 shows a spinner, ordinal 3 an icon, every other state the label row.
                when (buttonType.ordinal) {
                    2 -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp).semantics {},
                            color = AppTheme.colors.ink,
                            strokeWidth = 2.dp,
                        )
                    }
                    3 -> {
                        Icon(
                            painter = painterResource(id = 2131231239),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp).semantics {},
                            tint = AppTheme.colors.ink,
                        )
                    }
                    else -> {
                        // The label row puts the optional icons at both ends and gives the text
                        // the remaining width with fill set, so the centred label stays between
                        // them.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // ButtonIcon gets a nullable id; the leading id comes from
                            // secondCapture and the trailing id from fourthCapture.
                            ButtonIcon(secondCapture as Int?)
                            // The label uses the ink colour at the ambient LocalContentAlpha, so
                            // it dims when the surrounding content alpha drops.
                            Text(
                                text = thirdCapture as String,
                                modifier = Modifier.weight(1f, true),
                                color = AppTheme.colors.ink.copy(alpha = LocalContentAlpha.current),
                                textAlign = TextAlign.Center,
                            )
                            ButtonIcon(fourthCapture as Int?)
                        }
                    }
                }
            }
            1 -> {
                // Each capture is cast straight into a named parameter. Here thirdCapture is the
                // scroll callback and fourthCapture is the entitlement.
                ContentScreen(
                    videoMode = firstCapture as VideoMode,
                    watchPlayer = secondCapture as WatchPlayer,
                    entitledHls = fourthCapture as HlsEntitlement,
                    paywallScrollToPlans = thirdCapture as () -> Unit,
                )
            }
            2 -> {
                // Case 2 stacks, from top to bottom, a heading, the options card, an optional
                // note, an optional error, the primary button and a text link, all driven by this
                // PaymentUiState.
                val state = firstCapture as PaymentUiState
                Text(
                    text = stringResource(2131952155),
                    modifier = Modifier.padding(bottom = 32.dp),
                    style = MaterialTheme.typography.h2,
                )
                AppCard { PaymentOptions(thirdCapture as PaymentOptionsState) }
                if (state.showNote) {
                    Text(
                        text = stringResource(2131952154),
                        modifier = Modifier.padding(top = 8.dp),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
                // The error line appears only when state.error is non-null and toUiError maps it
                // to a non-null value.
                val uiError = state.error?.toUiError()
                if (uiError != null) {
                    Text(
                        text = errorMessage(uiError),
                        modifier = Modifier.padding(top = 8.dp),
                        color = MaterialTheme.colors.error,
                        style = MaterialTheme.typography.body2,
                    )
                }
                // The button state comes from two flags. With no paymentSelection it is Disabled
                // whatever isProcessing says. With a selection it is Processing while isProcessing
                // is true, otherwise Enabled; for example, a selection with isProcessing false
                // yields Enabled.
                AppButton(
                    Modifier.padding(top = 16.dp, bottom = 8.dp),
                    stringResource(2131952153),
                    if (state.paymentSelection != null) {
                        if (state.isProcessing) ButtonType.Processing else ButtonType.Enabled
                    } else {
                        ButtonType.Disabled
                    },
                    secondCapture as () -> Unit,
                )
                // The link stays disabled for as long as a payment is processing, matching the
                // Processing button state.
                TextLinkButton(
                    enabled = !state.isProcessing,
                    text = stringResource(2131952062),
                    onClick = fourthCapture as () -> Unit,
                )
            }
            3 -> {
                // Case 3 binds the captured PaymentMethod into a no-argument lambda, so the row
                // callback selects that exact method without being passed it.
                val onSelect = fourthCapture as (PaymentMethod) -> Unit
                val paymentMethod = thirdCapture as PaymentMethod
                // The first argument is the constant false. The row state comes from firstCapture
                // and a separate callback from secondCapture.
                PaymentMethodTrailingIcon(
                    false,
                    firstCapture as PaymentMethodRowState,
                    secondCapture as () -> Unit,
                    { onSelect(paymentMethod) },
                )
            }
            4 -> {
                val onClear = firstCapture as () -> Unit
                val onSelect = thirdCapture as (MenuOption) -> Unit
                val expanded = fourthCapture as MutableState<Boolean>
                // The none item closes the menu before calling onClear, while option items call
                // onSelect first and then close it. With an empty option list, only the none item
                // appears.
                DropdownMenuItem(
                    text = { NoneOptionText() },
                    onClick = {
                        expanded.value = false
                        onClear()
                    },
                )
                // Items follow the captured list order and show each option's name, so duplicate
                // names produce separate items.
                for (option in secondCapture as List<MenuOption>) {
                    DropdownMenuItem(
                        text = { M3Text(text = option.name) },
                        onClick = {
                            onSelect(option)
                            expanded.value = false
                        },
                    )
                }
            }
            5 -> {
                val paddingValues = receiver as PaddingValues
                // In case 5, firstCapture is the view model, thirdCapture the event id and
                // fourthCapture the observed state. The launcher in secondCapture is cast only
                // where it is used.
                val viewModel = firstCapture as StreamViewModel
                val eventId = thirdCapture as String
                val state = fourthCapture as MutableState<StreamUiState>
                // imePadding applied after the scaffold padding keeps the content above the soft
                // keyboard.
                Column(modifier = Modifier.fillMaxSize().padding(paddingValues).imePadding()) {
                    // Reading state.value during composition subscribes this UI to the state, so
                    // each new StreamUiState redraws both the banner and the branch below.
                    val message = state.value.message
                    if (message != null) {
                        // The banner sits above whichever branch follows, with a fixed background
                        // colour and white text.
                        M3Text(
                            text = message,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color(0xFF2F5D3A))
                                .padding(12.dp),
                            color = Color.White,
                        )
                    }
                    // The choice picker takes priority while isChoosing is true, even if entries
                    // exist. Otherwise an empty entries list shows the connect panel, and only a
                    // non-empty list shows the rows.
                    if (state.value.isChoosing) {
                        ChoicePicker(
                            eventId,
                            state.value.selectedChoice,
                            state.value.choices,
                            { viewModel.confirmChoice() },
                            { viewModel.dismissChoice() },
                        )
                    } else if (state.value.entries.isEmpty()) {
                        // secondCapture is read only while entries are empty and no choice is
                        // pending.
                        val launcher = secondCapture as ResultLauncher
                        // The panel's two actions either launch the captured ResultLauncher or ask
                        // the view model to retry with the same eventId.
                        ConnectPanel(
                            state.value.isLoading,
                            state.value.imageBytes,
                            state.value.hasError,
                            { launcher.launch() },
                            { viewModel.retry(eventId) },
                        )
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Each row selects its own entry on click. Rows are drawn lazily with
                            // 16 dp of outer padding and 8 dp gaps between them.
                            items(state.value.entries) { entry ->
                                EntryRow(entry, onClick = { viewModel.select(entry) })
                            }
                        }
                    }
                }
            }
            else -> {
                // Any caseIndex outside 0 to 5 lands here. firstCapture is read as the start text,
                // secondCapture as the colours, thirdCapture as the title and fourthCapture as the
                // TeamEvent.
                val colors = secondCapture as SheetColors
                val event = fourthCapture as TeamEvent
                // The navigationBars insets padding keeps the bottom actions clear of the system
                // navigation bar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    SheetTitle(thirdCapture as String)
                    Spacer(Modifier.height(8.dp))
                    // The start text gets a fixed prefix: a firstCapture of "7:00 PM" shows
                    // "Starts 7:00 PM".
                    M3Text(
                        text = "Starts " + (firstCapture as String),
                        color = colors.primaryText,
                        textAlign = TextAlign.Center,
                        style = TextStyles.bodyLarge,
                    )
                    // A null, empty or whitespace-only location counts as absent. The 4 dp spacer
                    // before it is then skipped too, so no extra gap is left.
                    val location = event.location?.takeIf { it.isNotBlank() }
                    if (location != null) {
                        Spacer(Modifier.height(4.dp))
                        M3Text(
                            text = location,
                            color = colors.secondaryText,
                            textAlign = TextAlign.Center,
                            style = TextStyles.bodySmall,
                        )
                    }
                    Spacer(Modifier.height(18.dp))
                    M3Text(
                        text = "Tap GO LIVE when it's game time — this game is already on your schedule, and everyone can watch free on the web.",
                        color = colors.secondaryText,
                        textAlign = TextAlign.Center,
                        style = TextStyles.bodySmall,
                    )
                    Spacer(Modifier.height(18.dp))
                    // The actions receive only the event id, not the whole TeamEvent.
                    EventActions(event.id)
                    Spacer(Modifier.height(28.dp))
                }
            }
        }
    }
}
