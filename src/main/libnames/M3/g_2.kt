// coil3.request.ImageRequest
package M3

typealias g_2 = coil3.request.ImageRequest
