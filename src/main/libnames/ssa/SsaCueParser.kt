// androidx.media3.extractor.text.ssa.SsaParser (media3-extractor)
package ssa

typealias SsaCueParser = androidx.media3.extractor.text.ssa.SsaParser
