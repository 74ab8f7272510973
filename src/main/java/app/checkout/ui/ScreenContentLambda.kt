/*
 * Renders one of thirteen small pieces of composable UI, chosen by an integer kind, so that one
 * Function3 class serves as many different content lambdas. Each instance holds the kind and a
 * single payload. invoke casts its second argument to the Composer and its third to the changed
 * flags. The branch for the kind then casts the payload to the type it needs and emits text,
 * icons, a button, a date picker or a hand-built row. Most branches first check whether their
 * group can be skipped. The last branch builds two nested layout nodes directly through the
 * Composer, so its start and end calls must stay paired.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.checkout.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.SignalCellularAlt
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ErrorText
import app.image.ResourceIcon
import app.livestream.GoLiveViewModel
import app.livestream.LiveStreamAction
import app.payment.dimens.PaymentMethodDimens
import app.payment.icons.paymentMethodIconRes
import app.payment.methods.PaymentMethodRowState
import app.repository.GuestLiveGame
import app.roster.AlbumIcons
import app.roster.SettingsSingletons
import app.roster.SettingsViewModel2
import app.roster.ViewModelActions
import app.semantics.SemanticsBlock
import app.sheet.LegacyBottomSheetContent
import app.stream2.ListItemRow
import app.stream2.VerticalTokens
import app.strings.textResource
import app.text.ResourceText
import app.text.TextMessage
import app.theme.appColors
import app.typography.AppTextStyle
import app.typography.resolveTextStyle
import app.verification.VerificationUiState
import tv.privelor.appspace.data.model.MoveProgramDay
import tv.privelor.appspace.data.model.PlayerFilmHeader
import androidx.compose.material.Text as MaterialText

/**
 * kind selects the branch and payload carries the one value that branch reads. A payload of the
 * wrong type is not caught at construction; it fails with a ClassCastException only when invoke
 * runs that branch.
 */
