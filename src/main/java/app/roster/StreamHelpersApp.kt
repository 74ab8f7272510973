package app.roster

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.os.Build
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.account.openAfterpayInfo
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import n0.a
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import account.DeleteAccountActions
import app.account.AccountContent
import app.account.AccountViewModel
import app.launch.BroadcastScreenContent
import app.auth2.SessionTracker
import app.color.TeamColors
import app.development.DevelopmentContent
import app.development.DevelopmentViewModel
import app.development.onTopBarAction
import app.development.refresh
import app.development.topBar
import app.layout.LocalIsTablet
import app.player.StreamPlayer
import app.schedule.EventDetailsContent
import app.stream.StreamStatusContent
import app.ui.ActionButton
import app.ui.AppScaffold
import app.ui.AppTypography
import app.ui.BrandAccent
import app.ui.LocalAppColors
import app.ui.PlainTopBar
import app.ui.SectionCard
import app.ui.StreamEntryPoint
import app.ui.WatchLinkCardContent
import Wc.f5_2
import app.ui.onPlayerOverlayShown
import app.ui.reportMissingWatchLink
import app.ui.resetCopiedLater
import app.ui.shareFromPlayerOverlay
import app.ui.shareFromWatchPanel
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import io.sentry.Sentry
import java.text.SimpleDateFormat
import java.util.Locale
import tv.privelor.appspace.data.model.TeamEvent

/**
 * The stream screens' helpers of the R8-merged StreamHelpers.kt (whose library parts stay out of the build): the
 * account, development and event sheets, the watch-link panel and player overlay, and the icons, each built on its
 * first read and kept.
 */
