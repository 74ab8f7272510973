package app.stream2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tv.privelor.appspace.data.model.MusicProduct
import tv.privelor.appspace.data.model.MusicTourDate

/** The Music screens' state views: a titled header over the load state, or the state alone. */
object StateViews {
    @Composable
    fun TitledStateScreen(title: String, state: ShapeSpec, content: @Composable () -> Unit) =
        app.stream2.StateContent(title, state as UiState, content = content)

    @Composable
    fun StateScreen(state: ShapeSpec, content: @Composable () -> Unit) = ScreenState(state as UiState, content = content)

    fun formatPriceCents(cents: Int?): String? = app.stream2.formatPriceCents(cents)

    /** StateContent as its compiled restart lambda replays it (Java callers). */
    @JvmStatic
    fun StateContent(message: String, state: ShapeSpec, modifier: Modifier?, onRetry: ja.a?, content: m0.a, composer: Any?, changed: Int, defaults: Int) =
        app.stream2.StateContent(message, state, modifier, onRetry, content, composer, changed, defaults)
}

/** The list rows' spacing: the side gutter and the gap between rows. */
class ListTokens(val gutter: Dp, val rowGap: Dp)

/** The Music list rows. */
object ListItemRow {
    val LocalTokens = staticCompositionLocalOf { ListTokens(16.dp, 8.dp) }

