// androidx.compose.material.MaterialTheme accessors, and a, Stripe's theme (its stand-in: the app's material theme around the content): j(composer) is the theme's colours (i, then i() = surface); g gives
// the text style of one of Stripe's style names (l; Stripe's stand-in part, com.stripe:stripe-ui-core, not served), in a
// composable or with the composer; o tells whether a colour is light (Stripe's stand-in part)
package p9

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle

object o_2 {
    /** The theme's colours as the payment screens read them: [i] holds material's Colors. */
    class ThemeColors(@JvmField val i: ColorsView)

    class ColorsView(@JvmField val real: Colors) {
        fun i(): Long = real.surface.value.toLong()
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(colors: Any?, shapes: Any?, typography: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        val themed: @Composable () -> Unit = {
            MaterialTheme { (m0.a.slot(content) as Function2<Any?, Any?, Any?>)(androidx.compose.runtime.currentComposer, 0) }
        }
        (themed as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    @JvmStatic
    fun j(composer: Any?): ThemeColors {
        val read: @Composable () -> Colors = { MaterialTheme.colors }
        @Suppress("UNCHECKED_CAST")
        return ThemeColors(ColorsView((read as (Composer, Int) -> Colors)(e0.q_2.unwrap(composer), 0)))
    }

    /** Stripe's theme in a composable (a_2: the component background, material's surface; c: the divider colour; e: the subtitle colour). */
    class StripeColors(val a_2: androidx.compose.ui.graphics.Color, val c: androidx.compose.ui.graphics.Color, val e: androidx.compose.ui.graphics.Color)

    @JvmStatic
    @Composable
    fun j(): StripeColors = StripeColors(
        MaterialTheme.colors.surface, MaterialTheme.colors.onSurface.copy(alpha = 0.12f), MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    )

    /** Stripe's shapes (its stand-in): a is the component corner radius, b the component border width. */
    class StripeShapes(val a: androidx.compose.ui.unit.Dp, val b: androidx.compose.ui.unit.Dp)

    /** Whether a colour is light enough for dark content (Stripe's dark images) to stand on it untinted. */
    @JvmStatic
    fun o(color: androidx.compose.ui.graphics.Color): Boolean = color.luminance() > 0.5f

    @JvmStatic
    fun k(): StripeShapes = StripeShapes(androidx.compose.ui.unit.Dp(6.0f), androidx.compose.ui.unit.Dp(1.0f))

    private fun isDark(context: android.content.Context): Boolean =
        context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES

    /** The primary button's background colour in [style] for the theme that [context] is in. */
    @JvmStatic
    fun c(style: l, context: android.content.Context): Int = (if (isDark(context)) style.darkBackground else style.background).toInt()

    /** The primary button's label colour on its background. */
    @JvmStatic
    fun h(style: l, context: android.content.Context): Int = (if (isDark(context)) style.darkOnBackground else style.onBackground).toInt()

    /** The primary button's label colour on its success background. */
    @JvmStatic
    fun e(style: l, context: android.content.Context): Int =
        (if (isDark(context)) style.darkOnSuccessBackground else style.onSuccessBackground).toInt()

    /** Stripe's component border: thicker in the primary colour when [selected]. */
    @JvmStatic
    @Composable
    fun d(selected: Boolean): androidx.compose.foundation.BorderStroke =
        if (selected) androidx.compose.foundation.BorderStroke(2.0f.let { androidx.compose.ui.unit.Dp(it) }, MaterialTheme.colors.primary)
        else androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(1.0f), MaterialTheme.colors.onSurface.copy(alpha = 0.12f))

    @JvmStatic
    @Composable
    fun g(style: l): TextStyle = when (style) {
        l.e -> MaterialTheme.typography.button
    }

    @JvmStatic
    fun g(style: l, composer: Any?): TextStyle {
        val read: @Composable () -> TextStyle = { g(style) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> TextStyle)(e0.q_2.unwrap(composer), 0)
    }
}
