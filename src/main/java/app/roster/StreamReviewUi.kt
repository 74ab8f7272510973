/*
 * Gathers standalone helpers that share no state and need no call order between them: a recursive
 * type check, a view tag setter, mapping a Holder to its Payload, building a fully styled
 * SpannableString, and kotlinx.serialization lookups that throw instead of returning null. The
 * index-based extensions on Ua.f_2 combine values read at one index. The file-level suppression
 * lets these calls compile even where Kotlin would reject a member as invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.roster

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import app.drills.DrillDetailSheet
import app.holder.Holder
import app.moderation.ModerationEntryPoint
import app.moderation.data.ModerationPrefs
import app.moderation.data.ModerationResult
import app.payload.Payload
import app.repository.EdgeFunctionClient
import theme.AppTypography
import theme.LocalAppColors
import app.theme.SelectableCard
import dagger.hilt.EntryPoints
import io.sentry.Sentry
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import obvarel.ErrorState
import obvarel.LoadedState
import obvarel.PDDrill
import obvarel.PDFeedbackPin
import obvarel.PDReturnedReview
import obvarel.ObvaRelViewModel

/** True when the type is a mangled value class, or a type parameter whose upper bound is one. */
fun requiresMangling(type: ob.v_2): Boolean {
    // Reads the classifier behind the type's constructor, which may be null; when it is null both
    // checks below fail and the result is false.
    val descriptor = type.u0().k()
    if (descriptor != null &&
        (ab.h_2.b(descriptor) && ab.h_2.f(descriptor) && eb.e_2.g(descriptor as za.e_2) != wa.n_2.h || ab.h_2.h(type))
    ) {
        // && binds tighter than ||, so ab.h_2.h(type) alone is enough to return true. The cast to
        // za.e_2 is reached only after ab.h_2.b and ab.h_2.f both pass on the descriptor.
        return true
    }
    // Any classifier other than za.Q_2 ends the search with false.
    val parameter = type.u0().k() as? za.Q_2 ?: return false
    // Recurses on the type that s9.v0_2.o derives from the parameter, so a chain of such
    // parameters is followed until a check passes or a non-parameter classifier ends it.
    return requiresMangling(s9.v0_2.o(parameter))
}

/**
 * Stores owner in the view's keyed tag under a fixed resource id, so later lookups under that id
 * find it; passing null stores null under that key.
 */
fun View.setViewTreeOwner(owner: d.C_2?) {
    setTag(2131362526, owner)
}

/**
 * The when covers all three Holder cases, so it needs no else branch; Empty is the only case that
 * yields null.
 */
fun payloadOf(holder: Holder): Payload? = when (holder) {
    is Holder.Primary -> holder.primary
    is Holder.Secondary -> holder.secondary
    is Holder.Empty -> null
}

/**
 * Each optional field on the customization adds one span covering the whole text from 0 to its
 * length with no flags, and a missing field adds nothing. With an empty text every span covers the
 * range 0 to 0.
 */
fun buildStyledText(activity: j.j_2, text: String, customization: Y8.c_2): SpannableString {
    val styled = SpannableString(text)
    val base = customization as Y8.a
    base.r?.let {
        // toColorInt parses the string and throws IllegalArgumentException if the string cannot be
        // parsed as a color.
        styled.setSpan(ForegroundColorSpan(it.toColorInt()), 0, styled.length, 0)
    }
    // A size of zero or below skips the size span entirely.
    base.s.takeIf { it > 0 }?.let {
        // Converts sp to pixels with the activity's display metrics and truncates the result, so
        // with a scale factor of 2 a size of 16 becomes 32 px.
        val sizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            it.toFloat(),
            activity.resources.displayMetrics,
        ).toInt()
        styled.setSpan(AbsoluteSizeSpan(sizePx), 0, styled.length, 0)
    }
    base.q?.let {
        // The value is passed as a font family name.
        styled.setSpan(TypefaceSpan(it), 0, styled.length, 0)
    }
    return styled
}

/**
 * Resolves the subtype from the decoded class name, which may be null. throwSubtypeNotRegistered
 * returns Nothing, so when no subtype is found the call throws instead of returning null.
 */
@OptIn(InternalSerializationApi::class)
fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicDeserializer(
    decoder: CompositeDecoder,
    klassName: String?,
): DeserializationStrategy<T> =
    findPolymorphicSerializerOrNull(decoder, klassName) ?: throwSubtypeNotRegistered(klassName, baseClass)

/**
 * The error names the value's simple class name. Anonymous classes have no simple name, so their
 * KClass string is used instead.
 */
@OptIn(InternalSerializationApi::class)
fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
    encoder: Encoder,
    value: T,
): SerializationStrategy<T> =
    findPolymorphicSerializerOrNull(encoder, value)
        ?: throwSubtypeNotRegistered(value::class.simpleName ?: value::class.toString(), baseClass)

/**
 * Builds the result by passing the values of B0 and g0 at the same index to Wc.u4_2.i.
 */
fun Ua.f_2.classIdAt(index: Int): Xa.b_2 = Wc.u4_2.i(B0(index), g0(index))

/**
 * Delegates to o.H0_2.b().c and passes its nullable result through unchanged.
 */
fun getDrawable(context: Context, resId: Int): Drawable? = o.H0_2.b().c(context, resId)

/**
 * Wraps the value of P at the given index through Xa.e_2.d.
 */
fun Ua.f_2.nameAt(index: Int): Xa.e_2 = Xa.e_2.d(P(index))
