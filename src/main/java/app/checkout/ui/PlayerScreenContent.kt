/*
 * Draws one of several Compose layouts chosen by an integer screen id, with any unmatched id
 * drawing a clickable schedule row. The six untyped parameters mean something different in each
 * branch: every branch casts them to the types it needs, so the caller must pass values in the
 * matching positions. Form branches neither own nor create their text or selection state. They
 * read and write `MutableState` objects passed in by the caller, and their click lambdas read
 * those values only when clicked. The product card and the player development section are split
 * into private composables that receive the already-cast values.
 */
package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screens.AddButtonText
import app.screens.AppIcons
import app.screens.InviteButtonText
import app.screens.InviteContent
import app.screens.InviteUiState
import app.screens.SaveButtonText
import app.screens.ScreenBody
import app.screens.copyInviteLink
import app.theme.AppColors
import app.theme.AppType
import app.theme.ImageLoadingContent
import app.theme.ImagePlaceholder
import app.theme.TitleColor
import app.ui.button.PrimaryButtonHeight
import app.ui.button.PrimaryButtonShape
import app.ui.button.ScreenTopBar
import app.ui.image.ImageErrorContent
import app.ui.scaffold.AppScaffold
import app.ui.scaffold.ScaffoldHostState
import app.ui.scaffold.ScreenData
import app.ui.scaffold.ScreenState
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import java.util.Locale
import obvarel.CoachReviewForm
import obvarel.CoachReviewSummary
import obvarel.LoadedState2
import obvarel.PdUiState
import obvarel.ObvaRelViewModel
import tv.privelor.appspace.data.model.RosterMember

