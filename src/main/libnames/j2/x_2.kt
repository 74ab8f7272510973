// media3 exoplayer's AudioBecomingNoisyManager.EventListener (nested in the package-private manager of the served 1.5.1
// jar, javap): a is onAudioBecomingNoisy
package j2

interface x_2 {
    fun a()
}
