package obvarel

import androidx.compose.ui.graphics.Color
import app.stream2.VerticalTokens

/** The review sheet's colours and corners, packed, from the vertical's tokens. */
class ReviewSheetColors(val tokens: VerticalTokens) {
    val avatarRadius: Float = tokens.cornerLg.value
    val buttonRadius: Float = tokens.cornerMd.value
    val accent: Long = tokens.accent.packed
    val accentContent: Long = tokens.accentInk.packed
    val textPrimary: Long = tokens.ink.packed
    val textSecondary: Long = tokens.ink2.packed
    val textMuted: Long = tokens.muted.packed
    val divider: Long = tokens.line.packed
    val fieldContainer: Long = tokens.surface.packed
    val surfaceAlt: Long = tokens.surface2.packed
    val focusedBorder: Long = tokens.accentLine.packed
    val highlight: Long = tokens.accent2.packed
    val buttonContent: Long = tokens.accentInk.packed
    val buttonColorOverride: Color? = tokens.accentButtonBg
}

private val Color.packed: Long get() = value.toLong()

/** A colour's packed value. */
val Color.a: Long get() = value.toLong()

/** The sport that the reviews are offered for now. */
val ObvaRelViewModel.sport: Sport get() = selectedSport

/** The player's roster entry known to the purchase; the sheet asks for the jersey while it is unknown. */
val ObvaRelViewModel.playerName: String? get() = rosterId

/** The view-model holds no jersey number of the player. */
val ObvaRelViewModel.playerJersey: String? get() = null

val PDUiState.jerseyInput: String get() = enteredJerseyNumber
val PDUiState.quote: PurchaseReady? get() = pendingIntent
val PDUiState.isProcessing: Boolean get() = isPurchasing
val PDUiState.error: String? get() = purchaseMessage
val PurchaseReady.amount: Int get() = amountCents
