// The platform's MediaCodecInfo.VideoCapabilities.PerformancePoint (API 29) as media3's coverage check builds it: j loads
// the class, d is the target point (720p at 60 frames a second)
package m5

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint

object v_2 {
    @JvmStatic
    fun j() {
        Class.forName("android.media.MediaCodecInfo\$VideoCapabilities\$PerformancePoint")
    }

    @JvmStatic
    fun d(): PerformancePoint = PerformancePoint(1280, 720, 60)
}
