@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// androidx.compose.ui.text.font.AndroidFontResolveInterceptor(fontWeightAdjustment) (internal in ui-text)
package d1

import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.PlatformResolveInterceptor

class c_2(fontWeightAdjustment: Int) : PlatformResolveInterceptor by AndroidFontResolveInterceptor(fontWeightAdjustment)
