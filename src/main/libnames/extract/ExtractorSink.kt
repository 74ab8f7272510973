// androidx.media3.extractor.ExtractorOutput, TrackOutput and SeekMap (media3-extractor)
package extract

typealias ExtractorSink = androidx.media3.extractor.ExtractorOutput
typealias TrackSink = androidx.media3.extractor.TrackOutput
typealias SeekIndex = androidx.media3.extractor.SeekMap
