// androidx.media3.common.Format (media3-common)
package media

typealias MediaFormat = androidx.media3.common.Format