/**
 * The suppression covers casts to generic types such as `MutableState<String>` or
 * `ArrayList<RosterMember>`. At runtime these check only the outer class, so a wrong element type
 * surfaces later, where a value is read, rather than at the cast.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlayerScreenContent(
    screenId: Int,
    state: Any?,
    target: Any?,
    onClick: Any?,
    label: Any?,
    selectedIds: Any?,
    data: Any?,
) {
    // Each branch must cast its arguments in the same positions the caller used for that id. A
    // non-generic mismatch throws `ClassCastException` during composition.
    when (screenId) {
        // Full-width primary button inside the given modifier's box
        0 -> {
            // `label` and `selectedIds` are optional icon resources and `data` is optional text;
            // all three are handed unchanged to `PrimaryButtonContent`, while `target` supplies
            // the button state.
            val buttonState = target as PrimaryButtonState
            val startIconRes = label as Int?
            val text = data as String?
            val endIconRes = selectedIds as Int?
            Box(modifier = state as Modifier) {
                // `enabled` is true only for the `Enabled` state. The disabled background is set
                // to the same primary color as the enabled one, so toggling `enabled` here does
                // not change the background color.
                androidx.compose.material.Button(
                    onClick = onClick as () -> Unit,
                    modifier = Modifier.height(PrimaryButtonHeight).fillMaxWidth().testTag("PrimaryButtonTag"),
                    enabled = buttonState == PrimaryButtonState.Enabled,
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                    shape = PrimaryButtonShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = androidx.compose.material.MaterialTheme.colors.primary,
                        disabledBackgroundColor = androidx.compose.material.MaterialTheme.colors.primary,
                    ),
                ) {
                    PrimaryButtonContent(buttonState, startIconRes, text, endIconRes)
                }
            }
        }

        // Invite form button: close once a link exists, else send
        1 -> {
            // When `inviteLink` is set, only the close button is drawn and `onClick` must be a
            // plain callback; the other arguments are not read in that case.
            val inviteState = state as InviteUiState
            if (inviteState.inviteLink != null) {
                Button(onClick = onClick as () -> Unit, content = InviteContent.closeLabel)
            } else {
                // In the send path, `target` must be a three-string callback, and `label`,
                // `selectedIds` and `data` hold the three input states in the order they are
                // passed to it.
                val onSubmit = target as (String, String, String) -> Unit
                val firstInput = label as MutableState<String>
                val secondInput = selectedIds as MutableState<String>
                val thirdInput = data as MutableState<String>
                // The lambda captures the state holders rather than their current strings, so a
                // click always sends the latest text even though it is remembered only against
                // `onSubmit`.
                val onSend = remember(onSubmit) { { onSubmit(firstInput.value, secondInput.value, thirdInput.value) } }
                // The third input may be blank; only the first two must be non-blank, and sending
                // is blocked while `isSending` is true. For example, "a", "b", "" with `isSending`
                // false enables the button.
                Button(
                    onClick = onSend,
                    enabled = !firstInput.value.isBlank() && !secondInput.value.isBlank() && !inviteState.isSending,
                ) {
                    InviteButtonText(inviteState)
                }
            }
        }

        // Four-field form submit button
        2 -> {
            // Here `state` is the submit callback and `onClick` is the invite state, the reverse
            // of branch 1, so arguments are positioned differently for this id.
            val onSubmit = state as (String, String, String, String) -> Unit
            val firstInput = target as MutableState<String>
            val secondInput = label as MutableState<String>
            val thirdInput = selectedIds as MutableState<String>
            val fourthInput = data as MutableState<String>
            val inviteState = onClick as InviteUiState
            val onSave = remember(onSubmit) {
                { onSubmit(firstInput.value, secondInput.value, thirdInput.value, fourthInput.value) }
            }
            // Like the send button, only the first two of four fields must be non-blank, but this
            // branch blocks on `isUpdating` instead of `isSending`.
            Button(
                onClick = onSave,
                enabled = !firstInput.value.isBlank() && !secondInput.value.isBlank() && !inviteState.isUpdating,
            ) {
                SaveButtonText(inviteState)
            }
        }

        // Role-based invite button: done once a link exists, else add
        3 -> {
            val inviteState = state as InviteUiState
            if (inviteState.inviteLink != null) {
                Button(onClick = onClick as () -> Unit, content = InviteContent.doneLabel)
            } else {
                // `data` must be a non-null role string; it is passed as the first argument to
                // `target`, ahead of the email text.
                val role = data as String
                val onSubmit = target as (String, String) -> Unit
                val email = selectedIds as MutableState<String>
                // Keyed on both `role` and `onSubmit`, so a new role rebuilds the lambda; the
                // email is still read from its state at click time.
                val onAdd = remember(role, onSubmit) { { onSubmit(role, email.value) } }
                Button(
                    onClick = onAdd,
                    enabled = !email.value.isBlank() && !inviteState.isSending,
                ) {
                    AddButtonText(inviteState)
                }
            }
        }

        // Invite body: share link, or email field with optional player links
        4 -> Column {
            // This body pairs with the button branches above: the same `inviteLink` check decides
            // between the share view and the entry form.
            val inviteState = state as InviteUiState
            if (inviteState.inviteLink != null) {
                Text("Invite sent! Share this link:")
                Spacer(Modifier.height(8.dp))
                Text(
                    inviteState.inviteLink,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(12.dp))
                // Only in the link view is `onClick` read, and here it must be an Android
                // `Context`, which `copyInviteLink` receives together with the invite state.
                val context = onClick as android.content.Context
                val onCopy = remember(inviteState, context) { { copyInviteLink(context, inviteState) } }
                Button(onClick = onCopy, content = InviteContent.copyLinkLabel)
            } else {
                val email = label as MutableState<String>
                // Remembered without keys, so the lambda keeps writing to the first `email` state
                // seen in this composition.
                val onEmailChange = remember { { value: String -> email.value = value } }
                OutlinedTextField(
                    value = email.value,
                    onValueChange = onEmailChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = InviteContent.emailFieldLabel,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                )
                // `as` binds tighter than `==`, so `data` is cast first and must be a non-null
                // `String` whenever no link exists. The player section appears only when that
                // string equals "parent".
                if (data as String == "parent") {
                    // The cast checks for a `java.util.ArrayList` instance specifically, and an
                    // empty list shows no heading or checkboxes at all.
                    val players = target as ArrayList<RosterMember>
                    if (!players.isEmpty()) {
                        Spacer(Modifier.height(12.dp))
                        Text(
                            "Link to Player (optional)",
                            color = Color.Gray,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        Spacer(Modifier.height(4.dp))
                        for (member in players) {
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // `selectedIds` holds the set of chosen member ids, shared by
                                // every row; each checkbox reads membership from it and writes a
                                // new set back.
                                val selected = selectedIds as MutableState<Set<String>>
                                // Each toggle builds a new set from the current value. For
                                // example, {a} checked on b gives {a, b}, then unchecking a gives
                                // {b}. Adding an id already present leaves the set unchanged.
                                val onCheckedChange = remember(member) {
                                    { checked: Boolean ->
                                        selected.value =
                                            if (checked) selected.value + member.id else selected.value - member.id
                                    }
                                }
                                Checkbox(
                                    checked = selected.value.contains(member.id),
                                    onCheckedChange = onCheckedChange,
                                )
                                Text(member.displayName)
                            }
                        }
                    }
                }
                // The error text appears only under the entry form, never once a link exists.
                if (inviteState.errorMessage != null) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        inviteState.errorMessage,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }

        // `state`, `data`, `onClick`, `target`, `label` and `selectedIds` become colors, image
        // URL, category, title, price and cart icon; the title is the only non-nullable text.
        5 -> RenderPlayerCard(
            colors = state as AppColors,
            imageUrl = data as String?,
            category = onClick as String?,
            title = target as String,
            price = label as String?,
            cartIcon = selectedIds as ImageVector,
        )

        // Besides colors, this passes the view model, the read-only UI state and three
        // caller-owned mutable states, so the section keeps no state of its own.
        6 -> RenderDevelopmentSection(
            colors = state as AppColors,
            viewModel = onClick as ObvaRelViewModel,
            uiState = target as State<PdUiState>,
            note = label as MutableState<String>,
            coachId = selectedIds as MutableState<String>,
            showCoaches = data as MutableState<Boolean>,
        )

        // Scaffold with top bar and body
        7 -> {
            val screenState = target as ScreenState
            val onBack = onClick as () -> Unit
            val screenData = label as ScreenData
            val onPrimary = selectedIds as () -> Unit
            val onSecondary = data as () -> Unit
            // `state` is the scaffold host state; the top bar and body both receive the same
            // `ScreenState`, and the two trailing callbacks are passed only to the body.
            AppScaffold(
                topBar = { ScreenTopBar(screenState, onBack) },
                content = { ScreenBody(screenState, screenData, onPrimary, onSecondary) },
                hostState = state as ScaffoldHostState,
            )
        }

        // Clickable schedule row: time, title, location and filming info
        else -> {
            // In this fallback, `state` supplies colors, `onClick` the row tap, `data` and
            // `target` the two stacked texts, `label` the main line and `selectedIds` the
            // location.
            val colors = state as AppColors
            Row(
                modifier = Modifier.clickable(onClick = onClick as () -> Unit).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed 44dp column keeps the left texts aligned across rows regardless of
                // their length.
                Column(
                    modifier = Modifier.width(44.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(data as String, color = TitleColor, style = AppType.label)
                    val subtitle = target as String?
                    Text(subtitle!!, color = colors.textSecondary, style = AppType.subtitle)
                }
                Spacer(Modifier.width(12.dp))
                // `weight(1f)` gives this column all the width left after the 44dp column, the
                // spacer and the trailing icon, so long text ellipsizes instead of pushing the
                // icon off-screen.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        label as String,
                        color = colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppType.body,
                    )
                    // The location must be a non-null string; a blank value such as "" or "  "
                    // hides the whole location line and its spacer.
                    val location = selectedIds as String
                    if (!location.isBlank()) {
                        Spacer(Modifier.height(3.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Outlined.LocationOn,
                                null,
                                Modifier.size(12.dp),
                                tint = colors.accent,
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                location,
                                color = colors.accent,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppType.caption,
                            )
                        }
                    }
                    // The filming line is always drawn with fixed text, whatever the arguments.
                    Spacer(Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(AppIcons.filming, null, Modifier.size(12.dp), tint = colors.highlight)
                        Spacer(Modifier.width(4.dp))
                        Text("Filming: you", color = colors.highlight, style = AppType.caption)
                    }
                }
                Icon(AppIcons.trailing, null, Modifier.size(18.dp), tint = colors.iconMuted)
            }
        }
    }
}

/**
 * Draws a product-style card: an image area with only its top corners rounded, then an optional
 * uppercased category, a title of up to two lines, and a price row ending in a cart icon badge.
 */
