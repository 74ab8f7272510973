// kotlinx.serialization.encoding.Encoder
package dc

typealias d_2 = kotlinx.serialization.encoding.Encoder
