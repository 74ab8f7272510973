// androidx.media3.common.Format, built from its Builder (c2.m_2): n is sampleMimeType
package c2

import androidx.media3.common.Format

class n_2(builder: m_2) {
    @JvmField val real: Format = Format.Builder().setSampleMimeType(builder.m).build()

    @JvmField val n: String? = real.sampleMimeType
}
