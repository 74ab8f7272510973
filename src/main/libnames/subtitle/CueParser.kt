// androidx.media3.extractor.text.SubtitleParser and its factory's three questions (media3-extractor)
package subtitle

import media.MediaFormat

typealias CueParser = androidx.media3.extractor.text.SubtitleParser

interface CueParserFactory {
    fun supportsFormat(format: MediaFormat): Boolean
    fun cueBehavior(format: MediaFormat): Int
    fun createParser(format: MediaFormat): CueParser
}