@Composable
private fun RenderPlayerCard(
    colors: AppColors,
    imageUrl: String?,
    category: String?,
    title: String,
    price: String?,
    cartIcon: ImageVector,
) {
    Column {
        // `aspectRatio(1.2f)` makes the height the width divided by 1.2, so a 180dp-wide card gets
        // a 150dp-tall image area.
        Box(
            modifier = Modifier.fillMaxWidth()
                .aspectRatio(1.2f)
                .clip(RoundedCornerShape(topStart = colors.cardCorner, topEnd = colors.cardCorner))
                .background(colors.cardBackground)
        ) {
            // A null or blank URL skips the network request and shows the placeholder. Otherwise
            // Coil loads the image with crossfade, showing `ImageLoadingContent` while loading and
            // `ImageErrorContent` with the URL on failure.
            if (imageUrl != null && !imageUrl.isBlank()) {
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build()
                SubcomposeAsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    loading = ImageLoadingContent,
                    error = { ImageErrorContent(imageUrl) },
                    contentScale = ContentScale.Crop,
                )
            } else {
                ImagePlaceholder(null)
            }
        }
        Column(modifier = Modifier.padding(horizontal = 11.dp, vertical = 10.dp)) {
            // A null or blank category removes both the label and its 3dp spacer, so the title
            // moves up.
            if (category != null && !category.isBlank()) {
                // `Locale.ROOT` keeps the uppercasing independent of the device language, so the
                // same category text always gives the same letters.
                Text(category.uppercase(Locale.ROOT), color = colors.accent, style = AppType.label)
                Spacer(Modifier.height(3.dp))
            }
            Text(
                title,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppType.body.copy(fontSize = 12.5.sp),
            )
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null price becomes an empty string, but the text keeps its weight, so the cart
                // badge stays at the right edge either way.
                Text(
                    price ?: "",
                    modifier = Modifier.weight(1f),
                    color = colors.highlight,
                    style = AppType.emphasis.copy(fontSize = 14.sp),
                )
                // The 28dp badge uses the card's button corner radius for both its clip and its
                // shadow, so the two shapes match.
                Box(
                    modifier = Modifier.size(28.dp)
                        .clip(RoundedCornerShape(colors.buttonCorner))
                        .shadow(4.dp, RoundedCornerShape(colors.buttonCorner))
                        .background(colors.highlight),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(cartIcon, "Add to cart", Modifier.size(16.dp), tint = colors.onHighlight)
                }
            }
        }
    }
}

