/*
 * Gathers static helpers behind an abstract base whose subclasses supply error reporting and
 * release: lazily built vector icons, date and duration text, HTTP header checks, IPv6 and host
 * canonicalization, Parcel field writers, and Compose cards and chips. The icon builders store
 * their vector in a companion field on first call and return that same object afterwards.
 * toCanonicalHost runs decodeIpv6 and then compresses the longest zero run, while headersOf trims
 * name/value pairs before passing each pair to checkHeaderName and checkHeaderValue. The
 * object-field Parcel writers wrap their payload between beginObjectHeader and finishObjectHeader,
 * which must be called in that order on the same parcel. DevelopmentNoteCard reuses
 * formatDisplayDate for its meta line.
 */
package app.roster

import app.streaming.Analytics
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import film.FilmGalleryViewModel
import film.FilmLoadStatus
import org.json.JSONObject
import palette.Palette
import paywall.trackPaywallViewed
import theme.AppCard
import theme.AppTypography
import theme.LocalAppColors
import theme.PrimaryButton
import theme.ScreenHeading
import tv.privelor.appspace.data.model.DevelopmentNote
import tv.privelor.appspace.data.model.FilmGalleryItem
import tv.privelor.appspace.data.model.TeamEvent
import java.net.IDN
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Arrays
import java.util.Locale

/**
 * Subclasses implement reportError and release; everything else lives in the companion and needs
 * no instance.
 */
abstract class AppScreens {

    abstract fun reportError(message: String, error: Throwable)

    abstract fun release()

    companion object {
        @JvmField
        var altIcon: ImageVector? = null
        // Cache for fitnessCenterIcon; null until the first call, and setting it back to null
        // makes the next call build a new vector.
        @JvmField
        var cachedFitnessIcon: ImageVector? = null
        @JvmField
        var backupIcon: ImageVector? = null
        @JvmField
        var extraIcon: ImageVector? = null
        // Cache for visibilityIcon, filled on first call in the same way.
        @JvmField
        var cachedVisibilityIcon: ImageVector? = null
        // Cache for calendarMonthIcon, filled on first call in the same way.
        @JvmField
        var cachedCalendarIcon: ImageVector? = null
        @JvmField
        var spareIcon: ImageVector? = null
        @JvmField
        var reserveIcon: ImageVector? = null

        /** An error message with Retry, as its restart lambda calls it on the caller's composer: [app.common.RetryErrorView]. */
        @JvmStatic
        fun ErrorState(message: String, onRetry: Function0<*>, composer: Any?, changed: Int) {
            // A @Composable () -> Unit value can be invoked at runtime as a function of a Composer
            // and an Int, which is what the cast below relies on.
            val content: @androidx.compose.runtime.Composable () -> Unit = {
                app.common.RetryErrorView(message, { onRetry() }, androidx.compose.material3.MaterialTheme.colorScheme.primary)
            }
            // The caller's changed value is not forwarded; 0 is passed as the Int argument.
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        }

        // The Move sessions tab's icon, as Java callers take it.
        @JvmStatic
        @JvmName("calendarMonthIcon")
        fun calendarMonthNavIcon(): D0.f_2 = AppScreensCalls.calendarMonthIcon()

        // The route table's trial paywall (the stream paywall), drawn with the caller's composer.
        @JvmStatic
        fun TrialPaywall(
            entryPoint: String,
            onStartTrial: Function1<Any?, Unit>,
            onRestore: ja.a,
            onDismiss: ja.a,
            modifier: Modifier?,
            composer: Any?,
            changed: Int
        ) = AppScreensCalls.TrialPaywall(entryPoint, onStartTrial, onRestore, onDismiss, modifier, composer, changed)

        // The route table's chat tab, drawn with the caller's composer.
        @JvmStatic
        fun OptionsScreen(onPairAction: ja.m_2, composer: Any?, changed: Int) =
            AppScreensCalls.OptionsScreen(onPairAction, composer, changed)

        fun sameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        // Returns the cached vector if present; otherwise it builds a 24 by 24 dp icon over a 24
        // by 24 viewport, stores it, and returns the stored object.
        fun fitnessCenterIcon(): ImageVector {
            cachedFitnessIcon?.let { return it }
            cachedFitnessIcon = ImageVector.Builder(
                name = "Filled.FitnessCenter",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(20.57f, 14.86f)
                    lineTo(22f, 13.43f)
                    lineTo(20.57f, 12f)
                    lineTo(17f, 15.57f)
                    lineTo(8.43f, 7f)
                    lineTo(12f, 3.43f)
                    lineTo(10.57f, 2f)
                    lineTo(9.14f, 3.43f)
                    lineTo(7.71f, 2f)
                    lineTo(5.57f, 4.14f)
                    lineTo(4.14f, 2.71f)
                    lineTo(2.71f, 4.14f)
                    lineToRelative(1.43f, 1.43f)
                    lineTo(2f, 7.71f)
                    lineToRelative(1.43f, 1.43f)
                    lineTo(2f, 10.57f)
                    lineTo(3.43f, 12f)
                    lineTo(7f, 8.43f)
                    lineTo(15.57f, 17f)
                    lineTo(12f, 20.57f)
                    lineTo(13.43f, 22f)
                    lineToRelative(1.43f, -1.43f)
                    lineTo(16.29f, 22f)
                    lineToRelative(2.14f, -2.14f)
                    lineToRelative(1.43f, 1.43f)
                    lineToRelative(1.43f, -1.43f)
                    lineToRelative(-1.43f, -1.43f)
                    lineTo(22f, 16.29f)
                    close()
                }
            }.build()
            // The field was assigned just above, so the non-null assertion holds unless another
            // thread clears the field in between.
            return cachedFitnessIcon!!
        }

