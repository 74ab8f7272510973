// kotlinx.io.Source
package Xb

typealias n_2 = kotlinx.io.Source
