// material3 Text, TextButton and Icon, foundation's LazyColumn, Row/Column measure policies and ColorScheme.primary, in the compiled forms (composer and masks) that this package's content lambdas call
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.launch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.TextUnit

/** Text(String, ...) with color and fontSize as packed longs. */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = app.ui2.I3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

/** Text(String, ...) with a Color and a TextUnit. */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = app.ui2.I3_2.b(text, modifier, color.value.toLong(), fontSize.packedValue, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
    changed1, defaults)

fun TextButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
) = app.ui2.L1_2.g(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
    composer, changed, defaults)

/** Icon(ImageVector, contentDescription, modifier, tint). */
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int,
    defaults: Int,
) = app.ui2.z1_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults)

private val LAZY_COLUMN = libnames.Mh.find(
    Class.forName("androidx.compose.foundation.lazy.LazyDslKt"), "LazyColumn", Void.TYPE, Modifier::class.java,
    androidx.compose.foundation.lazy.LazyListState::class.java, androidx.compose.foundation.layout.PaddingValues::class.java,
    Boolean::class.javaPrimitiveType, Arrangement.Vertical::class.java, Alignment.Horizontal::class.java,
    androidx.compose.foundation.gestures.FlingBehavior::class.java, Boolean::class.javaPrimitiveType, Function1::class.java,
    Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
)

fun LazyColumn(
    modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
    horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    libnames.Mh.call(LAZY_COLUMN, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
        flingBehavior, userScrollEnabled, content, composer, changed, defaults)
}

fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    I.u0_2.b(horizontal, vertical, composer, changed)

fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    I.y_2.a(vertical, horizontal, composer, changed)

/** ColorScheme.primary as the packed colour (R8's first field of the scheme). */
val ColorScheme.a_2: Long get() = primary.value.toLong()
