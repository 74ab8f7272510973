// androidx.media3.common.Metadata
package c2

typealias B_2 = androidx.media3.common.Metadata
