// androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException
package q2

typealias t_2 = androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException
