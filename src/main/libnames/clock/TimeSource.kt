// A wall-clock source (the R8-merged clock interface that app.profile.PlatformHelper implements): now() in milliseconds
package clock

interface TimeSource {
    fun now(): Long
}
