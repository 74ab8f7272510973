// kotlinx.serialization.encoding.Decoder
package dc

typealias c_2 = kotlinx.serialization.encoding.Decoder
