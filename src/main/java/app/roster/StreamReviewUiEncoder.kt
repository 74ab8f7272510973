package app.roster

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

/**
 * Each icon is built on its first request by its getter below and the same instance is returned
 * afterwards.
 */
private var emailIcon: ImageVector? = null

private var playCircleIcon: ImageVector? = null

private var starIcon: ImageVector? = null

/** Substitutes each `%s` in [template] with the next argument; leftovers are appended in brackets. */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    // Every argument is turned into a string before formatting, writing back into the same array.
    // A null becomes "null". A `toString` that throws is logged and replaced by "<ClassName@hash
    // threw ExceptionClass>", so one bad argument never aborts the message.
    for (index in values.indices) {
        val value = values[index]
        values[index] = if (value == null) {
            "null"
        } else {
            try {
                value.toString()
            } catch (e: Exception) {
                val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e,
                )
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }
    }
    // The capacity is only an estimate of 16 characters per argument. The builder grows if the
    // output is longer.
    val builder = StringBuilder(template.length + 16 * values.size)
    var templateStart = 0
    var argIndex = 0
    // Each pass replaces the next `%s` with the next argument, so "a %s b %s" with (1, 2, 3) gives
    // "a 1 b 2 [3]". If there are fewer arguments than placeholders, the extra `%s` stay literally
    // in the output: "%s and %s" with (1) gives "1 and %s".
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex++])
        // Skip past the two characters of `%s` so the next search starts after this placeholder.
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)
    // Arguments left over once the placeholders run out are appended in brackets, separated by ",
    // ".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex++])
        while (argIndex < values.size) {
            builder.append(", ")
            builder.append(values[argIndex++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * A failure from close never replaces the original exception. It is attached to it as suppressed,
 * and the caller goes on throwing the original.
 */
fun AutoCloseable?.closeFinally(cause: Throwable?) {
    when {
        this == null -> Unit
        cause == null -> close()
        else -> try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/** Compares two values, ordering null before anything else. */
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    // The identity check also covers both values being null, which compare equal.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

fun getEmailIcon(): ImageVector {
    emailIcon?.let { return it }
    return ImageVector.Builder(
        name = "Filled.Email",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(20.0f, 4.0f)
            lineTo(4.0f, 4.0f)
            curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            lineTo(2.0f, 18.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(16.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            lineTo(22.0f, 6.0f)
            curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            close()
            moveTo(20.0f, 8.0f)
            lineToRelative(-8.0f, 5.0f)
            lineToRelative(-8.0f, -5.0f)
            lineTo(4.0f, 6.0f)
            lineToRelative(8.0f, 5.0f)
            lineToRelative(8.0f, -5.0f)
            verticalLineToRelative(2.0f)
            close()
        }
    }.build().also { emailIcon = it }
}

fun getPlayCircleIcon(): ImageVector {
    playCircleIcon?.let { return it }
    return ImageVector.Builder(
        name = "Filled.PlayCircleFilled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(12.0f, 2.0f)
            curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            close()
            moveTo(10.0f, 16.5f)
            verticalLineToRelative(-9.0f)
            lineToRelative(6.0f, 4.5f)
            lineToRelative(-6.0f, 4.5f)
            close()
        }
    }.build().also { playCircleIcon = it }
}

fun getStarIcon(): ImageVector {
    starIcon?.let { return it }
    return ImageVector.Builder(
        name = "Filled.Star",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(12.0f, 17.27f)
            lineTo(18.18f, 21.0f)
            lineToRelative(-1.64f, -7.03f)
            lineTo(22.0f, 9.24f)
            lineToRelative(-7.19f, -0.61f)
            lineTo(12.0f, 2.0f)
            lineTo(9.19f, 8.63f)
            lineTo(2.0f, 9.24f)
            lineToRelative(5.46f, 4.73f)
            lineTo(5.82f, 21.0f)
            close()
        }
    }.build().also { starIcon = it }
}

/** Multiplies this colour's alpha by [alpha]; NaN or values >= 1 leave it unchanged. */
fun Color.applyAlphaFactor(alpha: Float): Color {
    // The factor multiplies the existing alpha, so 0.8 × 0.5 gives 0.4. A factor of 1 or more
    // never raises the alpha.
    if (alpha.isNaN() || alpha >= 1f) return this
    return copy(alpha = this.alpha * alpha)
}

/** Opens [url] in a Custom Tab, falling back to a plain VIEW intent. */
fun openUrl(context: Context, url: String, accentHex: String?) {
    // A URL that cannot be parsed is dropped silently.
    val uri = try {
        url.toUri()
    } catch (_: Throwable) {
        return
    }
    val tabs = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .apply {
            if (!accentHex.isNullOrBlank()) {
                // An unparseable hex string yields null, and the tab keeps its default toolbar
                // colour.
                val c = runCatching { accentHex.toColorInt() }.getOrNull()
                if (c != null) {
                    setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder().setToolbarColor(c or -0x1000000).build(),
                    )
                }
            }
        }
        .build()
    // If no Custom Tabs handler can launch the URL, a plain VIEW intent is tried. NEW_TASK lets it
    // start from a non-activity context. A failure there is swallowed too.
    runCatching { tabs.launchUrl(context, uri) }
        .onFailure {
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
}


@OptIn(ExperimentalSerializationApi::class)
abstract class StreamReviewUi : CompositeEncoder, Encoder {

    override fun encodeLong(value: Long) {
        encodeValue(value)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    abstract fun shouldHideSheet(view: View, velocity: Float): Boolean

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    abstract fun updateSiblingMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    override fun encodeString(value: String) {
        encodeValue(value)
    }

    abstract fun siblingMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun fractionAt(position: Int): Float

    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {
    }

    /**
     * Nested structures reuse this encoder, so begin and end carry no state of their own.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    open fun encodeValue(value: Any) {
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder",
        )
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    abstract fun sheetEdge(): Int

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    abstract fun hiddenOffset(): Int

    override fun encodeNull() {
        // Null is rejected unless a subclass overrides this method.
        throw SerializationException("'null' is not supported by default")
    }

    abstract fun expandedOffset(): Int

    abstract fun lowerBound(): Int

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // An enum is written as its ordinal index, so reordering the enum's constants changes the
        // encoded output.
        encodeValue(index)
    }

    abstract fun outerEdge(view: View): Int

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?,
    ) {
        encodeElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    abstract fun parentInnerEdge(parent: CoordinatorLayout): Int

    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    override fun encodeShort(value: Short) {
        encodeValue(value)
    }

    abstract fun upperBound(): Int

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    abstract fun isExpandingOutwards(velocity: Float): Boolean

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    abstract fun isCloseToInnerEdge(view: View): Boolean

    override fun encodeByte(value: Byte) {
        encodeValue(value)
    }

    abstract fun isSwipeSignificant(velocityX: Float, velocityY: Float): Boolean

    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        // The inline encoder receives the element's own descriptor, not the parent's.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fontChanged: Boolean)

    override fun encodeInt(value: Int) {
        encodeValue(value)
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    companion object {
        /**
         * A film tag's line (its type, player and note) drawn into [composer]; [changed] is the
         * caller's mask for the tag.
         */
        @JvmStatic
        fun Tag(tag: tv.privelor.appspace.data.model.FilmTag, composer: androidx.compose.runtime.Composer, changed: Int) {
            val line: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material3.Text(
                    listOfNotNull(tag.tagType, tag.playerName, tag.note).filter { it.isNotBlank() }.joinToString(" · "),
                    color = androidx.compose.ui.graphics.Color.White,
                )
            }
            @Suppress("UNCHECKED_CAST")
            (line as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed and 1)
        }

        /** The Listen tab's radio-button icon, built once by its first reader. */
        @JvmField
        var radioButtonCheckedIcon: D0.f_2? = null

        /**
         * [StreamOptionsButton] under the static name and compiled parameters that its restart lambda
         * (stream.moderation.ui.StreamReportSheet) calls: the colours as packed longs, then the composer and masks.
         */
        @JvmStatic
        fun StreamOptionsMenu(
            eventId: String, streamerId: String?, currentUserId: String?, viewModel: stream.moderation.ui.StreamViewModel,
            iconTint: Long, iconBackground: Long, composer: Any?, changed: Int, defaults: Int,
        ) {
            val tint = if (defaults and 16 != 0) Color.White else Color(iconTint.toULong())
            val background = if (defaults and 32 != 0) Color.Black.copy(alpha = 0.55f) else Color(iconBackground.toULong())
            val content: @androidx.compose.runtime.Composable () -> Unit =
                { StreamOptionsButton(eventId, streamerId, currentUserId, viewModel, tint, background) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed and 1)
        }

        /** The icon getters as statics of this class, the form their callers name. */
        @JvmStatic
        fun getStarIcon(): ImageVector = app.roster.getStarIcon()

        @JvmStatic
        fun getEmailIcon(): ImageVector = app.roster.getEmailIcon()

        private var imageErrorVector: ImageVector? = null

        /** The placeholder shown when an image fails to load: one solid square, built once. */
        @JvmStatic
        fun imageErrorIcon(): ImageVector = imageErrorVector ?: ImageVector.Builder(
            name = "ImageError",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(3.0f, 3.0f)
                horizontalLineTo(21.0f)
                verticalLineTo(21.0f)
                horizontalLineTo(3.0f)
                close()
            }
        }.build().also { imageErrorVector = it }
    }
}
