// Stand-in for Stripe's theme typography (com.stripe:stripe-ui-core, not served): a named style read from material's theme
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.typography

import androidx.compose.material.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

enum class AppTextStyle { Button }

/** The theme's text style for [style], read on [composer]. */
fun resolveTextStyle(style: AppTextStyle, composer: Composer): TextStyle {
    val typography = composer.consume(LocalTypography)
    return when (style) {
        AppTextStyle.Button -> typography.button
    }
}
