// compose ui-text's ResourceFont, made by Font(resId, weight, style, loadingStrategy, variationSettings), whose compiled
// name is mangled (a cached MethodHandle); the arguments come in ResourceFont's constructor order. a is the font resource,
// b its weight, c its style (1 italic)
package d1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

typealias G_2 = ResourceFont

private val fontHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.ui.text.font.FontKt"),
    "Font-F3nL8kk",
    MethodType.methodType(
        Font::class.java, Int::class.javaPrimitiveType, FontWeight::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, FontVariation.Settings::class.java,
    ),
)

fun G_2(resId: Int, weight: FontWeight, style: Int, variationSettings: FontVariation.Settings, loadingStrategy: Int): ResourceFont =
    fontHandle.invokeWithArguments(resId, weight, style, loadingStrategy, variationSettings) as ResourceFont

val ResourceFont.a: Int get() = resId
val ResourceFont.b: FontWeight get() = weight
val ResourceFont.c: Int get() = style.value
