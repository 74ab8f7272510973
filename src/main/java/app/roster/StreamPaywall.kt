package app.roster

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.streaming.Analytics
import paywall.trackPaywallViewed
import theme.AppCard
import theme.AppTypography
import theme.LocalAppColors
import theme.PrimaryButton
import theme.ScreenHeading

// The stream paywall (stream_paywall/{entryPoint}): Pro is coming soon, so it lists Pro's features and is dismissed.

@Composable
fun ComingSoonPaywall(entryPoint: String, onDismiss: () -> Unit, modifier: Modifier) {
    val colors = LocalAppColors.current
    // Back, the close icon and the button all go through trackPaywallDismissed, so every
    // dismissal is logged before onDismiss runs.
    BackHandler { trackPaywallDismissed(entryPoint, onDismiss) }
    Box(
        modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding()
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Padding comes before clickable, so only the inner 20dp of the 28dp box
                // takes taps. With indication set to null there is no ripple.
                Icon(
                    Icons.Outlined.Close,
                    "Close",
                    Modifier
                        .size(28.dp)
                        .testTag("stream_paywall_dismiss")
                        .padding(4.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { trackPaywallDismissed(entryPoint, onDismiss) }
                        ),
                    tint = colors.icon
                )
            }
            Spacer(Modifier.height(8.dp))
            ScreenHeading("Stream your kid's game. Build their game.", centered = true)
            Spacer(Modifier.height(20.dp))
            ProFeatureList()
            Spacer(Modifier.height(22.dp))
            Text(
                "Playcast Pro is coming soon.",
                Modifier.fillMaxWidth(),
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTypography.body
            )
            Spacer(Modifier.height(16.dp))
            PrimaryButton(
                "Got it",
                Modifier.fillMaxWidth(),
                onClick = { trackPaywallDismissed(entryPoint, onDismiss) }
            )
            Spacer(Modifier.height(40.dp))
        }
    }
}

// Logs "Paywall Dismissed" with the entry point, then calls onDismiss even when
// Analytics.mixpanel is null.
fun trackPaywallDismissed(entryPoint: String, onDismiss: () -> Unit) {
    Analytics.track("Paywall Dismissed", mapOf("entry_point" to entryPoint, "dismiss_step" to "coming_soon"))
    onDismiss()
}

@Composable
fun FeatureRow(icon: ImageVector, title: String, description: String) {
    val colors = LocalAppColors.current
    AppCard(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = colors.icon)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(description, color = colors.textSecondary, fontSize = 13.sp)
            }
        }
    }
}

@Composable
fun ProFeatureList() {
    FeatureRow(
        Icons.Outlined.Bookmark,
        "Tag moments",
        "One-handed while you film, or after the game. Track highlights and development areas."
    )
    Spacer(Modifier.height(10.dp))
    FeatureRow(
        StatsIcons.trendIcon(),
        "Track development",
        "See your kid's trends, stat lines, and development areas across every game and team."
    )
    Spacer(Modifier.height(10.dp))
    FeatureRow(
        ViewerIcons.adFreeIcon(),
        "Ad-free for everyone watching",
        "Remove ads from your watch links while your Pro subscription is active."
    )
}
@Composable
fun StreamPaywall(
    entryPoint: String,
    onStartTrial: (String) -> Unit,
    onRestore: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on entryPoint, the viewed event fires when the paywall enters composition and
    // again only if entryPoint changes, not on every recomposition.
    LaunchedEffect(entryPoint) { trackPaywallViewed(entryPoint) }
    ComingSoonPaywall(entryPoint, onDismiss, modifier)
}