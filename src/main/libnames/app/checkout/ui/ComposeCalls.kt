// androidx.compose (material, material3, foundation-layout): the compiled forms of Text, Icon, Spacer, Button, DatePicker,
// ButtonDefaults.buttonColors and rowMeasurePolicy, called with the composer and masks that the checkout lambdas pass
@file:OptIn(ExperimentalMaterial3Api::class)

package app.checkout.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

private val UNBOX_TEXT_UNIT: MethodHandle = MethodHandles.publicLookup()
    .findVirtual(TextUnit::class.java, "unbox-impl", MethodType.methodType(Long::class.javaPrimitiveType))
private val SPACER = libnames.Mh.find(Class.forName("androidx.compose.foundation.layout.SpacerKt"), "Spacer", Void.TYPE,
    Modifier::class.java, Composer::class.java, Int::class.javaPrimitiveType)
private val ICON = libnames.Mh.find(Class.forName("androidx.compose.material3.IconKt"), "Icon-ww6aTOc", Void.TYPE,
    ImageVector::class.java, String::class.java, Modifier::class.java, Long::class.javaPrimitiveType, Composer::class.java,
    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
private val BUTTON = libnames.Mh.find(Class.forName("androidx.compose.material3.ButtonKt"), "Button", Void.TYPE,
    Function0::class.java, Modifier::class.java, Boolean::class.javaPrimitiveType, Shape::class.java, ButtonColors::class.java,
    ButtonElevation::class.java, BorderStroke::class.java, PaddingValues::class.java, MutableInteractionSource::class.java,
    Function3::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
private val BUTTON_COLORS: MethodHandle = MethodHandles.publicLookup().findVirtual(ButtonDefaults::class.java, "buttonColors-ro_MJ88",
    MethodType.methodType(ButtonColors::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType))
private val DATE_PICKER = libnames.Mh.find(Class.forName("androidx.compose.material3.DatePickerKt"), "DatePicker", Void.TYPE,
    DatePickerState::class.java, Modifier::class.java, DatePickerFormatter::class.java, Function2::class.java, Function2::class.java,
    Boolean::class.javaPrimitiveType, DatePickerColors::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    Int::class.javaPrimitiveType)
private val ROW_MEASURE_POLICY = libnames.Mh.find(Class.forName("androidx.compose.foundation.layout.RowKt"), "rowMeasurePolicy",
    MeasurePolicy::class.java, Arrangement.Horizontal::class.java, Alignment.Vertical::class.java, Composer::class.java,
    Int::class.javaPrimitiveType)

/** A text size as the compiled call takes it: a TextUnit's packed value, or the packed Long itself. */
private fun packedSize(size: Any): Long = if (size is TextUnit) UNBOX_TEXT_UNIT.invokeWithArguments(size) as Long else size as Long

/** material3's Text(String, ...). */
internal fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = app.ui2.I3_2.b(text, modifier, color.value.toLong(), packedSize(fontSize), fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
    defaults)

/** material's Text(String, ...). */
internal fun MaterialText(
    text: String, modifier: Modifier?, color: Color, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = V.E2_2.b(text, modifier, color.value.toLong(), packedSize(fontSize), fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
    defaults)

/** foundation's Spacer(modifier). */
internal fun Spacer(modifier: Modifier, composer: Composer, changed: Int) {
    libnames.Mh.call(SPACER, modifier, composer, changed)
}

/** material3's Icon(ImageVector, ...). */
internal fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int,
    defaults: Int,
) {
    libnames.Mh.call(ICON, imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
}

/** material3's Button; content is the compiled RowScope content lambda. */
internal fun Button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
    composer: Composer, changed: Int, defaults: Int,
) {
    libnames.Mh.call(BUTTON, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
        content, composer, changed, defaults)
}

/** material3's ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
internal fun ButtonDefaults.buttonColors(
    containerColor: Color, contentColor: Color, disabledContainerColor: Long, composer: Composer, defaults: Int,
): ButtonColors = BUTTON_COLORS.invokeWithArguments(this, containerColor.value.toLong(), contentColor.value.toLong(),
    disabledContainerColor, 0L, composer, 0, defaults) as ButtonColors

/** material3's DatePicker; a null argument takes the library's default. */
internal fun DatePicker(
    state: DatePickerState, modifier: Modifier?, dateFormatter: DatePickerFormatter?, title: Any?, headline: Any?,
    showModeToggle: Boolean, colors: DatePickerColors?, composer: Composer, changed: Int,
) {
    val defaults = listOf(modifier, dateFormatter, title, headline).foldIndexed(0) { i, mask, arg ->
        if (arg == null) mask or (2 shl i) else mask
    } or (if (colors == null) 64 else 0)
    libnames.Mh.call(DATE_PICKER, state, modifier, dateFormatter, title, headline, showModeToggle, colors, composer, changed, defaults)
}

/** foundation-layout's rowMeasurePolicy, the remembered measure policy of a Row. */
internal fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int,
): MeasurePolicy = libnames.Mh.call(ROW_MEASURE_POLICY, horizontalArrangement, verticalAlignment, composer, changed) as MeasurePolicy

/** The sheets' text row (app.stream2.ListItemRow(text, modifier)). */
@Suppress("UNCHECKED_CAST")
internal fun ListItemRow(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = { app.stream2.ListItemRow(text, modifier ?: Modifier) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
