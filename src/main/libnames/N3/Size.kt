// coil3.size: h_2 is Size, d_2 Precision
package N3

typealias h_2 = coil3.size.Size
typealias d_2 = coil3.size.Precision
