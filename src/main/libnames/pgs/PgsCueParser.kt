// androidx.media3.extractor.text.pgs.PgsParser (media3-extractor), under the R8 class's constructor
package pgs

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.pgs.PgsParser

class PgsCueParser(val kind: Int) : SubtitleParser by PgsParser()
