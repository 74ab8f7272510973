// androidx.media3.exoplayer.analytics.PlayerId(logSessionId, playerName)
package k2

typealias k = androidx.media3.exoplayer.analytics.PlayerId