/**
 * Draws the player development block. A form is shown only when the UI state grants access and
 * credits remain; otherwise a summary with used credits and a price is shown. The block reads
 * `uiState` and writes the caller's note, coach and show-coaches states.
 */
@Composable
private fun RenderDevelopmentSection(
    colors: AppColors,
    viewModel: ObvaRelViewModel,
    uiState: State<PdUiState>,
    note: MutableState<String>,
    coachId: MutableState<String>,
    showCoaches: MutableState<Boolean>,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(8.dp).clip(CircleShape).background(colors.highlight))
            Spacer(Modifier.width(6.dp))
            Text("PLAYER DEVELOPMENT", color = colors.highlight, style = AppType.overline)
        }
        Spacer(Modifier.height(10.dp))
        Text("Get this game reviewed by a college coach.", color = colors.textSecondary, style = AppType.subtitle)
        Spacer(Modifier.height(14.dp))
        // For example, total 5 and used 2 gives 3 remaining, while total 3 and used 4 gives 0. In
        // the other branch, with no selected coach and loaded coach prices 30 and 20, the price is
        // 20. If coaches are not a `LoadedState2`, or the list is empty, the price is null.
        if (uiState.value.hasAccess && !uiState.value.credits.exhausted) {
            // Remaining reviews never go below zero
            val remaining = (uiState.value.credits.total - uiState.value.credits.used).coerceAtLeast(0)
            val onNoteChange = remember { { value: String -> note.value = value } }
            // The request reads `note` and `coachId` when clicked, so it sends whatever the user
            // entered last; it is rebuilt only when the view model changes.
            val onSubmit = remember(viewModel) { { viewModel.requestReview(note.value, coachId.value) } }
            CoachReviewForm(remaining, note.value, onNoteChange, coachId.value, onSubmit)
        } else {
            // Selected coach's price, else the lowest price among loaded coaches
            val price = uiState.value.selectedCoach?.price
                ?: (uiState.value.coaches as? LoadedState2)?.coaches?.minOfOrNull { it.price }
            // This only sets the flag to true; nothing in this section sets it back to false.
            val onShowCoaches = remember { { showCoaches.value = true } }
            CoachReviewSummary(uiState.value.credits.used, price, onShowCoaches)
        }
    }
}
