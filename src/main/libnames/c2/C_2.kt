// androidx.media3.common.MimeTypes: l is normalizeMimeType
package c2

import androidx.media3.common.MimeTypes

object C_2 {
    @JvmStatic
    fun l(mimeType: String): String = MimeTypes.normalizeMimeType(mimeType)
}
