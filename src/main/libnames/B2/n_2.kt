// androidx.media3.extractor.ExtractorInput: h is skipFully(length), i is peekFully(target, offset, length, allowEndOfInput)
package B2

import androidx.media3.extractor.ExtractorInput

interface n_2 : ExtractorInput {
    fun h(length: Int) = skipFully(length)

    fun i(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean = peekFully(target, offset, length, allowEndOfInput)
}