abstract class StreamHelpers {
    abstract fun isProxyClass(clazz: Class<*>): Boolean
    abstract fun resolveNames(clazz: Class<*>): Array<String>?
    abstract fun resolveConstructor(clazz: Class<*>): Constructor<*>
    abstract fun resolveMethod(clazz: Class<*>, field: Field): Method
    companion object {
    const val NO_FLAGS = 0x0
    const val MIN_SIZE = 0
    const val ZERO_CONSTRAINT = 0


    // The size is packed as width in the high 32 bits and height in the low 32 bits
    @JvmStatic
    fun isOnCurveInts(constraints: Long, size: Long): Boolean {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        // All four bounds are inclusive. An unbounded maximum reads as Int.MAX_VALUE, so any width
        // or height passes that side.
        return constraints.constraintsMinWidth <= width &&
            width <= constraints.constraintsMaxWidth &&
            constraints.constraintsMinHeight <= height &&
            height <= constraints.constraintsMaxHeight
    }

    @JvmStatic
    fun coerceHeight(constraints: Long, height: Int): Int {
        return height.coerceIn(
            minimumValue = constraints.constraintsMinHeight,
            maximumValue = constraints.constraintsMaxHeight
        )
    }

    @JvmStatic
    fun coerceWidth(constraints: Long, width: Int): Int {
        return width.coerceIn(
            minimumValue = constraints.constraintsMinWidth,
            maximumValue = constraints.constraintsMaxWidth
        )
    }

    /**
     * Packs the given bounds into a single Long. The width takes 13, 15, 16 or 18 bits and the
     * height gets the rest of the 31 bits, so both must fit together.
     */
    @JvmStatic
    fun packConstraints(
        minWidth: Int,
        maxWidth: Int,
        minHeight: Int,
        maxHeight: Int
    ): Long {
        // An unbounded maximum is sized by its minimum instead
        val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
        // Sized from the maximum, or from the minimum when the maximum is unbounded.
        val bitsNeededForHeight = heightValue.bitsForSize()

        val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
        val bitsNeededForWidth = widthValue.bitsForSize()

        // Width and height share 31 bits, and bitsForSize returns 255 past 18 bits, so those sizes
        // always fail here. Example: width 20000 (15 bits) with height 40000 (16 bits) fits in 31.
        // Width 20000 with height 70000 (18 bits) needs 33 and throws.
        if (bitsNeededForHeight + bitsNeededForWidth > 31) {
            throw IllegalArgumentException(
                "Can't represent a width of $widthValue and height of $heightValue in Constraints"
            )
        }

        // Maximums are stored plus one, so an unbounded maximum becomes 0
        val maxWidthValue = (maxWidth + 1).and((maxWidth + 1).shr(31).inv())
        // (max + 1) shr 31 is all ones only when max + 1 overflowed, which happens just for
        // Int.MAX_VALUE. Inverting it makes the AND clear the field to 0. Any other maximum is
        // kept as max + 1. Example: 100 is stored as 101, and Int.MAX_VALUE is stored as 0. The
        // width line above works the same way.
        val maxHeightValue = (maxHeight + 1).and((maxHeight + 1).shr(31).inv())

        // The mask in the lowest two bits records the width field size, so reads can find where
        // each field starts. The else branch is reached only with 255, which has already thrown.
        val mask = when (bitsNeededForWidth) {
            13 -> 0b00
            15 -> 0b01
            16 -> 0b10
            18 -> 0b11
            else -> 0b0
        }

        // heightOffset is how many bits the width field runs past 13. Mask 0b00 gives 0, 0b01
        // gives 2, 0b10 gives 3 and 0b11 gives 5, matching widths of 13, 15, 16 and 18 bits.
        val heightOffset = (mask.and(0b10)).shr(1) * 3 + mask.and(0b01).shl(1)

        // Layout from bit 0: a 2-bit mask, then minWidth, then minHeight, then maxWidth from bit
        // 33, then maxHeight. Width fields take W bits and height fields take 31 - W, which fills
        // all 64 bits. Example: minWidth 10, maxWidth 100, minHeight 0 and an unbounded maxHeight
        // give W = 13. So 10 sits at bit 2, 101 sits at bit 33, and both height fields hold 0.
        return maxWidthValue.toLong().shl(33) or
            (mask.toLong() or minWidth.toLong().shl(2)) or
            minHeight.toLong().shl(heightOffset + 15) or
            maxHeightValue.toLong().shl(heightOffset + 46)
    }

    /**
     * These read the Long through Compose Constraints, so packConstraints must write the bit
     * layout that class decodes. An unbounded maximum reads back as Int.MAX_VALUE.
     */
    internal val Long.constraintsMinWidth get() = Constraints(this).minWidth

    internal val Long.constraintsMaxWidth get() = Constraints(this).maxWidth

    internal val Long.constraintsMinHeight get() = Constraints(this).minHeight

    internal val Long.constraintsMaxHeight get() = Constraints(this).maxHeight

    @JvmStatic
    fun Int.bitsForSize(): Int {
        // Each limit is one below a power of two because a maximum is stored plus one. Example:
        // 8190 becomes 8191 and still fits 13 bits, while 8191 needs 15.
        return if (this < (1 shl 13) - 1) {
            13
        } else if (this < (1 shl 15) - 1) {
            15
        } else if (this < (1 shl 16) - 1) {
            16
        } else if (this < (1 shl 18) - 1) {
            18
        } else {
            255
        }
    }

    // Largest value the other dimension may take when one dimension has the given size
    @JvmStatic
    fun maxPairedSize(size: Int): Int {
        // Mirrors bitsForSize: the other dimension gets 31 minus this one's bits. Its top value is
        // 2^bits - 2, since maxima are stored plus one. Example: size 100 uses 13 bits, leaving
        // 18, so the pair may reach 262142. Sizes of 262143 and above fit no field and throw.
        return if (size < 8191) {
            262142
        } else if (size < 32767) {
            65534
        } else if (size < 65535) {
            32766
        } else {
            if (size >= 262143) {
                throw IllegalArgumentException("Can't represent a size of $size in Constraints")
            }
            8190
        }
    }

        @JvmStatic
        fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
        // An empty range throws before the value is checked. Both bounds are inclusive, and a
        // value already in range comes back unchanged.
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }
        @JvmStatic
        fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }
        @JvmStatic
        fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
        // A NaN receiver fails both comparisons and is returned as is. A NaN bound does not
        // trigger the empty-range check.
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }

        @JvmStatic
        fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }

        @JvmStatic
        fun Long.coerceIn(range: LongRange): Long {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        if (this < range.first) return range.first
        if (this > range.last) return range.last
        return this
    }

        @JvmStatic
        fun <T : Comparable<T>> T.coerceIn(range: ClosedFloatingPointRange<T>): T {
        // Bounds are compared with the range's own lessThanOrEquals, and each case needs a strict
        // order. A value the range holds equal to a bound, or cannot order against it, is returned
        // unchanged.
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        return when {
            range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this) -> range.start
            range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) -> range.endInclusive
            else -> this
        }
    }

        @JvmStatic
        fun maxOf(a: Long, b: Long): Long {
        return if (a < b) b else a
    }


        @JvmStatic
        fun minOf(a: Long, b: Long): Long {
        return if (a > b) b else a
    }

        @JvmStatic
        fun maxOf(a: Float, b: Float): Float {
        // A tie, or a NaN in either argument, makes a < b false, so a is returned.
        return if (a < b) b else a
    }

        @JvmStatic
        fun minOf(a: Float, b: Float): Float {
        // Same rule as maxOf: ties and NaN return a.
        return if (a > b) b else a
    }

        @JvmStatic
        fun coerceConstraintsToRange(
        one: Long,
        second: Long
    ): Long {
        // Each bound of second is clamped into one's range on the same axis. Clamping keeps order,
        // so the result still has min <= max. Example: widths 0..100 in one and 50..200 in second
        // give 50..100, while 150..200 gives 100..100.
        return checkedConstraints(
            minWidth = second.constraintsMinWidth.coerceIn(
                minimumValue = one.constraintsMinWidth,
                maximumValue = one.constraintsMaxWidth,
            ),
            maxWidth = second.constraintsMaxWidth.coerceIn(
                minimumValue = one.constraintsMinWidth,
                maximumValue = one.constraintsMaxWidth,
            ),
            minHeight = second.constraintsMinHeight.coerceIn(
                minimumValue = one.constraintsMinHeight,
                maximumValue = one.constraintsMaxHeight,
            ),
            maxHeight = second.constraintsMaxHeight.coerceIn(
                minimumValue = one.constraintsMinHeight,
                maximumValue = one.constraintsMaxHeight,
            )
        )
    }

        @JvmStatic
        fun coerceSizeToConstraints(
        constraints: Long,
        size: Long
    ): Long {
        // Width comes from the high 32 bits of size and height from the low 32. Each is clamped to
        // its own inclusive bounds before both go to X.b_2.b.
        return X.b_2.b(
            (size shr 32).toInt().coerceIn(
                minimumValue = constraints.constraintsMinWidth,
                maximumValue = constraints.constraintsMaxWidth
            ),
            (size and 0xffffffffL).toInt().coerceIn(
                minimumValue = constraints.constraintsMinHeight,
                maximumValue = constraints.constraintsMaxHeight
            )
        )
    }

        /**
         * Packs [minWidth], [maxWidth], [minHeight] and [maxHeight] after checking them.
         *
         * @throws[IllegalArgumentException] if any of the width/height parameters don't satisfy the
         * requirements of [Constraints]
         */
        @JvmStatic
        fun checkedConstraints(
        minWidth: Int = 0,
        maxWidth: Int = Int.MAX_VALUE,
        minHeight: Int = 0,
        maxHeight: Int = Int.MAX_VALUE
    ): Long {
        // The order checks run before the sign check, so a negative minimum with a larger maximum
        // gets the >= 0 message. Passing all three checks can still throw from packConstraints
        // when both sizes together need more than 31 bits.
        require(maxWidth >= minWidth) {
            "maxWidth($maxWidth) must be >= than minWidth($minWidth)"

        }
        require(maxHeight >= minHeight) {
            "maxHeight($maxHeight) must be >= than minHeight($minHeight)"
        }
        if (minWidth < 0 || minHeight < 0) {
            throw IllegalArgumentException(
                "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
            )
        } else {
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }
    }

        @JvmStatic
        fun createImageLoader(
        context: Context,
    ): d1.p_2 {
        val diskCacheSizePercent = E9.h_2(context, 4)
        // Only API 31 (S) and later call d1.z_2.a; older releases pass 0.
        val wideGamutEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            d1.z_2.a.a(context)
        } else {
            0
        }
        return d1.p_2(diskCacheSizePercent, d1.c_2(wideGamutEnabled))
    }

    @JvmStatic
    fun createPlayerLogSession(
        context: Context,
        player: j2.A_2,
        registerListener: Boolean,
        customLoggedPlaybackSessionId: String,
    ): k2.k {
        // getSystemService can return null, hence the nullable cast and let.
        val mediaMetricsManager = context.getSystemService(Context.MEDIA_METRICS_SERVICE) as MediaMetricsManager?
        val collector = mediaMetricsManager?.let {
            k2.i_2(context, it.createPlaybackSession())
        }
        // Without the metrics service the session id is LOG_SESSION_ID_NONE, but the custom id is
        // still returned.
        if (collector == null) {
            f2.k.y("ExoPlayerImpl", "MediaMetricsService unavailable.")
            return k2.k(LogSessionId.LOG_SESSION_ID_NONE, customLoggedPlaybackSessionId)
        }
        // The listener is added only on request. The returned id comes from the same collector
        // either way.
        if (registerListener) {
            player.H.v.a(collector)
        }
        return k2.k(collector.c.sessionId, customLoggedPlaybackSessionId)
    }

    @JvmStatic
    fun IntProgression.reverseIntProgression(): IntProgression {
        // Built from last, not from the original end, so the same elements come back reversed.
        // Example: 1..9 step 3 holds 1, 4, 7. Its last is 7, giving 7, 4, 1.
        return IntProgression.fromClosedRange(last, first, -step)
    }

    @JvmStatic
    fun IntProgression.stepBy(step: Int): IntProgression {
        requirePositiveStep(step > 0, step)
        // The new step keeps the direction of the original. Example: 10 downTo 1 with stepBy(4)
        // gives 10, 6, 2.
        return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
    }

    @JvmStatic
    fun Int.intRangeUntil(end: Int): IntRange {
        // end - 1 would wrap around at Int.MIN_VALUE, so that case returns the empty range. Any
        // end at or below this already gives an empty IntRange.
        if (end <= Int.MIN_VALUE) return IntRange.EMPTY
        return IntRange(this, end - 1)
    }

    @JvmStatic
    fun Long.longRangeUntil(end: Long): LongRange {
        // Same guard as intRangeUntil, for Long.MIN_VALUE.
        if (end <= Long.MIN_VALUE) return LongRange.EMPTY
        return LongRange(this, end - 1)
    }

    @JvmStatic
    fun requirePositiveStep(isPositive: Boolean, step: Number) {
        if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
    }

    @JvmStatic
    fun requireElementIndex(index: Int, size: Int) {
        // Valid element indexes run from 0 until size, so an empty list accepts none.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    @JvmStatic
    fun requirePositionIndex(index: Int, size: Int) {
        // A position may equal size, the slot after the last element. With size 0, only index 0
        // passes.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    @JvmStatic
    fun requireRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order, and toIndex is exclusive. Example with size 5: (0, 5)
        // and (3, 3) pass, (0, 6) throws IndexOutOfBoundsException, and (4, 2) throws
        // IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    // Returns null as soon as one item has no values
    @JvmStatic
    fun flattenToSet(items: Iterable<hb.o_2<*>>): HashSet<Any?>? {
        // Duplicates across items collapse into one entry. No items at all gives an empty set, not
        // null.
        val set = HashSet<Any?>()
        for (item in items) {
            val values = item.f() as Iterable<*>? ?: return null
            set.addAll(values)
        }
        return set
    }

        @JvmStatic
        fun unsavableStateMessage(value: Any?) =
            "$value cannot be saved using the current SaveableStateRegistry. The default " +
                    "implementation only supports types which can be stored inside the Bundle. " +
                    "Please consider implementing a custom Saver for this class and pass it " +
                    "to rememberSaveable()."


    @Composable
    @JvmStatic
    fun rememberSaveableState(
        vararg inputs: Any?,
        saver: h3.H_2 = n0.n_2.a,
        key: String? = null,
        init: () -> Any?
    ): Any? {
        // An empty key is treated like a missing one. Both fall back to the composite key hash in
        // base 36, so each call site gets its own registry key.
        var finalKey = key
        if (finalKey.isNullOrEmpty()) {
            finalKey = currentCompositeKeyHash.toString(36)
        }
        val stateRegistry = n0.l.a.current
        val holder = remember {
            // Restoring happens only on the first composition, inside remember. With no registry,
            // or nothing stored under finalKey, init supplies the starting value.
            val restored = stateRegistry?.a(finalKey)?.let {
                (saver.s as (Any) -> Any?).invoke(it)
            }
            n0.b_2(saver, stateRegistry, finalKey, restored ?: init(), inputs)
        }
        // When inputs differ by content from holder.u, holder.t is ignored and init runs again, so
        // changed inputs reset the value. A null value also falls back to init.
        val value = (if (inputs.contentEquals(holder.u)) holder.t else null) ?: init()
        // value is one of the keys, so every new value builds a fresh update callback.
        val update = remember(holder, saver, stateRegistry, finalKey, value, inputs) {
            n0.a(holder, saver, stateRegistry, finalKey, value, inputs)
        }
        // SideEffect runs update only after the composition is applied, so a discarded composition
        // never pushes its value.
        SideEffect(update)
        return value
    }

    @JvmStatic
    fun topLevelName(shortName: Xa.e_2): Xa.c_2 {
        val name = shortName.b()
        return Xa.c_2(Xa.d_2(name, Xa.c_2.c.a, shortName))
    }

    @JvmStatic
    fun serializerForType(
        module: jc.b_2,
        type: qa.v_2,
        failOnMissingTypeArgSerializer: Boolean
    ): ac.b_2<*>? {
        val rootClass = ec.b0_2.j(type)
        val isNullable = type.c()
        // Star projections carry no type and throw before any lookup.
        val typeArguments = (type.b() as Iterable<qa.y_2>).map { projection ->
            projection.b
                ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${projection.b}")
        }
        // Lookup runs in two rounds: first the ac.n_2 entries picked by nullability, then building
        // below. A U9.m_2 result counts as nothing found.
        val cachedSerializer: ac.b_2<*>? = if (typeArguments.isEmpty()) {
            if (ec.b0_2.i(rootClass) && jc.b_2.a(module, rootClass) != null) {
                null
            } else if (!isNullable) ac.n_2.a.r(rootClass) else ac.n_2.b.r(rootClass)
        } else {
            val result = if (!isNullable) {
                ac.n_2.c.Y0(rootClass, typeArguments)
            } else {
                ac.n_2.d.Y0(rootClass, typeArguments)
            }
            (if (result is U9.m_2) null else result) as ac.b_2<*>?
        }
        if (cachedSerializer != null) {
            return cachedSerializer
        }
        val serializer: ac.b_2<*>? = if (typeArguments.isEmpty()) {
            u4_2.B(rootClass) ?: run {
                jc.b_2.a(module, rootClass)?.let { ac.SerializerView(it) }
                    ?: if (ec.b0_2.i(rootClass)) ac.f_2(rootClass) else null
            }
        } else {
            // If any argument serializer is unavailable, the whole lookup returns null.
            val argumentSerializers = u4_2.C(module, typeArguments, failOnMissingTypeArgSerializer) ?: return null
            u4_2.v(rootClass, argumentSerializers, ac.g_2(1, typeArguments))
                ?: if (ec.b0_2.i(rootClass)) ac.f_2(rootClass) else null
        }
        // Only the second round wraps for nullability, because the first round already chose its
        // entry by nullability.
        return serializer?.let { if (isNullable) j4_2.o0(it) else it }
    }

    @JvmStatic
    @Throws(c2.D_2::class)
    fun skipToChunk(chunkId: Int, input: B2.n_2, scratch: f2.n_2): i3.e_2 {
        var chunkHeader = i3.e_2.a(input, scratch)
        // Every chunk before the wanted id is skipped whole. The header of the matching chunk is
        // returned with its body still unread.
        while (chunkHeader.a != chunkId) {
            androidx.fragment.app.j0_2.u("Ignoring unknown WAV chunk: ", chunkHeader.a, "WavHeaderReader")
            // The skip covers the 8-byte WAV chunk header plus the body. Example: a 13-byte body
            // is odd, so 9 + 13 = 22 bytes are skipped to take the pad byte too.
            var bytesToSkip = 8L + chunkHeader.b
            // Chunks are padded to an even size
            if (chunkHeader.b % 2L != 0L) {
                bytesToSkip = 9L + chunkHeader.b
            }
            // The skip count is passed as an Int, so a longer skip throws c2.D_2 instead of being
            // cut short by toInt.
            if (bytesToSkip > Int.MAX_VALUE) {
                throw c2.D_2.c("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.a)
            }
            input.h(bytesToSkip.toInt())
            chunkHeader = i3.e_2.a(input, scratch)
        }
        return chunkHeader
    }

    @JvmStatic
    fun isWavFile(input: B2.n_2): Boolean {
        val scratch = f2.n_2(8)
        val riffId = i3.e_2.a(input, scratch).a
        // Only these two header ids are accepted. Any other id returns false after reading just
        // the first header.
        if (riffId != 1380533830 && riffId != 1380333108) {
            return false
        }
        input.i(scratch.a, 0, 4, false)
        scratch.G(0)
        val formType = scratch.h()
        // A wrong form type is logged and rejected, not thrown, so callers only ever see false.
        if (formType != 1463899717) {
            f2.k.m("WavHeaderReader", "Unsupported form type: $formType")
            return false
        }
        return true
    }

    @Composable
    @JvmStatic
    fun AfterpayHeader(enabled: Boolean, element: k9.i_2, modifier: Modifier) {
        val context = LocalContext.current
        val resources = context.resources
        // The replacements must run in this order. The first adds a non-breaking space and the
        // info mark after each <img/>. The second then turns every <img/> into an image named
        // afterpay, matching the key in images below. Reversed, the first replace would find no
        // <img/> left.
        val html = resources.getString(2131952026)
            .replace("<img/>", "<img/>\u00a0<b>\u24d8</b>")
            .replace("<img/>", "<img src=\"afterpay\"/>")
        val currency = element.c
        // Only the currency GBP, in any letter case, selects this drawable and description. Every
        // other value uses the other pair.
        val drawableRes = if ("GBP".equals(currency, ignoreCase = true)) 2131231121 else 2131231089
        val contentDescriptionRes = if ("GBP".equals(currency, ignoreCase = true)) 2131952239 else 2131952227
        // The tint is skipped only when p9.o_2.o returns true; otherwise the image is drawn white.
        val colorFilter = if (p9.o_2.o(V.d1_2.b().i())) {
            null
        } else {
            ColorFilter.tint(Color.White)
        }
        val images = mapOf("afterpay" to B9.b_2(drawableRes, contentDescriptionRes, colorFilter))
        // Keyed on element and context, so the click lambda keeps its identity until one of them
        // changes.
        val onClick = remember(element, context) { { openAfterpayInfo(element, context) } }
        app.scan.I0_2.h(html, modifier, images, p9.o_2.j().e, V.d1_2.d().f, enabled, SpanStyle(), 3, onClick)
    }

    @Composable
    @JvmStatic
    fun ProgressSpinner(
        modifier: Modifier = Modifier,
        color: Color = V.c0_2.a.current.g(),
        strokeWidth: Dp = V.C1_2.a,
        trackColor: Color = Color.Transparent,
        strokeCap: StrokeCap = StrokeCap.Butt,
    ) {
        // Previews get a static indicator
        if (LocalInspectionMode.current) {
            V.H1_2.a(modifier, color, strokeWidth, trackColor, strokeCap)
        } else {
            V.H1_2.b(strokeWidth, strokeCap, color, trackColor, modifier)
        }
    }

        /**
         * A decoder of any other type throws IllegalStateException naming its class.
         */
        @JvmStatic
        fun requireJsonDecoder(decoder: dc.c_2): fc.l = decoder as? fc.l
        ?: throw IllegalStateException("This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${decoder::class}")

        @JvmStatic
        fun requireJsonEncoder(encoder: dc.d_2): fc.r_2 = encoder as? fc.r_2
        ?: throw IllegalStateException("This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${encoder::class}")

    @JvmStatic
    fun Long.offsetConstraints(dw: Int = 0, dh: Int = 0): Long {
        // Every bound moves by the same delta and is floored at 0, while an unbounded maximum
        // stays unbounded. Example: width 10..100 with dw = -20 gives 0..80, and dw = -150 gives
        // 0..0.
        val minWidth = this.constraintsMinWidth
        val newMinWidth = (minWidth + dw).fastCoerceAtLeast(0)

        val newMaxWidth = if (this.constraintsMaxWidth == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            val maxWidth = this.constraintsMaxWidth
            (maxWidth + dw).fastCoerceAtLeast(0)
        }

        val minHeight = this.constraintsMinHeight
        val newMinHeight = (minHeight + dh).fastCoerceAtLeast(0)

        val newMaxHeight = if (this.constraintsMaxHeight == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            val maxHeight = this.constraintsMaxHeight
            (maxHeight + dh).fastCoerceAtLeast(0)
        }
        return checkedConstraints(
            minWidth = newMinWidth,
            maxWidth = newMaxWidth,
            minHeight = newMinHeight,
            maxHeight = newMaxHeight
        )
    }

    private inline fun Int.fastCoerceAtLeast(minimumValue: Int) =
        if (this < minimumValue) minimumValue else this

    /**
     * Each icon field that has a getter below stays null until that getter first runs, which then
     * keeps the built vector here for reuse.
     */
    @JvmField
    var timerIcon: ImageVector? = null

    @JvmField
    var calendarTodayIcon: ImageVector? = null
    @JvmField
    var moreVertIcon: ImageVector? = null
    @JvmField
    var refreshIcon: ImageVector? = null
    @JvmField
    var helpIcon: ImageVector? = null

    @JvmField
    var iosShareIcon: ImageVector? = null
    @JvmField
    var alertIcon: ImageVector? = null
    @JvmField
    var blockIcon: ImageVector? = null

    @JvmStatic
    fun getBlockIcon(): ImageVector {
        if (blockIcon != null) {
            return blockIcon!!
        }
        blockIcon = materialIcon(name = "Outlined.Block") {
            path(fill = SolidColor(Color.Black)) {
                moveTo(12f, 2f)
                curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                close()
                moveTo(4f, 12f)
                curveToRelative(0f, -4.42f, 3.58f, -8f, 8f, -8f)
                curveToRelative(1.85f, 0f, 3.55f, 0.63f, 4.9f, 1.69f)
                lineTo(5.69f, 16.9f)
                curveTo(4.63f, 15.55f, 4f, 13.85f, 4f, 12f)
                close()
                moveTo(12f, 20f)
                curveToRelative(-1.85f, 0f, -3.55f, -0.63f, -4.9f, -1.69f)
                lineTo(18.31f, 7.1f)
                curveTo(19.37f, 8.45f, 20f, 10.15f, 20f, 12f)
                curveToRelative(0f, 4.42f, -3.58f, 8f, -8f, 8f)
                close()
            }
        }
        return blockIcon!!
    }

    @Composable
    @JvmStatic
    fun LinkRow(label: String, onClick: () -> Unit) {
        val colors = LocalAppColors.current
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp)
        ) {
            Text(label, Modifier.weight(1f), color = colors.textPrimary, style = AppTypography.body)
            Text("\u203a", color = colors.textSecondary, style = AppTypography.body)
        }
    }

    /** [LinkRow] as its restart lambda calls it, on the caller's composer. */
    @JvmStatic
    fun ClickableRow(label: String, onClick: Function0<*>, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { LinkRow(label) { onClick() } }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** The same link row, as the sign-in footer's lambda calls it. */
    @JvmStatic
    fun LinkText(label: String, onClick: Function0<*>, composer: Any?, changed: Int) = ClickableRow(label, onClick, composer, changed)

    /** A share row (the share icon and [label]) that runs [onClick], as its restart lambda calls it. */
    @JvmStatic
    fun ShareSection(label: String, onClick: Function0<*>, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            val colors = LocalAppColors.current
            Row(
                Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(getIosShareIcon(), null, Modifier.size(18.dp), tint = colors.textPrimary)
                Text(label, color = colors.textPrimary, style = AppTypography.body)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AccountScreen(
        isTablet: Boolean = LocalIsTablet.current,
        embedded: Boolean = false,
        onSignedOut: () -> Unit,
        onReviewTerms: () -> Unit,
        onManagePro: () -> Unit,
        onUnlockPro: () -> Unit,
        viewModel: AccountViewModel = hiltViewModel(),
    ) {
        val colors = LocalAppColors.current
        val context = LocalContext.current
        val state = viewModel.uiState.collectAsState()
        val showConfirmDialog = remember { mutableStateOf(false) }
        val showResultDialog = remember { mutableStateOf(false) }
        // With a Unit key, refresh runs once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(Unit) { viewModel.refresh() }
        AppScaffold("Account", PlainTopBar) {
            AccountContent(
                viewModel, onSignedOut, colors, embedded, onReviewTerms, state, isTablet,
                onManagePro, onUnlockPro, context, showConfirmDialog
            )
        }
        // The dialog flags live in plain remember, so they reset if the screen leaves composition.
        if (showConfirmDialog.value) {
            AlertDialog(
                onDismissRequest = { showConfirmDialog.value = false },
                confirmButton = {
                    ConfirmAccountActionButton(viewModel, context, showConfirmDialog, showResultDialog, colors)
                },
                // Cancel is BroadcastScreenContent's kind 19; the title and text are DeleteAccountActions'.
                dismissButton = {
                    val cancel = remember(showConfirmDialog) { BroadcastScreenContent(showConfirmDialog, 19) }
                    (m0.a.slot(cancel) as @Composable () -> Unit)()
                },
                title = DeleteAccountActions.warningAction as @Composable () -> Unit,
                text = DeleteAccountActions.deleteAction as @Composable () -> Unit,
            )
        }
        // Shown when the deletion page could not be opened: OK (kind 20) closes it.
        if (showResultDialog.value) {
            AlertDialog(
                onDismissRequest = { showResultDialog.value = false },
                confirmButton = {
                    val ok = remember(showResultDialog) { BroadcastScreenContent(showResultDialog, 20) }
                    (m0.a.slot(ok) as @Composable () -> Unit)()
                },
                title = DeleteAccountActions.retryAction as @Composable () -> Unit,
                text = DeleteAccountActions.doneAction as @Composable () -> Unit,
            )
        }
        // The upgrade dialog is driven by view-model state, unlike the two dialogs above.
        if (state.value.showUpgrade) {
            ProUpgradeDialog(
                state.value.upgradeBusy,
                state.value.upgradeMessage,
                viewModel::purchase,
                viewModel::dismissUpgrade,
            )
        }
    }

    @Composable
    @JvmStatic
    fun DevelopmentScreen(
        onPaywall: (String) -> Unit,
        onAddPlayer: () -> Unit,
        viewModel: DevelopmentViewModel = hiltViewModel(),
    ) {
        val colors = LocalAppColors.current
        val state = viewModel.uiState.collectAsState()
        val isTablet = LocalIsTablet.current
        // As on the account screen, refresh runs once per entry into composition.
        LaunchedEffect(Unit) { viewModel.refresh() }
        AppScaffold("Development", state.value.topBar, onAction = viewModel::onTopBarAction) {
            DevelopmentContent(isTablet, colors, state, viewModel, onPaywall, onAddPlayer)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun EventDetailsSheet(event: TeamEvent, onDismiss: () -> Unit) {
        val colors = LocalAppColors.current
        // A null or blank opponent name shows as vs TBD.
        val opponentLabel = event.awayTeamName
            ?.takeIf { !it.isBlank() }
            ?.let { "vs $it" }
            ?: "vs TBD"
        // Locale.US keeps day and month names in English whatever the device locale. The time part
        // is taken from event.formattedTime as is.
        val dateLabel = SimpleDateFormat("EEE, MMM d", Locale.US).format(event.startDate) +
            " \u00b7 " + event.formattedTime
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = colors.sheetBackground) {
            EventDetailsContent(opponentLabel, dateLabel, colors, event)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun StartStreamSheet(
        event: TeamEvent,
        opponentName: String,
        isStarting: Boolean,
        onOpponentChange: (String) -> Unit,
        onStartStreaming: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val colors = LocalAppColors.current
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = colors.sheetBackground) {
            StartStreamContent(colors, event, isStarting, onStartStreaming, opponentName, onOpponentChange)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun StreamStatusSheet(event: TeamEvent, onDismiss: () -> Unit) {
        val colors = LocalAppColors.current
        // Only the exact, case-sensitive status active counts as live.
        val isLive = event.streamStatus == "active"
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = colors.sheetBackground) {
            StreamStatusContent(isLive, colors, event)
        }
    }

    @JvmStatic
    fun sessionTrackerOrNull(context: Context): SessionTracker? {
        // Any Throwable from the lookup is logged and becomes null, so screens still render
        // without a tracker.
        return try {
            val applicationContext = context.applicationContext
            (s4.a.A(applicationContext, StreamEntryPoint::class.java) as StreamEntryPoint).sessionTracker()
        } catch (throwable: Throwable) {
            Log.w("StreamShareSheet", "session tracker unavailable: ${throwable.message}")
            null
        }
    }

    @Composable
    @JvmStatic
    fun ScoreboardPreview(teamName: String, teamColorHex: String, opponentColorHex: String) {
        val colors = LocalAppColors.current
        val teamColor = TeamColors.parseOr(BrandAccent, teamColorHex)
        val opponentColor = TeamColors.parseOr(Color.White, opponentColorHex)
        val upperName = teamName.uppercase(Locale.ROOT)
        // Upper-casing uses Locale.ROOT, so the label does not change with the device locale.
        // Example: St. Mary's becomes STMARYS, then STM. A name with no letters or digits shows
        // YOU.
        val abbreviation = upperName.filter { it.isLetterOrDigit() }.take(3)
        val teamLabel = if (abbreviation.isEmpty()) "YOU" else abbreviation
        Row(
            Modifier
                .clip(RoundedCornerShape(colors.chipCorner))
                .background(colors.surface)
        ) {
            Row(
                Modifier
                    .background(teamColor)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(teamLabel, color = TeamColors.contentOn(teamColor), style = AppTypography.label)
                Spacer(Modifier.width(8.dp))
                Text("0", color = TeamColors.contentOn(teamColor), style = AppTypography.scoreStyle())
            }
            Row(
                Modifier
                    .background(opponentColor)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("OPP", color = TeamColors.contentOn(opponentColor), style = AppTypography.label)
                Spacer(Modifier.width(8.dp))
                Text("0", color = TeamColors.contentOn(opponentColor), style = AppTypography.scoreStyle())
            }
            Row(
                Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Q1", color = colors.textPrimary, style = AppTypography.label)
                Spacer(Modifier.width(8.dp))
                Text("10:00", color = colors.textPrimary, style = AppTypography.label)
            }
        }
    }

    @Composable
    @JvmStatic
    fun StreamZoneQr(eventId: String) {
        val colors = LocalAppColors.current
        val context = LocalContext.current
        val clipboard = LocalClipboardManager.current
        // remember has no key, so the tracker is looked up once while this stays in composition.
        val sessionTracker = remember { sessionTrackerOrNull(context) }
        val watchUrl = remember(eventId) { "https://watch.example/watch/$eventId" }
        // The bitmap is rebuilt only when eventId changes. A failure yields null, which shows the
        // text fallback below.
        val qrBitmap = remember(eventId) {
            try {
                val hints = mapOf(
                    EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
                    EncodeHintType.MARGIN to 1,
                )
                val matrix = X.d_2.w(watchUrl, 512, 512, hints)
                val pixels = IntArray(512 * 512)
                for (y in 0 until 512) {
                    // Pixels are row-major: pixel (x, y) lands at y * 512 + x, so (3, 2) goes to
                    // index 1027.
                    val offset = y * 512
                    for (x in 0 until 512) {
                        pixels[offset + x] = if (matrix.get(x, y)) -16777216 else -1
                    }
                }
                Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888)
            } catch (throwable: Throwable) {
                Log.e("StreamZoneQr", "QR encode failed: ${throwable.message}")
                // Reporting has its own try, so an error there cannot escape remember. The result
                // is still null.
                try {
                    Sentry.captureException(throwable)
                    sessionTracker?.capture(
                        "stream:qr_generation_failed",
                        mapOf(
                            "stage" to "encode",
                            "event_id" to eventId,
                            "error" to (throwable.message ?: "unknown"),
                        ),
                        level = "error",
                        source = "android:stream",
                    )
                } catch (hookError: Throwable) {
                    Log.w("StreamZoneQr", "QR onError hook threw: ${hookError.message}")
                }
                null
            }
        }
        val copied = remember { mutableStateOf(false) }
        // Keyed on copied.value, so the effect restarts each time the flag changes.
        LaunchedEffect(copied.value) { resetCopiedLater(copied) }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            SectionCard(Modifier.fillMaxWidth()) {
                WatchLinkCardContent(colors, watchUrl)
            }
            Spacer(Modifier.height(12.dp))
            val copyLabel = if (copied.value) "Copied" else "Copy link"
            val copyIcon = if (copied.value) {
                f5_2.C()
            } else {
                // The copy icon is built once and kept in X.b_2.g; later calls reuse it.
                X.b_2.g ?: materialIcon(name = "Outlined.ContentCopy") {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(16f, 1f)
                        lineTo(4f, 1f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(14f)
                        horizontalLineToRelative(2f)
                        lineTo(4f, 3f)
                        horizontalLineToRelative(12f)
                        lineTo(16f, 1f)
                        close()
                        moveTo(19f, 5f)
                        lineTo(8f, 5f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(14f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(11f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(21f, 7f)
                        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        close()
                        moveTo(19f, 21f)
                        lineTo(8f, 21f)
                        lineTo(8f, 7f)
                        horizontalLineToRelative(11f)
                        verticalLineToRelative(14f)
                        close()
                    }
                }.also { X.b_2.g = it }
            }
            // Keyed on clipboard and watchUrl, so the handler always copies the current link.
            val onCopy = remember(clipboard, watchUrl) {
                {
                    clipboard.setText(AnnotatedString(watchUrl))
                    copied.value = true
                }
            }
            ActionButton(copyLabel, Modifier.fillMaxWidth(), icon = copyIcon, onClick = onCopy)
            Spacer(Modifier.height(10.dp))
            val onShare = remember(context, eventId, sessionTracker) {
                { shareFromWatchPanel(context, eventId, sessionTracker) }
            }
            ActionButton("Share via Messages", Modifier.fillMaxWidth(), true, getIosShareIcon(), onShare)
            if (qrBitmap != null) {
                Spacer(Modifier.height(18.dp))
                Image(
                    qrBitmap.asImageBitmap(),
                    "QR code for the watch link",
                    Modifier
                        .size(190.dp)
                        .clip(RoundedCornerShape(colors.qrCorner))
                        .background(Color.White)
                        .padding(10.dp),
                    contentScale = N0.i_2.b,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    "Scan to watch \u2014 opens straight to the stream in any browser.",
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption,
                )
            } else {
                Spacer(Modifier.height(18.dp))
                Text(
                    "QR code unavailable right now \u2014 copy or share the link above instead.",
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption,
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun StreamPlayerOverlay(eventId: String, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val sessionTracker = remember { sessionTrackerOrNull(context) }
        // With a Unit key this runs once when the overlay enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) { onPlayerOverlayShown() }
        Box(Modifier.fillMaxSize()) {
            StreamPlayer(onDismiss, true, {})
            // A blank eventId hides the share pill and reports once through reportMissingWatchLink
            // instead.
            if (!eventId.isBlank()) {
                val onShare = remember(context, eventId, sessionTracker) {
                    { shareFromPlayerOverlay(context, eventId, sessionTracker) }
                }
                // Declared after the player, so Box draws the pill above it.
                Row(
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = 46.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.6f))
                        .border(BorderStroke(1.dp, BrandAccent.copy(alpha = 0.5f)), CircleShape)
                        .clickable(onClick = onShare)
                        .padding(horizontal = 14.dp, vertical = 9.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(getIosShareIcon(), "Share the watch link", Modifier.size(15.dp), tint = Color.White)
                    Text("Share", color = Color.White, style = AppTypography.label)
                }
            } else {
                LaunchedEffect(Unit) { reportMissingWatchLink(sessionTracker, eventId) }
            }
        }
    }

    @JvmStatic
    fun getCalendarTodayIcon(): ImageVector {
        if (calendarTodayIcon != null) {
            return calendarTodayIcon!!
        }
        // Built only on the first call. Path coordinates are in the 24 x 24 viewport that
        // materialIcon uses.
        calendarTodayIcon = materialIcon(name = "Filled.CalendarToday") {
            path(fill = SolidColor(Color.Black)) {
                moveTo(20f, 3f)
                horizontalLineToRelative(-1f)
                lineTo(19f, 1f)
                horizontalLineToRelative(-2f)
                verticalLineToRelative(2f)
                lineTo(7f, 3f)
                lineTo(7f, 1f)
                lineTo(5f, 1f)
                verticalLineToRelative(2f)
                lineTo(4f, 3f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(16f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(16f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                lineTo(22f, 5f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                close()
                moveTo(20f, 21f)
                lineTo(4f, 21f)
                lineTo(4f, 8f)
                horizontalLineToRelative(16f)
                verticalLineToRelative(13f)
                close()
            }
        }
        return calendarTodayIcon!!
    }

    @JvmStatic
    fun getIosShareIcon(): ImageVector {
        if (iosShareIcon != null) {
            return iosShareIcon!!
        }
        iosShareIcon = materialIcon(name = "Outlined.IosShare") {
            path(fill = SolidColor(Color.Black)) {
                moveTo(16f, 5f)
                lineToRelative(-1.42f, 1.42f)
                lineToRelative(-1.59f, -1.59f)
                verticalLineTo(16f)
                horizontalLineToRelative(-1.98f)
                verticalLineTo(4.83f)
                lineTo(9.42f, 6.42f)
                lineTo(8f, 5f)
                lineToRelative(4f, -4f)
                lineTo(16f, 5f)
                close()
                moveTo(20f, 10f)
                verticalLineToRelative(11f)
                curveToRelative(0f, 1.1f, -0.9f, 2f, -2f, 2f)
                horizontalLineTo(6f)
                curveToRelative(-1.11f, 0f, -2f, -0.9f, -2f, -2f)
                verticalLineTo(10f)
                curveToRelative(0f, -1.11f, 0.89f, -2f, 2f, -2f)
                horizontalLineToRelative(3f)
                verticalLineToRelative(2f)
                horizontalLineTo(6f)
                verticalLineToRelative(11f)
                horizontalLineToRelative(12f)
                verticalLineTo(10f)
                horizontalLineToRelative(-3f)
                verticalLineTo(8f)
                horizontalLineToRelative(3f)
                curveTo(19.1f, 8f, 20f, 8.89f, 20f, 10f)
                close()
            }
        }
        return iosShareIcon!!
    }

    @JvmStatic
    fun getMoreVertIcon(): ImageVector {
        if (moreVertIcon != null) {
            return moreVertIcon!!
        }
        moreVertIcon = materialIcon(name = "Filled.MoreVert") {
            path(fill = SolidColor(Color.Black)) {
                moveTo(12f, 8f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
                reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                close()
                moveTo(12f, 10f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
                reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                close()
                moveTo(12f, 16f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
                reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                close()
            }
        }
        return moreVertIcon!!
    }

    @JvmStatic
    fun getRefreshIcon(): ImageVector {
        if (refreshIcon != null) {
            return refreshIcon!!
        }
        refreshIcon = materialIcon(name = "Filled.Refresh") {
            path(fill = SolidColor(Color.Black)) {
                moveTo(17.65f, 6.35f)
                curveTo(16.2f, 4.9f, 14.21f, 4f, 12f, 4f)
                curveToRelative(-4.42f, 0f, -7.99f, 3.58f, -7.99f, 8f)
                reflectiveCurveToRelative(3.57f, 8f, 7.99f, 8f)
                curveToRelative(3.73f, 0f, 6.84f, -2.55f, 7.73f, -6f)
                horizontalLineToRelative(-2.08f)
                curveToRelative(-0.82f, 2.33f, -3.04f, 4f, -5.65f, 4f)
                curveToRelative(-3.31f, 0f, -6f, -2.69f, -6f, -6f)
                reflectiveCurveToRelative(2.69f, -6f, 6f, -6f)
                curveToRelative(1.66f, 0f, 3.14f, 0.69f, 4.22f, 1.78f)
                lineTo(13f, 11f)
                horizontalLineToRelative(7f)
                verticalLineTo(4f)
                lineToRelative(-2.35f, 2.35f)
                close()
            }
        }
        return refreshIcon!!
    }

    @JvmStatic
    fun getTimerIcon(): ImageVector {
        if (timerIcon != null) {
            return timerIcon!!
        }
        timerIcon =
            materialIcon(name = "Filled.Timer") {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(9f, 1f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-6f)
                    close()
                }
                path(fill = SolidColor(Color.Black)) {
                    moveTo(19.03f, 7.39f)
                    lineToRelative(1.42f, -1.42f)
                    curveToRelative(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f)
                    lineToRelative(-1.42f, 1.42f)
                    curveTo(16.07f, 4.74f, 14.12f, 4f, 12f, 4f)
                    curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
                    curveToRelative(0f, 4.97f, 4.02f, 9f, 9f, 9f)
                    reflectiveCurveToRelative(9f, -4.03f, 9f, -9f)
                    curveTo(21f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f)
                    close()
                    moveTo(13f, 14f)
                    horizontalLineToRelative(-2f)
                    verticalLineTo(8f)
                    horizontalLineToRelative(2f)
                    verticalLineTo(14f)
                    close()
                }
            }
        return timerIcon!!
    }

    @JvmStatic
    fun shareWatchLink(
        context: Context,
        eventId: String,
        sessionTracker: SessionTracker?,
        fallbackHint: String,
    ) {
        val watchUrl = "https://watch.example/watch/$eventId"
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, watchUrl)
                type = "text/plain"
            }
            // Failures from startActivity land in the catch below, which catches only Exception.
            context.startActivity(
                Intent.createChooser(intent, "Share watch link")
            )
        } catch (exception: Exception) {
            Log.w("StreamShareSheet", "share chooser failed: ${exception.message}")
            Sentry.captureException(exception)
            // Telemetry is sent only when a tracker exists; Sentry gets the exception either way.
            sessionTracker?.capture(
                "stream:share_chooser_failed",
                mapOf(
                    "event_id" to eventId,
                    "error" to (exception.message ?: "unknown"),
                ),
                level = "warn",
                source = "android:stream",
            )
            // Tell the user in place that sharing did not work
            runCatching {
                // runCatching keeps a failing toast from escaping the catch block.
                Toast.makeText(context, fallbackHint, Toast.LENGTH_LONG).show()
            }.onFailure { throwable ->
                Log.w("StreamShareSheet", "share failure toast failed: ${throwable.message}")
            }
        }
    }

    /** [AccountScreen] as the dialog's restart lambda calls it, on the caller's composer. */
    @JvmStatic
    fun AccountScreen(
        isTablet: Boolean, embedded: Boolean, onSignedOut: Function0<*>, onReviewTerms: Function0<*>, onManagePro: Function0<*>,
        onUnlockPro: Function0<*>, viewModel: AccountViewModel, composer: Any?, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            AccountScreen(isTablet, embedded, { onSignedOut() }, { onReviewTerms() }, { onManagePro() }, { onUnlockPro() }, viewModel)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /**
     * The pay-later line (Clearpay where the price is in pounds, else Afterpay) with its info mark, as the payment
     * form's restart lambda calls it; dimmed unless [enabled].
     */
    @JvmStatic
    fun AfterpayInfo(enabled: Boolean, element: sessions.SessionInfo, modifier: q0.r_2?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            val name = if ("GBP".equals(element.currency, ignoreCase = true)) "Clearpay" else "Afterpay"
            Text("$name \u24d8", q0.r_2.unwrap(modifier).alpha(if (enabled) 1f else 0.38f))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
    }
}