        // Null, empty or whitespace-only input yields an empty string; input whose first ten
        // characters do not split into three integer parts with a month from 1 to 12 is returned
        // unchanged.
        fun formatDisplayDate(raw: String?): String {
            if (raw.isNullOrBlank()) return ""
            // Only the first ten characters are read, so any time part after the date is ignored.
            val parts = raw.take(10).split("-")
            if (parts.size != 3) return raw
            // Parts are parsed as integers, so leading zeros disappear: a day part of "05" prints
            // as 5.
            val y = parts[0].toIntOrNull() ?: return raw
            val m = parts[1].toIntOrNull() ?: return raw
            val d = parts[2].toIntOrNull() ?: return raw
            // Only the month is range-checked because it indexes the array; the year and day are
            // printed as parsed.
            if (m !in 1..12) return raw
            val months = arrayOf("Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec")
            return "${months[m - 1]} $d, $y"
        }

        // Formatters are memoized in the caller-owned cache, so repeated calls with the same
        // pattern and locale reuse one DateTimeFormatter.
        fun formatEpochMillis(value: Long, pattern: String, locale: Locale, cache: LinkedHashMap<String, Any>): String {
            // The key joins pattern and language tag with no separator, and the "P:" prefix
            // separates these entries from any other keys in the shared map.
            val key = "P:" + pattern + locale.toLanguageTag()
            // Any value already stored under the key must be a DateTimeFormatter, because the cast
            // below throws otherwise.
            val fmt = cache.getOrPut(key) {
                DateTimeFormatter.ofPattern(pattern, locale)
                    .withDecimalStyle(DecimalStyle.of(locale))
            } as DateTimeFormatter
            // Only the calendar date is formatted, so a pattern that uses time-of-day fields
            // throws when formatting a LocalDate.
            return Instant.ofEpochMilli(value).atZone(b0.v_2.d).toLocalDate().format(fmt)
        }