internal class ScreenContentLambda(
    private val kind: Int,
    private val payload: Any,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The casts to Function0<Unit> are unchecked generic casts, so they cannot verify the lambda's
     * type parameters at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any kind outside 0 to 11 falls through to the else branch, so an unlisted kind renders
        // the weak-signal chip and expects a GoLiveViewModel payload.
        when (this.kind) {
            0 -> {
                // p2 is always treated as the Composer and p3 as a Number holding the changed
                // flags; a branch that never reads p1 ignores it.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the changed flags masked with 0x11 equal 16 and the composer reports that
                // it may skip, the group is ended with skipToGroupEnd and nothing is re-emitted.
                // For example, changed = 16 masks to 16 and can skip, while changed = 17 masks to
                // 17 and always redraws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The payload here is the callback itself, passed through unchanged to
                // LegacyBottomSheetContent.
                val callback = this.payload as Function0<Unit>
                LegacyBottomSheetContent(callback, composer, 0)
            }
            1 -> {
                // This branch has no skip check, so it emits ErrorText every time it runs.
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // A null error gives a null message, which becomes an empty string, so ErrorText
                // is still emitted, just with no text.
                val error = (this.payload as VerificationUiState).error
                // The Context comes from LocalContext through composer.consume, so the message
                // resolves against the composition's current Context.
                val message = error?.resolve(composer.consume(LocalContext) as Context)
                ErrorText(
                    message ?: "",
                    Modifier.testTag("verification_error_tag").fillMaxWidth(1.0f),
                    null,
                    composer,
                    48,
                    4,
                )
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // In this branch the payload is itself a Context, so the system OK label is
                // resolved directly against it rather than through LocalContext. It is coloured
                // with the accent from appColors.
                MaterialText(
                    textResource(android.R.string.ok).resolve(this.payload as Context),
                    null,
                    appColors(composer).accent,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131066,
                )
            }
            3 -> {
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The payload may be null. In that case nothing is emitted at all, unlike kind 1,
                // which still emits an empty ErrorText.
                val textMessage = this.payload as TextMessage?
                if (textMessage != null) {
                    // The test tag lets UI tests find the error, and the 16dp top padding
                    // separates it from the content above.
                    ErrorText(
                        textMessage.resolve(composer.consume(LocalContext) as Context),
                        Modifier.testTag("wallet_screen_error_tag").fillMaxWidth(1.0f).padding(top = 16.dp),
                        null,
                        composer,
                        48,
                        4,
                    )
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val context = composer.consume(LocalContext) as Context
                // The colour is the primary from LocalColors with its alpha replaced by
                // LocalContentAlpha, so the label follows the surrounding emphasis. For example, a
                // content alpha of 0.6 draws primary at 60 percent opacity. The style comes from
                // resolveTextStyle with AppTextStyle.Button.
                MaterialText(
                    (this.payload as ResourceText).resolve(context),
                    null,
                    (composer.consume(LocalColors) as Colors).primary
                        .copy(alpha = (composer.consume(LocalContentAlpha) as Number).toFloat()),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    resolveTextStyle(AppTextStyle.Button, composer),
                    composer,
                    0,
                    0,
                    65530,
                )
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val paymentMethod = (this.payload as PaymentMethodRowState).paymentMethod
                val card = paymentMethod.card
                // brand is null when the payment method has no card, and it is still passed on to
                // SemanticsBlock.
                val brand = card?.brand
                val iconRes = paymentMethodIconRes(paymentMethod, true, null, 2)
                val alignment = Alignment.Center
                // The icon box size is fixed by PaymentMethodDimens, and the image is centred
                // inside that box.
                val iconModifier = Modifier
                    .height(PaymentMethodDimens.iconHeight)
                    .width(PaymentMethodDimens.iconWidth)
                // No content description argument is given. The icon's semantics are supplied
                // through the SemanticsBlock built from the brand.
                ResourceIcon(
                    iconRes,
                    null,
                    alignment,
                    iconModifier.semantics(false, SemanticsBlock(brand, 13)),
                    composer,
                    432,
                )
            }
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val white = Color.White
                // The play icon and the 8dp spacer are emitted as siblings of the label into
                // whatever layout invokes this lambda, so that layout decides how they line up.
                Icon(AlbumIcons.play, null, null, white, composer, 3120, 4)
                Spacer(Modifier.width(8.dp), composer, 6)
                val liveGame = this.payload as GuestLiveGame
                var suffix = ""
                // A null or blank awayTeamName leaves the suffix empty. An opponent of "Rovers"
                // gives "WATCH LIVE — vs Rovers", while a value of only spaces gives just "WATCH
                // LIVE".
                var oponnent = liveGame.awayTeamName
                if (oponnent != null) {
                    if (oponnent.isBlank()) {
                        oponnent = null
                    }
                    if (oponnent != null) {
                        suffix = " — vs " + oponnent
                    }
                }
                Text(
                    "WATCH LIVE" + suffix,
                    null,
                    white,
                    0L,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    196992,
                    3120,
                    120794,
                )
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val buttonModifier = Modifier.fillMaxWidth(1.0f)
                // The container and content colours are fixed ARGB values rather than theme
                // colours.
                val colors = ButtonDefaults.buttonColors(Color(0xFF3A1A1A), Color(0xFFFF4444), 0L, composer, 12)
                val shape = RoundedCornerShape(12.dp)
                // The replaceable group with a fixed key scopes the remembered click handler, so
                // the slot read by rememberedValue here pairs with the write below. Start and end
                // must stay balanced.
                composer.startReplaceableGroup(-585350609)
                val viewModel = this.payload as SettingsViewModel2
                // A new ViewModelActions is built only when the view model instance changed or
                // nothing was stored yet (Composer.Empty). Otherwise the same object is reused, so
                // the Button receives a stable onClick across recompositions.
                val invalid = composer.changed(viewModel)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = ViewModelActions(viewModel, 4)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // The label comes from the shared SettingsSingletons.buttonContent, so this branch
                // sets only the look and the action.
                Button(
                    onClick as Function0<Unit>,
                    buttonModifier,
                    false,
                    shape,
                    colors,
                    null,
                    null,
                    null,
                    null,
                    SettingsSingletons.buttonContent,
                    composer,
                    805306416,
                    484,
                )
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val header = this.payload as PlayerFilmHeader
                val jerseyNumber = header.jerseyNumber
                // A jersey number that is non-null and not blank is prefixed with "#" and two
                // spaces. For example, number "7" with name "Keeper" shows "#7  Keeper". A null or
                // blank number shows only the display name.
                Text(
                    if (jerseyNumber != null && !jerseyNumber.isBlank()) {
                        "#" + header.jerseyNumber + "  " + header.displayName
                    } else {
                        header.displayName
                    },
                    null,
                    Color.White,
                    20.sp,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200064,
                    0,
                    131026,
                )
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val day = this.payload as MoveProgramDay
                var name = day.name
                // A blank name is treated as missing. A missing name falls back to "Day " plus
                // dayNumber, using 0 when dayNumber is null, so dayNumber 3 gives "Day 3" and both
                // values null gives "Day 0".
                if (name != null && name.isBlank()) {
                    name = null
                }
                if (name == null) {
                    val dayNumber = day.dayNumber
                    name = "Day " + (dayNumber ?: 0)
                }
                ListItemRow(name, null, composer, 0, 2)
            }
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val tokens = this.payload as VerticalTokens
                // The text is fixed; only its colour varies, taken from the VerticalTokens
                // payload.
                Text(
                    "Continue to Delete Account",
                    null,
                    tokens.textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131066,
                )
            }
            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val dateState = this.payload as DatePickerState
                // The DatePicker is bound to the caller's DatePickerState, so user selections are
                // written into that shared state object rather than kept here.
                DatePicker(dateState, null, null, null, null, false, null, composer, 0)
            }
            else -> {
                // This branch also has no skip check. It lays out a full-width row by driving the
                // Composer directly instead of calling a Row composable.
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // iconSize serves twice, as the outer row's horizontal padding and as the signal
                // icon's size, so changing it moves both.
                val iconSize = 12.dp
                val vertical = 4.dp
                val modifierPadding = Modifier.fillMaxWidth(1.0f).padding(iconSize, vertical)
                val verticalAlignment = Alignment.CenterVertically
                // Children of the outer row start at the leading edge and are centred vertically.
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 54)

                // Outer row node
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // materialize resolves the modifier against the current composition before it is
                // stored on the node.
                val rowModifier = composer.materialize(modifierPadding)
                val factory = ComposeUiNode.Constructor
                // Every startReusableNode must be matched by an endNode. While inserting, on first
                // composition, a new node is created from the factory; otherwise the existing node
                // is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // The measure policy, the composition locals and, further down, the modifier are
                // each written into the node through Updater.set.
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is remembered in the slot table and applied only on insertion or
                // when it differs from the stored value, so unchanged recompositions skip the
                // write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)

                // chipCorner is both the chip's corner radius and the close icon's size.
                val chipCorner = 10.dp
                // The chip background is a fixed colour at 40 percent alpha, drawn with rounded
                // corners.
                val modifierBackground = Modifier.background(
                    Color(0xFFFFA000).copy(alpha = 0.4f),
                    RoundedCornerShape(chipCorner),
                )
                // The dismiss handler is remembered just like kind 7's click handler: it is
                // rebuilt only when the GoLiveViewModel instance changes or the slot is still
                // empty.
                composer.startReplaceableGroup(-510694900)
                val viewModel = this.payload as GoLiveViewModel
                val invalid = composer.changed(viewModel)
                var onDismiss = composer.rememberedValue()
                if (invalid || onDismiss == Composer.Empty) {
                    onDismiss = LiveStreamAction(viewModel, 3)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceableGroup()
                // Background comes first, then clickable, then padding, so the whole padded chip,
                // including its 8dp horizontal and 4dp vertical padding, both shows the colour and
                // responds to taps.
                val modifierPadding2 = modifierBackground
                    .clickable(onClick = onDismiss as Function0<Unit>)
                    .padding(8.dp, vertical)
                // Children of the chip are spaced 6dp apart and centred vertically.
                val chipPolicy = rowMeasurePolicy(Arrangement.spacedBy(6.dp), verticalAlignment, composer, 54)

                // Inner clickable chip node
                val chipKeyHash = composer.compoundKeyHash
                val chipLocalMap = composer.currentCompositionLocalMap
                val chipModifier = composer.materialize(modifierPadding2)
                // The chip node opens while the outer row is still open, so it becomes that row's
                // child and is built with the same factory.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(chipPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(chipLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != chipKeyHash) {
                    composer.updateRememberedValue(chipKeyHash)
                    composer.apply(chipKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(chipModifier, setModifier)

                val white = Color.White
                // The signal icon has no content description; the "Weak signal" text beside it
                // carries the meaning.
                Icon(Icons.Filled.SignalCellularAlt, null, Modifier.size(iconSize), white, composer, 3504, 0)
                Text(
                    "Weak signal",
                    null,
                    white,
                    11.sp,
                    null,
                    FontWeight.Medium,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200070,
                    0,
                    131026,
                )
                // The close icon carries the "Dismiss" description, but the tap target is the
                // whole chip, not just this icon.
                Icon(Icons.Filled.Close, "Dismiss", Modifier.size(chipCorner), white, composer, 3504, 0)
                // The first endNode closes the chip and the second closes the outer row. Their
                // order mirrors the two startReusableNode calls, and dropping either would leave
                // the node tree unbalanced.
                composer.endNode()
                composer.endNode()
            }
        }
    }
}
