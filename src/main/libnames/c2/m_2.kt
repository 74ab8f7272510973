// androidx.media3.common.Format.Builder: m is its sample MIME type (setSampleMimeType)
package c2

class m_2 {
    @JvmField var m: String? = null
}
