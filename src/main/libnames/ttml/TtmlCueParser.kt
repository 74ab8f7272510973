// androidx.media3.extractor.text.ttml.TtmlParser (media3-extractor)
package ttml

typealias TtmlCueParser = androidx.media3.extractor.text.ttml.TtmlParser
