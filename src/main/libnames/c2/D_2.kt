// androidx.media3.common.ParserException: c is createForUnsupportedContainerFeature(message)
package c2

import androidx.media3.common.C
import androidx.media3.common.ParserException

class D_2(message: String?, cause: Throwable?) : ParserException(message, cause, false, C.DATA_TYPE_UNKNOWN) {
    companion object {
        @JvmStatic
        fun c(message: String): ParserException = ParserException.createForUnsupportedContainerFeature(message)
    }
}
