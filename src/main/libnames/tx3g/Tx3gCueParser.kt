// androidx.media3.extractor.text.tx3g.Tx3gParser (media3-extractor)
package tx3g

typealias Tx3gCueParser = androidx.media3.extractor.text.tx3g.Tx3gParser
