// androidx.compose.ui.text.font's typeface helper from API 28: a (the instance) creates a typeface with an exact weight and slant
package d1

import android.graphics.Typeface

class K_2 private constructor() {
    fun a(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)

    companion object {
        @JvmField val a = K_2()
    }
}