        // Same lazy build-and-store scheme as fitnessCenterIcon, backed by cachedVisibilityIcon.
        fun visibilityIcon(): ImageVector {
            cachedVisibilityIcon?.let { return it }
            cachedVisibilityIcon = ImageVector.Builder(
                name = "Filled.Visibility",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12f, 4.5f)
                    curveTo(7f, 4.5f, 2.73f, 7.61f, 1f, 12f)
                    curveToRelative(1.73f, 4.39f, 6f, 7.5f, 11f, 7.5f)
                    reflectiveCurveToRelative(9.27f, -3.11f, 11f, -7.5f)
                    curveToRelative(-1.73f, -4.39f, -6f, -7.5f, -11f, -7.5f)
                    close()
                    moveTo(12f, 17f)
                    curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f)
                    reflectiveCurveToRelative(2.24f, -5f, 5f, -5f)
                    reflectiveCurveToRelative(5f, 2.24f, 5f, 5f)
                    reflectiveCurveToRelative(-2.24f, 5f, -5f, 5f)
                    close()
                    moveTo(12f, 9f)
                    curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f)
                    reflectiveCurveToRelative(1.34f, 3f, 3f, 3f)
                    reflectiveCurveToRelative(3f, -1.34f, 3f, -3f)
                    reflectiveCurveToRelative(-1.34f, -3f, -3f, -3f)
                    close()
                }
            }.build()
            return cachedVisibilityIcon!!
        }

        // Same lazy build-and-store scheme, backed by cachedCalendarIcon; the path draws a frame
        // and six small squares as separate closed subpaths.
        fun calendarMonthIcon(): ImageVector {
            cachedCalendarIcon?.let { return it }
            cachedCalendarIcon = ImageVector.Builder(
                name = "Outlined.CalendarMonth",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(19f, 4f)
                    horizontalLineToRelative(-1f)
                    verticalLineTo(2f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(2f)
                    horizontalLineTo(8f)
                    verticalLineTo(2f)
                    horizontalLineTo(6f)
                    verticalLineToRelative(2f)
                    horizontalLineTo(5f)
                    curveTo(3.89f, 4f, 3.01f, 4.9f, 3.01f, 6f)
                    lineTo(3f, 20f)
                    curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
                    horizontalLineToRelative(14f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineTo(6f)
                    curveTo(21f, 4.9f, 20.1f, 4f, 19f, 4f)
                    close()
                    moveTo(19f, 20f)
                    horizontalLineTo(5f)
                    verticalLineTo(10f)
                    horizontalLineToRelative(14f)
                    verticalLineTo(20f)
                    close()
                    moveTo(19f, 8f)
                    horizontalLineTo(5f)
                    verticalLineTo(6f)
                    horizontalLineToRelative(14f)
                    verticalLineTo(8f)
                    close()
                    moveTo(9f, 14f)
                    horizontalLineTo(7f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(14f)
                    close()
                    moveTo(13f, 14f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(14f)
                    close()
                    moveTo(17f, 14f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(14f)
                    close()
                    moveTo(9f, 18f)
                    horizontalLineTo(7f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(18f)
                    close()
                    moveTo(13f, 18f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(18f)
                    close()
                    moveTo(17f, 18f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(18f)
                    close()
                }
            }.build()
            return cachedCalendarIcon!!
        }

        // Returns a single-colour list for a ColorDrawable, the drawable's own list for a
        // ColorStateListDrawable, and null for anything else, including null.
        fun colorStateListOf(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            // ColorStateListDrawable exists only from API 29, so the SDK check comes before the
            // type test.
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        // Null, zero or negative input gives an empty string rather than "0:00".
        fun formatDuration(seconds: Int?): String {
            val total = seconds ?: return ""
            if (total <= 0) return ""
            // For 3725 seconds: h = 1, mins = 62 % 60 = 2 and s = 5, which gives "1:02:05".
            val h = total / 3600
            val mins = total % 3600 / 60
            val s = total % 60
            // Without hours the minutes are not padded, so 125 seconds gives "2:05".
            return when { h > 0 -> "%d:%02d:%02d".format(h, mins, s); else -> "%d:%02d".format(mins, s) }
        }

        // Takes alternating names and values. An odd count, a null entry, or an invalid name or
        // value throws IllegalArgumentException before anything is built.
        @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
        fun headersOf(vararg namesAndValues: String): kc.m_2 {
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            // The clone keeps the caller's vararg array untouched while entries are trimmed in
            // place.
            val trimmed = namesAndValues.clone() as Array<String>
            for (i in trimmed.indices) {
                // The null check covers callers from Java, which can pass null entries despite the
                // String type.
                require(trimmed[i] != null) { "Headers cannot be null" }
                trimmed[i] = trimmed[i].trim()
            }
            for (i in trimmed.indices step 2) {
                val name = trimmed[i]
                val value = trimmed[i + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            // The array handed on holds trimmed, validated entries in the original name, value
            // order.
            return kc.m_2(trimmed)
        }

        // Declared to return Unit, but it always throws.
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        // Returns a canonical lowercase ASCII host, or null when the input is not a valid IPv6
        // literal or hostname.
        fun toCanonicalHost(host: String): String? {
            if (host.contains(":")) {
                // A colon marks an IPv6 literal; surrounding brackets are dropped by narrowing the
                // range passed to decodeIpv6.
                val address = (if (host.startsWith("[") && host.endsWith("]")) {
                    decodeIpv6(host, 1, host.length - 1)
                } else {
                    decodeIpv6(host, 0, host.length)
                }) ?: return null
                // InetAddress returns an IPv4-mapped IPv6 address as a 4-byte address, so both
                // sizes have to be handled here.
                val bytes = address.address
                if (bytes.size == 16) {
                    // Find the longest run of zero groups (at least two) to collapse into "::".
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    // i and j step through two-byte groups; a run counts only if it is at least 4
                    // bytes long, so a single zero group is never compressed.
                    while (i < bytes.size) {
                        var j = i
                        while (j < 16 && bytes[j].toInt() == 0 && bytes[j + 1].toInt() == 0) {
                            j += 2
                        }
                        val runLength = j - i
                        // The strict comparison keeps the first of two equally long runs.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = i
                            longestRunLength = runLength
                        }
                        // Moving past j + 2 skips the non-zero group that ended the run, or steps
                        // on after a zero-length run.
                        i = j + 2
                    }
                    // Groups are passed to the buffer as numbers, and ':' codes as separators, in
                    // address order.
                    val buffer = Ac.i_2()
                    var index = 0
                    while (index < bytes.size) {
                        // At the run start a ':' code goes in and the run is skipped; the next
                        // group adds its own ':' separator, so two colons meet there.
                        if (index == longestRunOffset) {
                            buffer.W(':'.code)
                            index += longestRunLength
                            // A run that reaches byte 16 has no following group to supply the
                            // second colon, so it is added here.
                            if (index == 16) buffer.W(':'.code)
                        } else {
                            // The first group has no leading separator; every later group is
                            // preceded by one ':' code.
                            if (index > 0) buffer.W(':'.code)
                            // Two bytes combine into one unsigned 16-bit group: bytes 0x20 and
                            // 0x01 give 0x2001.
                            val group = (bytes[index].toInt() and 0xff) shl 8 or (bytes[index + 1].toInt() and 0xff)
                            buffer.X(group.toLong())
                            index += 2
                        }
                    }
                    return buffer.L()
                }
                if (bytes.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                // For the 4-byte case hostAddress gives the dotted IPv4 form.
                return address.hostAddress
            }
            return try {
                // IDN.toASCII turns internationalized names into ASCII form. Lowercasing with
                // Locale.US keeps the result independent of the device's default locale.
                val ascii = IDN.toASCII(host).lowercase(Locale.US)
                if (ascii.isEmpty()) return null
                for (c in ascii) {
                    // Rejects control characters, DEL and non-ASCII, and any character from the
                    // delimiter list, so the result cannot contain URL structure.
                    if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                        return null
                    }
                }
                ascii
            } catch (_: IllegalArgumentException) {
                // IDN.toASCII reports an invalid label by throwing IllegalArgumentException, which
                // becomes null.
                null
            }
        }

        // A null value writes nothing at all, not even a header, so the field is absent from the
        // parcel.
        fun writeBundle(parcel: Parcel, id: Int, value: Bundle?) {
            if (value == null) return
            val start = beginObjectHeader(parcel, id)
            parcel.writeBundle(value)
            finishObjectHeader(parcel, start)
        }

        fun writeByteArray(parcel: Parcel, id: Int, value: ByteArray?) {
            if (value == null) return
            val start = beginObjectHeader(parcel, id)
            parcel.writeByteArray(value)
            finishObjectHeader(parcel, start)
        }

        fun writeIntArray(parcel: Parcel, id: Int, value: IntArray?) {
            if (value == null) return
            val start = beginObjectHeader(parcel, id)
            parcel.writeIntArray(value)
            finishObjectHeader(parcel, start)
        }

        // Writes the element count and then each Int, all inside one sized object header.
        fun writeIntegerList(parcel: Parcel, id: Int, value: List<Int>?) {
            if (value == null) return
            val start = beginObjectHeader(parcel, id)
            val size = value.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                parcel.writeInt(value[i])
            }
            finishObjectHeader(parcel, start)
        }

        fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
            if (value == null) return
            val start = beginObjectHeader(parcel, id)
            value.writeToParcel(parcel, flags)
            finishObjectHeader(parcel, start)
        }

        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) return
            val start = beginObjectHeader(parcel, id)
            parcel.writeString(value)
            finishObjectHeader(parcel, start)
        }

        fun writeStringArray(parcel: Parcel, id: Int, value: Array<String?>?) {
            if (value == null) return
            val start = beginObjectHeader(parcel, id)
            parcel.writeStringArray(value)
            finishObjectHeader(parcel, start)
        }

        // Each slot is written as 0 for null, or as a 1 marker followed by the item's data, with
        // the marker then replaced by the data's byte size.
        fun writeTypedArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
            if (values == null) return
            val start = beginObjectHeader(parcel, id)
            val length = values.size
            parcel.writeInt(length)
            for (i in 0 until length) {
                val item = values[i]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    writeSizedParcelable(parcel, item, flags)
                }
            }
            finishObjectHeader(parcel, start)
        }

        // Same layout as writeTypedArray, but items are always written with flags 0.
        fun writeTypedList(parcel: Parcel, id: Int, values: List<Parcelable?>?) {
            if (values == null) return
            val start = beginObjectHeader(parcel, id)
            val size = values.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                val item = values[i]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    writeSizedParcelable(parcel, item, 0)
                }
            }
            finishObjectHeader(parcel, start)
        }

        // Writes a 1 marker, then the item, then back-patches the marker slot with the item's byte size.
        private fun writeSizedParcelable(parcel: Parcel, item: Parcelable, flags: Int) {
            val markerPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val startPosition = parcel.dataPosition()
            item.writeToParcel(parcel, flags)
            val endPosition = parcel.dataPosition()
            // For example, a marker at 40 and an item spanning 44 to 60 put 16 at position 40; the
            // size excludes the marker itself.
            parcel.setDataPosition(markerPosition)
            parcel.writeInt(endPosition - startPosition)
            parcel.setDataPosition(endPosition)
        }

        // Writes the id tagged with 0xffff in its high half, which means the real size follows in
        // the next int, plus a zero placeholder for that size. It returns the position just after
        // the placeholder.
        fun beginObjectHeader(parcel: Parcel, id: Int): Int {
            // The id must fit in 16 bits, or its bits would merge into the 0xffff tag.
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        // Takes the position returned by beginObjectHeader and overwrites the placeholder just
        // before it with the payload's byte length.
        fun finishObjectHeader(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            // With start 8 and end 28, 20 is written at position 4, and the position then returns
            // to 28 so later writes append.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        // Packs the id into the low 16 bits and the size into the high 16 bits of one int; this is
        // the compact form of the 0xffff-tagged header above.
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            parcel.writeInt(id or (size shl 16))
        }

        // Each section appears only when it has content, so a note with nothing but an empty list
        // and blank text renders an empty card.
        @Composable
        fun DevelopmentNoteCard(note: DevelopmentNote) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Palette.CardSurface)
                    .padding(14.dp)
            ) {
                // Area chips scroll horizontally in their own LazyRow, with a spacer below only
                // when chips are shown.
                if (note.devAreas.isNotEmpty()) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        items(note.devAreas) { area -> DevAreaChip(area) }
                    }
                    Spacer(Modifier.height(8.dp))
                }
                if (!note.note.isBlank()) {
                    Text(note.note, color = Color.White, fontSize = 15.sp)
                }
                // The highlight line depends only on highlightLink being non-null, not on its
                // content.
                if (note.highlightLink != null) {
                    Spacer(Modifier.height(6.dp))
                    Text("\u25b6  Watch highlight", color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
                }
                // Links with a null or blank url are skipped, so their labels are never shown.
                for (link in note.links) {
                    val url = link.url
                    if (url != null && !url.isBlank()) {
                        Spacer(Modifier.height(6.dp))
                        // A blank or missing label falls back to showing the url itself.
                        val label = link.label?.takeIf { !it.isBlank() } ?: url
                        Text(label, color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
                    }
                }
                // Blank author names give no byline instead of "by " alone.
                val byline = note.authorName?.takeIf { !it.isBlank() }?.let { "by $it" }
                val date = formatDisplayDate(note.createdAt)
                // Empty parts are dropped before joining, so with only a byline the meta line is
                // "by X" with no bullet, and with neither part nothing is shown.
                val meta = listOfNotNull(byline, if (!date.isBlank()) date else null).joinToString("  \u2022  ")
                if (!meta.isBlank()) {
                    Spacer(Modifier.height(8.dp))
                    Text(meta, color = Color(0xFF808080), fontSize = 12.sp)
                }
            }
        }

        @Composable
        fun SecondaryLabel(text: String) {
            Text(text, color = Color(0xFF808080), fontSize = 14.sp)
        }

        // The weekday and day number come from startDate, and the whole row (not the card padding)
        // takes the click.
        @Composable
        fun TeamEventCard(event: TeamEvent, onClick: () -> Unit) {
            val colors = LocalAppColors.current
            // A fixed Locale.US keeps the weekday abbreviation in English whatever the device
            // locale is.
            val locale = Locale.US
            val day = SimpleDateFormat("d", locale).format(event.startDate)
            // Uppercasing with Locale.ROOT avoids locale-specific case rules.
            val weekday = SimpleDateFormat("EEE", locale).format(event.startDate).uppercase(Locale.ROOT)
            // A null or blank away team shows "vs TBD".
            val opponent = event.awayTeamName?.takeIf { !it.isBlank() }?.let { "vs $it" } ?: "vs TBD"
            val location = event.location
            // Null time and blank locations are dropped, so the line may hold one part, two parts
            // joined by a middle dot, or nothing; nothing hides the Text.
            val details = listOfNotNull(
                event.formattedTime,
                if (location != null && !location.isBlank()) location else null
            ).joinToString(" \u00b7 ")
            AppCard(Modifier.fillMaxWidth()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(weekday, color = colors.textSecondary, fontSize = 12.sp)
                        Text(day, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    }
                    Spacer(Modifier.width(16.dp))
                    Column {
                        Text(opponent, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                        if (details.isNotEmpty()) {
                            Text(details, color = colors.textSecondary, fontSize = 13.sp)
                        }
                    }
                }
            }
        }

        @Composable
        fun SectionTitle(text: String) {
            Text(text, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        }

        // The caller's modifier is applied first, so any size or weight it sets bounds the
        // clipped, clickable area.
        @Composable
        fun TabChip(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
            // Only the selected chip uses the theme's primary colour; unselected chips use
            // Palette.TabInactive with grey text.
            val background = if (selected) MaterialTheme.colorScheme.primary else Palette.TabInactive
            val foreground = if (selected) Color.White else Color(0xFFB0B0B0)
            Box(
                modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(background)
                    .clickable(onClick = onClick)
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text, color = foreground, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
        }

        // Compares every byte so the running time does not reveal where the arrays differ.
        fun constantTimeEquals(first: ByteArray, second: ByteArray): Boolean {
            // A length mismatch returns at once, so only the contents, not the lengths, are
            // compared in constant time.
            if (first.size != second.size) return false
            var result = 0
            for (i in first.indices) {
                // Any differing byte leaves a non-zero bit in result, and result stays at zero
                // only when every pair matches.
                result = result or (first[i].toInt() xor second[i].toInt())
            }
            return result == 0
        }

        // Names must be non-empty and may hold only visible ASCII from '!' to '~'; spaces and
        // control characters throw IllegalArgumentException.
        fun checkHeaderName(name: String) {
            require(name.isNotEmpty()) { "name is empty" }
            for (i in name.indices) {
                val c = name[i]
                // The message lambda runs only on failure, so the formatting cost falls only on
                // invalid input.
                require(c in '\u0021'..'\u007e') {
                    lc.b_2.i("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                }
            }
        }

        // Values may be empty and may hold tab, space and visible ASCII; anything else throws.
        fun checkHeaderValue(value: String, name: String) {
            for (i in value.indices) {
                val c = value[i]
                // The offending value is appended to the message only when lc.b_2.q(name) returns
                // false.
                require(c == '\t' || c in '\u0020'..'\u007e') {
                    lc.b_2.i("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        (if (lc.b_2.q(name)) "" else ": $value")
                }
            }
        }

        // Parses the characters from pos up to limit into 16 bytes. It returns null on any
        // malformed input and never throws for bad text.
        fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
            val address = ByteArray(16)
            // b counts the bytes written so far and is always even between groups.
            var b = 0
            // compress is the byte index just after the zeros reserved for "::", or -1 when no
            // "::" was seen.
            var compress = -1
            // groupOffset remembers where the last hex group began, so a dotted IPv4 tail can be
            // parsed again from that point.
            var groupOffset = -1
            var i = pos
            while (i < limit) {
                // Characters remaining after 16 bytes are filled mean the input is too long.
                if (b == 16) return null
                if (i + 2 <= limit && input.startsWith("::", i)) {
                    // A second "::" is ambiguous and rejected.
                    if (compress != -1) return null
                    i += 2
                    // Moving b on by two makes "::" stand for at least one zero group. So
                    // "1:2:3:4:5:6:7::8" fills all 16 bytes before its last group and is rejected
                    // before that group is read.
                    b += 2
                    compress = b
                    if (i == limit) break
                    if (b == 16) return null
                } else if (b != 0) {
                    // After the first group each group needs a ':' separator; a leading single ':'
                    // reaches the hex parse with no digits and fails there.
                    if (input.startsWith(":", i)) {
                        i++
                    } else if (input.startsWith(".", i)) {
                        // An embedded IPv4 address fills the last four bytes.
                        val addressStart = b - 2
                        // The IPv4 tail starts at b - 2 because its first octet was already read,
                        // wrongly, as a hex group and must be overwritten.
                        var addressOffset = addressStart
                        // Parsing restarts at groupOffset, the start of that misread group.
                        var j = groupOffset
                        while (j < limit) {
                            if (addressOffset == 16) return null
                            // Every octet after the first must be preceded by a dot.
                            if (addressOffset != addressStart) {
                                if (input[j] != '.') return null
                                j++
                            }
                            var value = 0
                            val groupStart = j
                            while (j < limit) {
                                val c = input[j]
                                if (c < '0' || c > '9') break
                                // A digit after a leading zero is rejected, so "01" fails while
                                // "0" alone is accepted.
                                if (value == 0 && groupStart != j) return null
                                value = value * 10 + c.code - '0'.code
                                // Octets above 255 fail at once.
                                if (value > 255) return null
                                j++
                            }
                            if (j - groupStart == 0) return null
                            address[addressOffset++] = value.toByte()
                        }
                        // Exactly four octets must be read: starting at b - 2, four bytes end at b
                        // + 2.
                        if (addressOffset != b + 2) return null
                        // b catches up with the two extra bytes the IPv4 tail added, and the tail
                        // must end the input.
                        b += 2
                        break
                    } else {
                        return null
                    }
                }
                // Recorded before the digits are read so an IPv4 tail can reparse this same group.
                groupOffset = i
                var value = 0
                while (i < limit) {
                    val hexDigit = lc.b_2.r(input[i])
                    // A -1 result from lc.b_2.r ends the group at the first non-hex character.
                    if (hexDigit == -1) break
                    value = (value shl 4) + hexDigit
                    i++
                }
                val groupLength = i - groupOffset
                // One to four hex digits per group, so each value fits in 16 bits.
                if (groupLength == 0 || groupLength > 4) return null
                // Each group is stored big-endian: 0x1a2b becomes 0x1a then 0x2b.
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }
            // With fewer than 16 bytes written, a "::" is required to supply the missing zeros.
            if (b != 16) {
                if (compress == -1) return null
                // For "1::2", b is 6 and compress is 4, so the bytes at 4 and 5 move to 14 and 15,
                // and 4 to 13 are zeroed. Bytes 2 and 3 were still zero from the new array.
                System.arraycopy(address, compress, address, 16 - (b - compress), b - compress)
                Arrays.fill(address, compress, compress + (16 - b), 0.toByte())
            }
            // getByAddress with a 16-byte array does no name lookup.
            return InetAddress.getByAddress(address)
        }
    }
}