    /** A profile header: the title, then the label and the body when given. */
    @JvmStatic
    fun Content(title: String, label: String?, body: String?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            val v = LocalVerticalTokens.current
            Column(Modifier.fillMaxWidth().padding(horizontal = LocalTokens.current.gutter, vertical = LocalTokens.current.rowGap)) {
                Text(title, color = v.ink, style = TextStyles.subtitle)
                label?.let { Text(it, color = v.accent, style = TextStyles.labelMedium) }
                body?.let { Text(it, color = v.muted, style = TextStyles.body) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** A row of [icon] and [title] that runs [onClick] while [enabled]. */
    @JvmStatic
    fun Content(title: String, modifier: q0.r_2?, enabled: Boolean, icon: D0.f_2?, onClick: Function0<*>, composer: Any?, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            Row(
                q0.r_2.unwrap(modifier).fillMaxWidth().clickable(enabled) { onClick() }
                    .padding(horizontal = LocalTokens.current.gutter, vertical = LocalTokens.current.rowGap),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null) Icon(icon.real, null)
                Spacer(Modifier.width(12.dp))
                Text(title, color = LocalVerticalTokens.current.ink, style = TextStyles.subtitle)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** A dated row: the month over the day, then the title, its second line and its meta line; marked when sold out. */
    @Composable
    fun DateRow(month: String, day: String, title: String, subtitle: String?, meta: String?, soldOut: Boolean, onClick: (() -> Unit)?) {
        val v = LocalVerticalTokens.current
        Row(
            Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(horizontal = LocalTokens.current.gutter, vertical = LocalTokens.current.rowGap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.width(44.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(month, color = v.muted, style = TextStyles.overline)
                Text(day, color = v.ink, style = TextStyles.subtitle)
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = v.ink, style = TextStyles.body)
                subtitle?.let { Text(it, color = v.muted, style = TextStyles.labelMedium) }
                meta?.let { Text(it, color = v.muted, style = TextStyles.labelMedium) }
            }
            if (soldOut) Text("Sold out", color = v.live, style = TextStyles.labelMedium)
        }
    }

    /** A numbered track: its icon, title and label, and the lock with its action when locked. */
    @Composable
    fun TrackItem(
        index: Int, title: String, label: String, leadingIcon: ImageVector, lockIcon: ImageVector, locked: Boolean,
        actionLabel: String?, playing: Boolean, modifier: Modifier,
    ) {
        val v = LocalVerticalTokens.current
        Row(modifier.fillMaxWidth().padding(horizontal = LocalTokens.current.gutter, vertical = LocalTokens.current.rowGap), verticalAlignment = Alignment.CenterVertically) {
            Text("${index + 1}", color = v.muted, style = TextStyles.labelMedium)
            Spacer(Modifier.width(12.dp))
            Icon(leadingIcon, contentDescription = null, tint = if (playing) v.accent else v.ink)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = v.ink, style = TextStyles.body)
                Text(label, color = v.muted, style = TextStyles.labelMedium)
            }
            if (locked) Icon(lockIcon, contentDescription = actionLabel, tint = v.muted)
            actionLabel?.let { Text(it, color = v.accent, style = TextStyles.labelMedium) }
        }
    }

    /** TrackItem under its compiled name, as its restart lambda (ClipUploadTarget) replays it. */
    @JvmStatic
    fun IconListItem(
        index: Int, title: String, label: String, leadingIcon: D0.ImageVector, lockIcon: D0.ImageVector, locked: Boolean,
        actionLabel: String?, playing: Boolean, modifier: q0.r_2?, composer: Any?, changed: Int,
    ) = OnboardingScreens.replay(composer, 0) {
        TrackItem(index, title, label, leadingIcon.real, lockIcon.real, locked, actionLabel, playing, q0.r_2.unwrap(modifier))
    }

    /** A titled block: [name] over [prefix] and [suffix], then [content]; as its restart lambda (ButtonAction, kind 0) replays it. */
    @JvmStatic
    fun TitledContent(name: String, prefix: String?, suffix: String?, content: m0.a, composer: Any?, changed: Int) =
        OnboardingScreens.replay(composer, 0) {
            val v = LocalVerticalTokens.current
            Column(Modifier.fillMaxWidth().padding(horizontal = ContentPadding, vertical = 8.dp)) {
                Text(name, color = v.ink, style = TextStyles.subtitle)
                listOfNotNull(prefix, suffix).joinToString(" ").ifBlank { null }?.let { Text(it, color = v.muted, style = TextStyles.labelMedium) }
                content(androidx.compose.runtime.currentComposer, 0)
            }
        }

    /** [content] with [name] as its caption, [prefix] and [suffix] around it; as its restart lambda (ButtonAction) replays it. */
    @JvmStatic
    fun CaptionedContent(name: String, prefix: String?, suffix: String?, content: m0.a, composer: Any?, changed: Int) =
        OnboardingScreens.replay(composer, 0) {
            val v = LocalVerticalTokens.current
            Column(Modifier.fillMaxWidth().padding(horizontal = ContentPadding, vertical = 8.dp)) {
                content(androidx.compose.runtime.currentComposer, 0)
                Text(listOfNotNull(prefix, name, suffix).joinToString(" "), color = v.muted, style = TextStyles.labelMedium)
            }
        }
}

/** A section's title with [topPadding] above it. */
@Composable
fun SectionHeader(title: String, topPadding: Dp) = Column(Modifier.padding(top = topPadding)) { SectionHeader(title) }

/** The fan's account: the signed-in email and the number of bookings. */
data class FanProfile(val email: String?, val bookingCount: Int)

@Composable
private fun LineRow(text: String, secondary: String? = null) {
    val v = LocalVerticalTokens.current
    Column(Modifier.fillMaxWidth().padding(horizontal = ContentPadding, vertical = 8.dp)) {
        Text(text, color = v.ink, style = TextStyles.body)
        secondary?.let { Text(it, color = v.muted, style = TextStyles.labelMedium) }
    }
}

@Composable
fun ProfileSummaryRow(profile: FanProfile) =
    LineRow(profile.email ?: "Fan", "${profile.bookingCount} booking${if (profile.bookingCount == 1) "" else "s"}")

/** A booked lesson: its status and hold. */
@Composable
fun SubscriptionRow(subscription: MusicFanBooking) =
    LineRow(subscription.status?.replaceFirstChar { it.uppercase() } ?: "Booked", subscription.holdExpiresAt?.take(10))

/** A lesson that can be booked. */
@Composable
fun TierRow(tier: BookableSession) = LineRow(tier.title ?: "Lesson", formatMetaLine(tier.kind, tier.durationMinutes))

/** A release: an album or a track. */
@Composable
fun DropRow(drop: Any) = when (drop) {
    is MusicAlbum -> LineRow(drop.title ?: "Album", drop.releaseDate?.take(10))
    is MusicTrack -> LineRow(drop.title ?: "Track", if (drop.isDigitalForSale == true) "For sale" else null)
    else -> LineRow(drop.toString())
}

private fun MusicTourDate.line() = listOfNotNull(tourDate?.take(10), city, venue, status).joinToString(" · ")

@Composable
fun LiveTourRow(live: MusicTourDate) = LineRow(live.line())

@Composable
fun UpcomingShowRow(show: MusicTourDate) = LineRow(show.line(), StateViews.formatPriceCents(show.ticketPriceCents))

@Composable
fun PastShowRow(show: MusicTourDate) = LineRow(show.line())

@Composable
fun MerchItemRow(item: MusicProduct) =
    LineRow(listOfNotNull(item.title ?: "Product", item.type, item.priceCents?.let { "$%.2f".format(it / 100.0) }).joinToString(" · "))
