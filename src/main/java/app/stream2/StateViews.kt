/*
 * Shared composables choose what fills a screen from a UiState, and two helpers format nullable
 * values for display. StateContent keeps a header of the message and its uppercase copy fixed and
 * swaps only the centred area below it, while ScreenState fills the whole area with no header.
 * Both send error and empty states to ErrorWithRetry, which shows a retry link only when it gets a
 * callback. The untyped StateContent overload converts its arguments and forwards them to the
 * composable one through OnboardingScreens.replay.
 */
@file:JvmName("StateViewsKt")

package app.stream2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Locale

// ── Shared loading / error / empty views ──────────────────────────────────
val contentPadding = PaddingValues(top = 8.dp, bottom = 24.dp)

@Composable
fun ErrorWithRetry(message: String, onRetry: (() -> Unit)? = null) {
    // Colours come from whichever LocalVerticalTokens provider encloses the call.
    val t = LocalVerticalTokens.current
    Column(
        Modifier.padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(message, color = t.ink, textAlign = TextAlign.Center, style = TextStyles.labelMedium)
        // The retry link is only shown when there is something to retry.
        if (onRetry != null) {
            Spacer(Modifier.height(12.dp))
            // clickable comes before padding, so the tappable area includes the 12 dp by 8 dp
            // padding around the text.
            Text(
                "Tap to retry",
                Modifier.clickable(onClick = onRetry).padding(horizontal = 12.dp, vertical = 8.dp),
                color = t.accent,
                style = TextStyles.bodyLarge
            )
        }
    }
}

/**
 * The header (message plus its uppercase overline) stays on screen for every state, and only the
 * centred box below switches. content() is composed only once loaded.
 */
@Composable
fun StateContent(
    message: String,
    state: UiState,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val t = LocalVerticalTokens.current
    Column(modifier.fillMaxSize().background(t.bg, RectangleShape)) {
        // The padding order is start, top, end, bottom, so the sides use ContentPadding and the
        // top and bottom use 14 dp and 8 dp.
        Column(Modifier.fillMaxWidth().padding(ContentPadding, 14.dp, ContentPadding, 8.dp)) {
            ShowMessage(message, null)
            Spacer(Modifier.height(8.dp))
            // The overline is the same message in capitals, cut to one line with an ellipsis:
            // "Reviews" becomes "REVIEWS".
            Text(
                message.uppercase(),
                color = t.muted,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.overline
            )
        }

        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // An error passes onRetry on, but an empty state always passes null, so it never shows
            // a retry link.
            when (state) {
                is LoadingState -> CircularProgressIndicator(color = t.accent)
                is ErrorState -> ErrorWithRetry(state.message, onRetry)
                is EmptyState -> ErrorWithRetry(state.message, null)
                // EmptyReviewsState and Content both show the caller's content, so an empty review
                // list still composes the loaded layout.
                EmptyReviewsState, Content -> content()
            }
        }
    }
}

/** StateContent as its compiled restart lambda (`DialogAction`) replays it: the project's composer and names. */
fun StateContent(message: String, state: ShapeSpec, modifier: Modifier?, onRetry: ja.a?, content: m0.a, composer: Any?, changed: Int, defaults: Int) =
    OnboardingScreens.replay(composer, changed) {
        // state must be a UiState or the cast throws. A null modifier becomes the plain Modifier,
        // onRetry is wrapped to return Unit, and content is called with the current composer and
        // 0.
        StateContent(message, state as UiState, modifier ?: Modifier, onRetry?.let { r -> { r(); Unit } }) { content(currentComposer, 0) }
    }

@Composable
fun ScreenState(
    state: UiState,
    previousState: UiState = state,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val t = LocalVerticalTokens.current
    Box(
        modifier.fillMaxSize().background(t.bg, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is LoadingState -> CircularProgressIndicator(color = t.accent)
            is ErrorState -> ErrorWithRetry(state.message)
            is EmptyState -> ErrorWithRetry(state.message, null)
            EmptyReviewsState, Content -> content()
        }
    }
}

// ── Formatting helpers ────────────────────────────────────────────────────

internal fun formatPriceCents(cents: Int?): String? {
    // A null amount gives null rather than a price string.
    if (cents == null) return null
    val dollars = cents / 100.0
    // Whole dollars drop the cents: 1500 gives "$15", 150 gives "$1.50" and 1999 gives "$19.99".
    // Locale.US keeps '.' as the decimal separator whatever the device locale.
    return if (cents % 100 == 0) "$${cents / 100}"
    else "$${String.format(Locale.US, "%.2f", dollars)}"
}

/**
 * Builds a "·" separated meta line. Drops blank/absent parts;
 * returns null when everything is empty.
 */
internal fun formatMetaLine(first: String?, minutes: Int?): String? =
    listOfNotNull(
        first?.takeIf { it.isNotBlank() },
        minutes?.takeIf { it > 0 }?.let { "$it min" },
    ).joinToString(" · ").takeIf { it.isNotBlank() }
