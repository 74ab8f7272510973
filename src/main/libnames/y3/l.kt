// coil's ImageLoader
package y3

typealias l = coil.ImageLoader
