// androidx.media3.extractor.text.dvb.DvbParser (media3-extractor)
package dvb

typealias DvbCueParser = androidx.media3.extractor.text.dvb.DvbParser
