package app.roster

import android.content.Context
import android.content.res.TypedArray
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.stream2.ActivityViewModel
import app.stream2.CatalogViewModel
import app.stream2.DropRow
import app.stream2.LessonsViewModel
import app.stream2.ListItemRow
import app.stream2.LiveTourRow
import app.stream2.MerchItemRow
import app.stream2.MusicStoreViewModel
import app.stream2.PastShowRow
import app.stream2.ProfileSummaryRow
import app.stream2.SectionHeader
import app.stream2.StateViews
import app.stream2.SubscriptionRow
import app.stream2.TierRow
import app.stream2.TourDatesViewModel
import app.stream2.UpcomingShowRow
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedList
import java.util.Locale
import tv.privelor.appspace.R
import tv.privelor.appspace.data.model.MusicTourDate
import tv.privelor.appspace.data.model.MusicTrack

abstract class AppUtils {

    companion object {

        /** Why the streamer last left the go-live screen; the stream shell reads it once when the screen closes. */
        @JvmField
        var captureContentScale: app.livestream.LiveExitReason? = null

        @JvmField
        var cachedIconC: ImageVector? = null

        @JvmField
        var cachedIconD: ImageVector? = null

        @JvmField
        var cachedIconG: ImageVector? = null

        @JvmField
        var cachedIconH: ImageVector? = null

        @JvmField
        var cached_is_at_top: ImageVector? = null

        @JvmField
        var cachedIconI: ImageVector? = null

        @JvmField
        var cached_network_idx: ImageVector? = null

        @JvmField
        var trackRowCache: ImageVector? = null

        /** The backend's public API key, which every edge-function request sends as its apikey header. */
        val supabaseAnonKey: String get() = app.repository.SupabaseProvider.getAnonKey()

        // Every method except GET and HEAD counts as unsafe. The comparison is case-sensitive, so
        // "get" is unsafe.
        @JvmStatic
        fun isUnsafeMethod(method: String): Boolean = method != "GET" && method != "HEAD"

        @JvmStatic
        fun getThemeResourceId(context: Context, attr: Int): Int {
            val a: TypedArray = context.obtainStyledAttributes(
                android.R.style.Animation_Activity, intArrayOf(attr)
            )
            // Returns -1 when the attribute resolves to no resource.
            val result: Int = a.getResourceId(0, -1)
            // The TypedArray is recycled only after the value has been read and must not be used
            // afterwards.
            a.recycle()
            return result
        }

        @JvmStatic
        fun buildJson(builderAction: fc.i_2.() -> Unit): fc.t_2 {
            // The builder starts as a copy of the default configuration, so builderAction only has
            // to set what differs.
            val default = fc.d_2.d
            val builder = fc.i_2()
            val configuration = default.a_2
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.e
            val indent = configuration.g
            builder.f = indent
            builder.g = configuration.h
            builder.h = configuration.j
            val discriminatorMode = configuration.p
            builder.i = discriminatorMode
            builder.j = configuration.l
            builder.k = configuration.m
            builder.l = configuration.n
            builder.m = configuration.o
            builder.n = configuration.k
            builder.o = configuration.d
            builder.p = configuration.i
            builder.q = default.b
            builderAction.invoke(builder)
            // Array polymorphism is accepted only with the "type" discriminator and a POLYMORPHIC
            // discriminator mode. Either mismatch throws IllegalArgumentException before any
            // instance is built.
            if (builder.p) {
                if (builder.h != "type") {
                    throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
                }
                if (discriminatorMode != fc.a.POLYMORPHIC) {
                    throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
                }
            }
            if (!builder.e) {
                if (indent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (indent != "    ") {
                for (c in indent) {
                    if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                                .plus(indent)
                        )
                    }
                }
            }
            // The arguments are positional and follow fc.k's parameter order, not the builder's
            // field order. Keep the two in step when fields change.
            val jsonConfiguration = fc.k(
                builder.a, builder.c, builder.d, builder.o, builder.e, builder.b, builder.f, builder.g,
                builder.p, builder.h, builder.n, builder.j, builder.k, builder.l, builder.m, builder.i,
            )
            val module = builder.q
            val json = fc.t_2(jsonConfiguration, module)
            if (module != jc.c_2.a) {
                fc.a.NONE
            }
            return json
        }

        @Composable
        @JvmStatic
        fun YouScreen(viewModel: ActivityViewModel = hiltViewModel()) {
            val uiState = viewModel.state.collectAsState()
            val tokens = ListItemRow.LocalTokens.current
            StateViews.TitledStateScreen("You", uiState.value.state) {
                val profile = uiState.value.profile
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = tokens.gutter),
                ) {
                    item { SectionHeader("Profile") }
                    item(key = "profile_summary") { ProfileSummaryRow(profile) }
                    item { SectionHeader("Account", topPadding = tokens.rowGap + 12.dp) }
                    item { Text(text = "Email: ${profile.email ?: "—"}") }
                }
            }
        }

        @Composable
        @JvmStatic
        fun LessonsScreen(
            viewModel: LessonsViewModel = hiltViewModel()
        ) {
            val uiState = viewModel.state.collectAsState()
            StateViews.TitledStateScreen("Lessons", uiState.value.state) {
                val lessons = uiState.value
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    item { SectionHeader("Active subscriptions") }
                    if (lessons.subscriptions.isNotEmpty()) {
                        items(lessons.subscriptions) { subscription -> SubscriptionRow(subscription) }
                    } else {
                        item { Text(text = "No active subscriptions yet. Pick a tier to start.") }
                    }
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    item { SectionHeader("Available tiers") }
                    items(lessons.catalog) { tier -> TierRow(tier) }
                }
            }
        }

        @Composable
        @JvmStatic
        fun TicketsScreen(
            viewModel: CatalogViewModel = hiltViewModel()
        ) {
            val uiState = viewModel.state.collectAsState()
            val tokens = ListItemRow.LocalTokens.current
            StateViews.StateScreen(uiState.value.state) {
                val catalog = uiState.value
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    item { SectionHeader("Featured drops") }
                    if (catalog.featured.isNotEmpty()) {
                        items(catalog.featured) { drop -> DropRow(drop) }
                    } else {
                        item { Text(text = "No featured drops right now. Check back soon.") }
                    }
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    item { SectionHeader("Past drops") }
                    if (catalog.past.isNotEmpty()) {
                        items(catalog.past) { drop -> DropRow(drop) }
                    } else {
                        item { Text(text = "Nothing in the past catalog yet.") }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun LiveScreen(
            viewModel: TourDatesViewModel = hiltViewModel()
        ) {
            val uiState = viewModel.uiState.collectAsState()
            // Refreshes once when the screen enters composition, not on every recomposition.
            LaunchedEffect(Unit) { viewModel.refresh() }
            StateViews.TitledStateScreen("Live", uiState.value.state) {
                val shows = uiState.value
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    item { SectionHeader("Live now") }
                    if (shows.live.isNotEmpty()) {
                        items(shows.live) { live -> LiveTourRow(live) }
                    } else {
                        item { Text(text = "No live shows right now — catch the next broadcast on the upcoming list.") }
                    }
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    item { SectionHeader("Upcoming shows") }
                    if (shows.upcoming.isNotEmpty()) {
                        items(shows.upcoming) { show -> UpcomingShowRow(show) }
                    } else {
                        item { Text(text = "No upcoming shows scheduled. New announcements fire on the channel.") }
                    }
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    item { SectionHeader("Past broadcasts") }
                    if (shows.past.isNotEmpty()) {
                        items(shows.past) { show -> PastShowRow(show) }
                    } else {
                        item { Text(text = "No past broadcasts available.") }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun StoreScreen(
            viewModel: MusicStoreViewModel = hiltViewModel()
        ) {
            val uiState = viewModel.uiState.collectAsState()
            StateViews.TitledStateScreen("Store", uiState.value.state) {
                val digital = uiState.value.digitalForSale
                val physMerch = uiState.value.physicalMerch
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    item { SectionHeader("Digital releases") }
                    if (digital.isNotEmpty()) {
                        items(digital) { item -> MerchItemRow(item) }
                    } else {
                        item { Text(text = "No digital releases listed right now.") }
                    }
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    item { SectionHeader("Physical merch") }
                    if (physMerch.isNotEmpty()) {
                        items(physMerch) { item -> MerchItemRow(item) }
                    } else {
                        item { Text(text = "No physical merch available.") }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun TourDateRow(date: MusicTourDate, liveNow: Boolean) {
            val tourDate = date.tourDate
            // Splits an ISO-style date ("yyyy-MM-dd...") into a month label and day; em-dash when missing.
            val (month, day) = if (tourDate != null && !tourDate.isBlank() && tourDate.length >= 10) {
                val labels = listOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")
                try {
                    // The length check keeps both substrings in range. The month is clamped, so
                    // "13" shows DEC and "00" shows JAN, while a non-numeric month throws and is
                    // caught below. For example, "2024-03-07" gives ("MAR", "7").
                    val monthIdx = tourDate.substring(5, 7).toInt().coerceIn(1, 12)
                    val dayText = tourDate.substring(8, 10).trimStart('0')
                    // A day of "00" trims to empty and is shown as "0".
                    val dayOfMonth = if (dayText.isBlank()) "0" else dayText
                    Pair(labels[monthIdx - 1], dayOfMonth)
                } catch (e: Exception) {
                    Log.w("MusicScreens", "monthDay parse failed for tourDate=$tourDate", e)
                    val breadcrumb = Breadcrumb()
                    breadcrumb.category = "vertical.music"
                    breadcrumb.message = "monthDay parse failed for tourDate=$tourDate: ${e.message}"
                    breadcrumb.level = SentryLevel.WARNING
                    Sentry.addBreadcrumb(breadcrumb)
                    Pair("", "—")
                }
            } else {
                Pair("", "—")
            }
            // Only the exact status "sold_out" marks the row as sold out.
            val soldOut = date.status == "sold_out"
            // Joins the formatted price and the capacity with " · ". Capacity 300 alone gives "300
            // cap". With neither present, meta is null rather than an empty string.
            val meta = buildList {
                val price = StateViews.formatPriceCents(date.ticketPriceCents)
                if (price != null) add(price)
                val capacity = date.ticketCapacity
                if (capacity != null) add("${capacity.toInt()} cap")
            }.joinToString(" · ").ifBlank { null }
            // The title falls back from city to venue to "Tour date". The venue is shown as the
            // second line only when the city took the title, so it is never repeated. When liveNow
            // is set, "Live now" replaces the price and capacity line.
            ListItemRow.DateRow(
                month,
                day,
                date.city ?: date.venue ?: "Tour date",
                if (date.city != null) date.venue else null,
                if (liveNow) "Live now" else meta,
                soldOut,
                null,
            )
        }

        @Composable
        @JvmStatic
        fun ToursScreen(
            viewModel: TourDatesViewModel = hiltViewModel()
        ) {
            val uiState = viewModel.uiState.collectAsState()
            // Refreshes once when the screen enters composition, not on every recomposition.
            LaunchedEffect(Unit) { viewModel.refresh() }
            StateViews.TitledStateScreen("Tours", uiState.value.state) {
                val tours = uiState.value
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    item { SectionHeader("Upcoming") }
                    if (tours.upcoming.isNotEmpty()) {
                        // Both sections pass liveNow = false, so these rows always show price and
                        // capacity rather than "Live now".
                        items(tours.upcoming) { tourDate -> TourDateRow(tourDate, liveNow = false) }
                    } else {
                        item { Text(text = "No upcoming dates scheduled. New ones appear as the tour announces.") }
                    }
                    item { SectionHeader("Past") }
                    if (tours.past.isNotEmpty()) {
                        items(tours.past) { tourDate -> TourDateRow(tourDate, liveNow = false) }
                    } else {
                        item { Text(text = "No past dates available.") }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun TrackRow(
            index: Int,
            track: MusicTrack,
        ) {
            val hasStream = track.streamUrl != null
            val isOwned = track.isDigitalForSale == true
            // A row is locked only when the track has no stream and is for sale. A stream always
            // wins, even when isDigitalForSale is true.
            val locked = !hasStream && isOwned
            // The label follows the same precedence: stream first, then for sale, then plain
            // preview.
            val label = when {
                hasStream -> "Owned in your library"
                isOwned -> "Preview · for sale"
                else -> "Preview"
            }
            val title = track.title ?: "Track"
            val leadingIcon = X.f_2.r()
            // The lock icon is built on first use and kept in IconCache.lock for later rows.
            var lockIcon = IconCache.lock
            if (lockIcon == null) {
                lockIcon = ImageVector.Builder(
                    name = "Outlined.Lock",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = false,
                ).apply {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(18f, 8f)
                        horizontalLineToRelative(-1f)
                        lineTo(17f, 6f)
                        curveToRelative(0f, -2.76f, -2.24f, -5f, -5f, -5f)
                        reflectiveCurveTo(7f, 3.24f, 7f, 6f)
                        verticalLineToRelative(2f)
                        lineTo(6f, 8f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(10f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(12f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(20f, 10f)
                        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        close()
                        moveTo(9f, 6f)
                        curveToRelative(0f, -1.66f, 1.34f, -3f, 3f, -3f)
                        reflectiveCurveToRelative(3f, 1.34f, 3f, 3f)
                        verticalLineToRelative(2f)
                        lineTo(9f, 8f)
                        lineTo(9f, 6f)
                        close()
                        moveTo(18f, 20f)
                        lineTo(6f, 20f)
                        lineTo(6f, 10f)
                        horizontalLineToRelative(12f)
                        verticalLineToRelative(10f)
                        close()
                        moveTo(12f, 17f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                        reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
                        reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                        close()
                    }
                }.build()
                IconCache.lock = lockIcon
            }
            ListItemRow.TrackItem(
                index,
                title,
                label,
                leadingIcon,
                lockIcon,
                locked,
                if (locked) "Unlock" else null,
                false,
                Modifier,
            )
        }

        /**
         * Stores [value] under the nested key path [keys], creating intermediate maps as needed.
         */
        @JvmStatic
        fun putNested(map: MutableMap<String, Any?>, keys: List<String>, value: String?) {
            // An empty key path stores nothing.
            if (keys.isEmpty()) return
            val key = keys[0]
            // The last key receives the value and replaces whatever was there, even a nested map.
            if (keys.size == 1) {
                map[key] = value
                return
            }
            // A non-map value already under an intermediate key is replaced by a new map and lost.
            // For example, after "type" -> "card", the path ["type", "x"] turns "type" into {"x":
            // value}.
            @Suppress("UNCHECKED_CAST")
            var nested = map[key] as? MutableMap<String, Any?>
            if (nested == null) {
                nested = LinkedHashMap()
                map[key] = nested
            }
            // Example: ["billing", "address", "city"] with value "v" gives {"billing": {"address":
            // {"city": "v"}}}.
            putNested(nested, keys.subList(1, keys.size), value)
        }


        /**
         * Returns the first index in [startIndex, [endIndex]) whose character is a date character
         * when [isAllowedPredicate] is false, or a delimiter when it is true. Returns [endIndex] if
         * there is none.
         */
        @JvmStatic
        fun optIndexOfDelimiter(
            str: String,
            startIndex: Int,
            endIndex: Int,
            isAllowedPredicate: Boolean,
        ): Int {
            for (i in startIndex until endIndex) {
                val c = str[i]
                // A date character is a letter, a digit, ':', a control character other than tab,
                // or anything from U+007F up. Every other character is a delimiter, including
                // space, tab and most punctuation.
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                    c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                // With isAllowedPredicate false, this stops at the first date character, which
                // starts a token. With true, it stops at the first delimiter, which ends a token.
                // For example, in "Wed, 09 Jun", searching from 0 with true returns 3, the comma.
                if (dateCharacter == !isAllowedPredicate) {
                    return i
                }
            }
            return endIndex
        }

        @JvmStatic
        fun getCameraAltIcon(): ImageVector {
            // The icon is built on the first call and cached in cachedIconC; later calls return
            // that same instance.
            val cached = cachedIconC
            if (cached != null) return cached
            val icon = ImageVector.Builder(
                name = "Filled.CameraAlt",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12f, 12f)
                    moveToRelative(-3.2f, 0f)
                    arcToRelative(3.2f, 3.2f, 0f, true, true, 6.4f, 0f)
                    arcToRelative(3.2f, 3.2f, 0f, true, true, -6.4f, 0f)
                }
                path(fill = SolidColor(Color.Black)) {
                    moveTo(9f, 2f)
                    lineTo(7.17f, 4f)
                    lineTo(4f, 4f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(12f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(16f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(22f, 6f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    horizontalLineToRelative(-3.17f)
                    lineTo(15f, 2f)
                    lineTo(9f, 2f)
                    close()
                    moveTo(12f, 17f)
                    curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f)
                    reflectiveCurveToRelative(2.24f, -5f, 5f, -5f)
                    reflectiveCurveToRelative(5f, 2.24f, 5f, 5f)
                    reflectiveCurveToRelative(-2.24f, 5f, -5f, 5f)
                    close()
                }
            }.build()
            cachedIconC = icon
            return icon
        }

        @JvmStatic
        fun getRemoveIcon(): ImageVector {
            // Built once and cached in cachedIconH.
            val cached = cachedIconH
            if (cached != null) return cached
            val icon = ImageVector.Builder(
                name = "Filled.Remove",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(19f, 13f)
                    horizontalLineTo(5f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(14f)
                    verticalLineToRelative(2f)
                    close()
                }
            }.build()
            cachedIconH = icon
            return icon
        }

        @JvmStatic
        fun getVerifiedUserIcon(): ImageVector {
            // Built once and cached in cached_is_at_top.
            val cached = cached_is_at_top
            if (cached != null) return cached
            val icon = ImageVector.Builder(
                name = "Filled.VerifiedUser",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12f, 1f)
                    lineTo(3f, 5f)
                    verticalLineToRelative(6f)
                    curveToRelative(0f, 5.55f, 3.84f, 10.74f, 9f, 12f)
                    curveToRelative(5.16f, -1.26f, 9f, -6.45f, 9f, -12f)
                    lineTo(21f, 5f)
                    lineToRelative(-9f, -4f)
                    close()
                    moveTo(10f, 17f)
                    lineToRelative(-4f, -4f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(10f, 14.17f)
                    lineToRelative(6.59f, -6.59f)
                    lineTo(18f, 9f)
                    lineToRelative(-8f, 8f)
                    close()
                }
            }.build()
            cached_is_at_top = icon
            return icon
        }

        @JvmStatic
        fun lerp(a: Float, b: Float, t: Float): Float =
            a * (1f - t) + b * t

    }
}
