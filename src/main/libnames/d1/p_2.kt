@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// androidx.compose.ui.text.font.FontFamilyResolverImpl(AndroidFontLoader(context), interceptor) (internal in ui-text; its
// FontFamily.Resolver is sealed, so this holds the real resolver)
package d1

import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl

class p_2(loader: E9.h_2, interceptor: c_2) {
    @JvmField
    val real: FontFamily.Resolver = FontFamilyResolverImpl(AndroidFontLoader(loader.q), interceptor)
}
