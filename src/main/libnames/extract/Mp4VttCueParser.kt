// androidx.media3.extractor.text.webvtt.Mp4WebvttParser (media3-extractor), under the R8 class's constructor
package extract

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser

class Mp4VttCueParser(val kind: Int) : SubtitleParser by Mp4WebvttParser()
