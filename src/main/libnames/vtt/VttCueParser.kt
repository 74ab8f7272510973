// androidx.media3.extractor.text.webvtt.WebvttParser (media3-extractor), under the R8 class's constructor
package vtt

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.WebvttParser

class VttCueParser(val kind: Int) : SubtitleParser by WebvttParser()
