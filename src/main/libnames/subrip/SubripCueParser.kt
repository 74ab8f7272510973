// androidx.media3.extractor.text.subrip.SubripParser (media3-extractor)
package subrip

typealias SubripCueParser = androidx.media3.extractor.text.subrip.SubripParser
